package pelsarix.layout.physics.force;

import c.base.Node;
import c.base.NodeCursor;
import layout.force.Force;
import layout.force.ForceContext;
import layout.force.LayoutEngine;
import layout.force.LayoutStep;
import layout.force.MutableVector;
import layout.force.NodeState;
import layout.force.Particle;
import layout.force.SimulationSettings;
import layout.force.Vector2;

/**
 * Forces nodes to stay within a rectangular area with rounded corners.
 */
public class RoundedBoundary implements Force, LayoutStep
{
    
    /**
     * The center fields depend on these values, so every setter that changes left, top, width or
     * height recomputes them.
     */
    private double left, top, width, height;
    /* the values below are derived from position and size */
    private double centerX = left+width/2, 
                   centerY = top+height/2;
    
    /**
     * Sets position and size of the area.
     */
    public void setBounds(double left, double top, double width, double height) {
        this.left   = left; this.top = top;
        this.width  = width; this.height= height;
        
        /* update derived values too */
        centerX = this.left+this.width/2;
        centerY = this.top+this.height/2;
    }
    
    
	/**
	 * Radius of the rounded corners, also used to scale the forces.
	 */
	private double cornerRadius = 50;

	/**
	 * Fraction of the corner radius used as cutoff inside the corners.
	 */
	private double friction = 0.5;
	
	/**
	 * @return Returns the cornerRadius.
	 */
	public double getCornerRadius()
	{
		return this.cornerRadius;
	}

	/**
	 * @param cornerRadius the cornerRadius to set
	 */
	public void setCornerRadius(final double cornerRadius)
	{
		this.cornerRadius = cornerRadius;
	}

	/**
	 * @return Returns the friction.
	 */
	public double getFriction()
	{
		return this.friction;
	}

	/**
	 * @param friction the friction to set
	 */
	public void setFriction(final double friction)
	{
		this.friction = friction;
	}

	public double getHeight()
	{
		return this.height;
	}

	public void setHeight(final double height)
	{
		this.height = height;
        this.centerY = this.top+height/2;
	}

	public double getWidth()
	{
		return this.width;
	}

	public void setWidth(final double width)
	{
		this.width = width;
        this.centerX = this.left+width/2;
	}

	public double getLeft()
	{
		return this.left;
	}

	public void setLeft(final double left)
	{
		this.left = left;
        this.centerX = this.left+this.width/2;
	}

	public double getTop()
	{
		return this.top;
	}

	public void setTop(final double top)
	{
		this.top = top;
        this.centerY = this.top+this.height/2;
	}

	public RoundedBoundary()
	{
		// NOP
	}

	public RoundedBoundary(final double left, final double top, final double width,
		final double height, final double cornerRadius)
	{
		this.setBounds(left, top, width, height);
		this.cornerRadius = cornerRadius;
	}

	

	public Vector2 apply(  final Particle node,    final ForceContext context,
			MutableVector accu)
	{

        // An empty or negative area disables the force, and accu is returned unchanged.
        if (this.width<=0 || this.height<=0)
            return accu;
        
		Vector2 loc = node.getCenter();
		// Half-size of the inner box that remains after cutting the corner radius from each side.
		// For example, width 300 with radius 50 gives 100; it goes negative when width is less
		// than twice the radius.
		double b_width = (this.width-2*cornerRadius)/2; 
		double b_height=(this.height-2*cornerRadius)/2;
        
        // A positive delta means the node lies at smaller X or Y than the center.
        double delta_x = centerX-loc.getX();
        double delta_y = centerY-loc.getY(); 
        
		// classify into the corner regions outside of the inner bounding box 
		if (-delta_x>b_width&&-delta_y>b_height) {
            // corner at maximum X and maximum Y
            resolveCorner(loc.getX()-(centerX+b_width), 
            		loc.getY()-(centerY+b_height), accu);
        }
		else if (delta_x>b_width&&-delta_y>b_height) {
            // corner at minimum X and maximum Y
			resolveCorner(-loc.getX()+(centerX-b_width), 
            		loc.getY()-(centerY+b_height), accu);
            accu.setY(-accu.getX());
        }
		else if (delta_x>b_width&&delta_y>b_height) {
            // corner at minimum X and minimum Y
            resolveCorner(-loc.getX()+(centerX-b_width), 
            		-loc.getY()+(centerY-b_height), accu);
            accu.setY(-accu.getX());
            // v was measured from the minimum-Y side, so the Y component is mirrored back.
            accu.setZ(-accu.getY());
        }
        else if (-delta_x>b_width&&delta_y>b_height) {
            // corner at maximum X and minimum Y
            resolveCorner(loc.getX()-(centerX+b_width), 
            		-loc.getY()+(centerY-b_height), accu);
			// The Y offset was taken from the minimum-Y side, so its sign is flipped back.
			accu.setZ(-accu.getY());
        }
        else {
            /* we are in one of the inner edge areas.
             * Apply forces in X or Y direction.
             */
            horizontal: {
                if (delta_x>0) {
                    /* 	Node is left of the center; push it back only
                    	if it is beyond the inner left border. */
                    if(delta_x>b_width) {
                    	// The push grows with the penetration beyond the inner border, scaled by
                    	// the corner radius. For example, 30 units past the border with radius 50
                    	// gives 0.6.
                    	accu.setY((delta_x-b_width)/cornerRadius);
                    	return accu;
                    }
                    accu.setY(0.0);
                    if (!SimulationSettings.traceEnabled)
                        break horizontal;
                }
                if (-delta_x>b_width) {
                    /* 	Node is beyond the inner right border. */
                    accu.setY((delta_x + b_width) / cornerRadius);
                    return accu;
                }
                accu.setY(0.0);
            }
                
            // Same rule as for X: there is a push only beyond the inner border, otherwise zero.
            if (delta_y>0) {	
                /* 	Node is above the center; push it back only
                	if it is beyond the inner top border. */
            	if(delta_y>b_height) {
                    accu.setZ((delta_y - b_height) / cornerRadius);
                    return accu;
                }
                accu.setZ(0.0);
                if (!SimulationSettings.traceEnabled)
                    return accu;
    		} 
            if (-delta_y>b_height) {
                /* 	Node is beyond the inner bottom border. */
                accu.setZ((delta_y + b_height) / cornerRadius);
                return accu;
            }
            accu.setZ(0.0);
        } 
        return accu;
	}

