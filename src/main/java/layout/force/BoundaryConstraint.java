package layout.force;

/**
 * Pushes particles away from a line segment.
 * <p>The signed distance of a particle <b>P</b> to the line is:
 * <br/><code>
 * <pre>
 * ((P.x - L0.x) * (L1.y - L0.y) - (P.y - L0.y) * (L1.x - L0.x)) / norm(L1 - L0)
 * </pre>
 * </code></p>
 */
public class BoundaryConstraint extends ConstraintForce
{
    /** The start point of the boundary line. */
    protected Vector2 start;
    /** The end point of the boundary line. */
    protected Vector2 end;
    /** The length of the line segment. */
    protected double length;
    /** The x-component of the vector (end - start) */
    protected double dx;
    /** The y-component of the vector (end - start) */
    protected double dy;
    /** The x-component of the unit normal of the line. */
    protected double normalX;
    /** The y-component of the unit normal of the line. */
    protected double normalY;
    /** The distance up to which the constraint acts on a particle. */
    protected double limit;

    /**
     * Start and end must differ. A zero length makes the normal components NaN or infinite.
     */
    public void setSegment(Vector2 start, Vector2 end) {
        this.start = start;
        this.end = end;
        this.dx = end.getX() - start.getX();
        this.dy = end.getY() - start.getY();
        this.length = Math.sqrt(dx * dx + dy * dy);
        // The normal is (dy, -dx) / length. The segment (0,0) to (10,0) gives the normal (0,-1).
        this.normalX = dy / length;
        this.normalY = -dx / length;
    }

    public double getLimit() {
        return limit;
    }

    public void setLimit(double limit) {
        this.limit = limit;
    }

    /**
     * Create a new polygon edge-constraint instance.
     *
     * @param start the start-point of the polygon-edge.
     * @param end the end-point of the polygon-edge.
     * @param limit the distance up to which the constraint acts.
     */
    public BoundaryConstraint(Vector2 start, Vector2 end, double limit) {
        // The public form always measures from particle centers.
        this(start, end, limit, true);
    }

    /**
     * Create a new polygon edge-constraint instance.
     *
     * @param start the start-point of the polygon-edge.
     * @param end the end-point of the polygon-edge.
     * @param distance the distance up to which the constraint acts.
     * @param nodeBasedCalculations <code>true</code> to measure from the
     * centers of particles; <code>false</code> to subtract the particles'
     * padding from the distance.
     */
    protected BoundaryConstraint(Vector2 start, Vector2 end, double distance, boolean nodeBasedCalculations) {
        super(nodeBasedCalculations);
        setSegment(start, end);
        limit = distance;
    }

    /**
     * Compute the force vector for <i>node</i>.
     *
     * @param node the particle for which the force vector is computed.
     * @param context the context of the simulation.
     * @param outVector the output vector to hold the result.
     *
     * @return the <code>outVector</code> instance.
     */
    public Vector2 computeForce(Particle node, ForceContext context, MutableVector outVector) {
        Vector2 pos = node.getCenter();

        double px = pos.getX() - start.getX();
        double py = pos.getY() - start.getY();

        // The distance is positive on the side the normal points to. For the segment (0,0) to
        // (10,0), the point (5,-3) is at distance 3.
        double distance = (px * dy - py * dx) / length;

        if (!centerBased) {
            distance -= node.getPadding();
        }
        // Only particles on the normal side, more than 0.001 from the line and within the limit,
        // are affected.
        if ((distance > limit) || (distance <= 0.001)) {
            return outVector;
        }

        // These two tests keep only particles whose projection falls between the start and the end
        // of the segment.
        if (((pos.getX() - end.getX()) * normalY - (pos.getY() - end.getY()) * normalX) < 0) {
            return outVector;
        }
        if (((pos.getX() - start.getX()) * normalY - (pos.getY() - start.getY()) * normalX) > 0) {
            return outVector;
        }

        // Strength falls linearly from 1 at the line to 0 at the limit. A limit of 10 and a
        // distance of 3 give 0.7.
        double scale = 1.0 - distance / limit;
        double forceX = this.normalX * scale;
        double forceY = this.normalY * scale;

        // Along the normal, away from the line.
        outVector.setY(forceX);
        outVector.setZ(forceY);
        outVector.setAngle(0);

        return outVector;
    }
}
