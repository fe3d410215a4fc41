package pelsarix.layout.physics.force;

import c.base.Edge;
import c.base.EdgeCursor;
import c.base.Node;
import layout.force.FlowLayouter;
import layout.force.Force;
import layout.force.ForceContext;
import layout.force.LayoutModels;
import layout.force.MathUtil;
import layout.force.MatrixPlacement;
import layout.force.MutableVector;
import layout.force.Particle;
import layout.force.Simulation;
import layout.force.SimulationSettings;
import layout.force.Vector2;

/**
 * Spring force along the edges of a node, with individual settings for
 * edges between nodes of different parents and for overlapping placements.
 */
public final class FlowForce implements Force
{
	
	/**
	 * Length multiplier for edges between nodes of different parents.
	 */
	private double scale;

	/**
	 * Strength mode for ordinary edges.
	 */
	private int primaryFactor;

	/**
	 * Strength mode for edges between nodes of different parents.
	 */
	private int secondaryFactor;

	/**
	 * Strength mode for edges with overlapping placements.
	 */
	private int tertiaryFactor;
	
	/**
	 * Matrix entries with positive overlap will greatly increase edge length.
	 */
	private final static int PENALTY_SCALE = 100;
	
	private final FlowLayouter owner;
	
	public FlowForce(final FlowLayouter owner)
	{
		super();
		this.owner = owner;
		// Ordinary edges default to mode 2 and the other classes to mode 1. A scale of 1 leaves
		// cross-parent lengths unchanged.
		this.primaryFactor = 2;
		this.secondaryFactor = 1;
		this.tertiaryFactor = 1;
		this.scale = 1;
	}

	/**
	 * @return Returns the primaryFactor.
	 */
	public int getPrimaryFactor()
	{
		return this.primaryFactor;
	}

	/**
	 * @param primaryFactor The primaryFactor to set.
	 */
	public void setPrimaryFactor(final int primaryFactor)
	{
		this.primaryFactor = primaryFactor;
	}

	/**
	 * @return Returns the secondaryFactor.
	 */
	public int getSecondaryFactor()
	{
		return this.secondaryFactor;
	}

	/**
	 * @param secondaryFactor The secondaryFactor to set.
	 */
	public void setSecondaryFactor(final int secondaryFactor)
	{
		this.secondaryFactor = secondaryFactor;
	}

	/**
	 * @return Returns the tertiaryFactor.
	 */
	public int getTertiaryFactor()
	{
		return this.tertiaryFactor;
	}

	/**
	 * @param tertiaryFactor The tertiaryFactor to set.
	 */
	public void setTertiaryFactor(final int tertiaryFactor)
	{
		this.tertiaryFactor = tertiaryFactor;
	}

	/**
	 * @return Returns the scale.
	 */
	public double getScale()
	{
		return this.scale;
	}

	/**
	 * @param scale The scale to set.
	 */
	public void setScale(final double scale)
	{
		this.scale = scale;
	}
	
	/**
	 * Calculates the weight of the matrix overlap between source and target node.
	 */
	private double overlapWeight(final Particle source, final Particle target)
	{
		// Without a matrix there is no overlap.
		if (LayoutModels.getMatrix(FlowLayouter.getLayoutModel(this.owner))==null) {
			return 0;
		}
		MatrixPlacement sourceOri =
				FlowLayouter.getLayoutModel(this.owner).getSegment(source);
		MatrixPlacement targetOri =
			FlowLayouter.getLayoutModel(this.owner).getSegment(target);
		
		if (sourceOri==null || targetOri==null) {
			return 0;
		}
		
		int sourceFirstPoint = sourceOri.getFirstPoint().getIndex();
		int sourceSecondPoint = sourceOri.getSecondPoint().getIndex();
		int targetFirstPoint = targetOri.getFirstPoint().getIndex();
		int targetSecondPoint = targetOri.getSecondPoint().getIndex();
		
		int dx = 0;
		
		if (sourceFirstPoint>=targetSecondPoint && !SimulationSettings.traceEnabled) {
			// Index gap plus one, so equal indices still count as 1; for example, 5 and 3 give 3.
			dx = sourceFirstPoint - targetSecondPoint + 1;
		}
		else if (targetFirstPoint>=sourceSecondPoint && !SimulationSettings.traceEnabled) {
			dx = targetFirstPoint - sourceSecondPoint + 1;
		}
		
		int sourceFirstEdge = sourceOri.getFirstEdge().getIndex();
		int sourceSecondEdge = sourceOri.getSecondEdge().getIndex();
		int targetFirstEdge = targetOri.getFirstEdge().getIndex();
		int targetSecondEdge = targetOri.getSecondEdge().getIndex();
		
		int dy = 0;
		
		if (sourceFirstEdge>=targetSecondEdge && !SimulationSettings.traceEnabled) {
			dy = sourceFirstEdge - targetSecondEdge + 1;
		}
		else if (targetFirstEdge>=sourceSecondEdge && !SimulationSettings.traceEnabled) {
			dy = targetFirstEdge - sourceSecondEdge + 1;
		}
		
		// An overlap on a single axis is returned as is. Overlaps on both axes combine as a
		// Euclidean length; for example, 3 and 4 give 5.
		if (dy==0) {
			return dx;
		}
		
		if (dx==0) {
			return dy;
		}
		
		return Math.sqrt(dx*dx+dy*dy);
	}
	