	/**
	 * Creates the force to push a node out of a corner.
	 * 
	 * @param u
	 *            the offset beyond the corner in X direction
	 * @param v
	 *            the offset beyond the corner in Y direction
	 */
	
	private void resolveCorner(double u,  double v,   MutableVector accu)
	{	
		
        // u and v are offsets past the inner corner point, measured outward along each axis.
        double forceY = 0.0;
        double forceX = 0.0;
		// cutoff value
		double c_u = this.cornerRadius * this.friction;
		
		/* dominating dimension x is beyond edge limit */
		if (u-c_u>=v) {
            forceX = -u/this.cornerRadius;
            if (!SimulationSettings.traceEnabled) {
                accu.setY(forceX);
                accu.setZ(forceY);
                return;
            }
        }

		/* dominating dimension y is beyond edge limit */
		if (v-c_u>=u) {
			forceY = -v/this.cornerRadius;
			if (!SimulationSettings.traceEnabled) {
				accu.setY(forceX);
				accu.setZ(forceY);
				return;
			}
		}
		
		/*
		   node is very close to the corner, inside the cutoff circle:
		   push it straight back
		*/
		if (u<c_u && v<c_u && Math.sqrt(u*u+v*v)<=c_u) {
			forceX = -u/this.cornerRadius;
			forceY = -v/this.cornerRadius;
			if (!SimulationSettings.traceEnabled) {
				accu.setY(forceX);
				accu.setZ(forceY);
				return;
			}
		}
		/*
		 * Otherwise project onto the cutoff circle.
		 */
        double m = (u+v)/2, s = c_u;
        // The two branches above ensure that |u-v| is less than c_u, so this value stays above
        // c_u²/2 and the root is real.
        double square_y = s*s-(u-v)*(u-v)/2;
        // 0.7071067811865476 is 1/√2; it projects along the diagonal toward the cutoff circle.
        double projected = m-Math.sqrt(square_y)*0.7071067811865476;
        double r = (projected+s)/(cornerRadius*s);
        forceX = (projected-u) * r;
        forceY = (projected-v) * r;
		accu.setY(forceX);
        accu.setZ(forceY);
		return;
		
	}

	/**
	 * As a layout step, every node is moved by the same offset so that the state's center lands on
	 * the area's center.
	 */
	public void apply(ForceContext context, LayoutEngine state) {
		/* translate all nodes so that the layout is centered in the area */
		double delta_x = centerX-state.getCenterX();
		double delta_y = centerY-state.getCenterY();
		NodeCursor nodeIt = state.getGraph().nodes();
                 
		do {
			if (!nodeIt.ok())
				break;
			Node node = nodeIt.node(); 
			NodeState spec = state.getNodeState(node);
			spec.setX(spec.getX()+delta_x);
			spec.setY(spec.getY()+delta_y);
			nodeIt.next();
		} while (!SimulationSettings.traceEnabled);
	}

}