	public Vector2 apply(
			Particle node,    final ForceContext context,
			MutableVector accu)
	{
		/*
		 * (1) Default: Compute forces upon node in dependency
		 * on all its connected edges.
		 * 
		 * (2) Compute matrix overlap of arbitrary node on the specific
		 * node.
		 */
		final Node node1 = node.getNode();
		Vector2 node1_loc = node.getCenter();
		accu.reset();
		
		final EdgeCursor it = node1.edges();
		do
		{
			if (!it.ok())
				break;
			final Edge edge = it.edge();
			final Node node2 = edge.opposite(node1);
			
			// Self-loops are skipped.
			if (node2 != node1)
			{
				final Simulation world = context.getWorld();
				final Particle particle2 = world.getParticle(node2);
				
				// No spring acts between a node and a particle that encloses it, in either
				// direction.
				if (FlowLayouter.canReach(node, particle2) || FlowLayouter.canReach(particle2, node)) {
					it.next();
					continue;
				}

				double total_length = world.getEdgeModel(edge).getLength();
				int factor = this.primaryFactor;
				
				// Compute overlap weight to scale edge properly
				double overlap = overlapWeight(node, particle2);
				
				if (overlap>0) {
					// Each unit of overlap adds 100 to the ideal length; an overlap of 2 adds 200.
					total_length+=PENALTY_SCALE*overlap;
					factor = this.tertiaryFactor;
				}
				// With traceEnabled false, cross-parent scaling only applies to pairs without
				// overlap.
				if ((overlap<=0 || SimulationSettings.traceEnabled)
						&& node.getParent() != particle2.getParent()) {
					/* edges between nodes of different parents get their own settings */
					total_length *= this.scale;
					factor = this.secondaryFactor;
				}

				// A factor of 0 switches off that class of edge entirely.
				if (factor==0) {
					it.next();
					continue;
				}
				
				Vector2 node2_loc = particle2.getCenter();
				double distance_local_x = node2_loc.getX()-node1_loc.getX();
				double distance_local_y = node2_loc.getY()-node1_loc.getY();
				double distance_local_z = node2_loc.getAngle()-node1_loc.getAngle();
				double dist =  Math.sqrt(distance_local_x*distance_local_x+
								distance_local_y*distance_local_y+
								distance_local_z*distance_local_z);
			
				// Coincident nodes are skipped, since their direction is undefined.
				if(dist < EPSILON){
					it.next();
					continue;
				}

				// This avoids dividing by a zero ideal length.
				if(total_length == 0) total_length = 0.001;
				
				double strength;
				/* the strength mode selects the force function */
				switch(factor) {
					// The displacement magnitude is dist*strength. At distance 100 and length 50,
					// mode 1 gives 2 and mode 2 gives 4.
					case 1:
						strength = 1/total_length;
						if (!SimulationSettings.traceEnabled)
							break;
					case 2:
						strength = dist/(total_length*total_length);
						if (!SimulationSettings.traceEnabled)
							break;
					default:
						/* general power of the normalized distance */
						strength = MathUtil.pow(dist/total_length, factor)/dist;
						break;
				}
			
				accu.displace(distance_local_x*strength, distance_local_y*strength, distance_local_z*strength);
			}
			
			it.next();
		} while (!SimulationSettings.traceEnabled);
		
		return accu;
	}

}
