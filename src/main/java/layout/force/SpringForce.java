package layout.force;

/**
 * A simple force computing a Hooke spring towards a movable target 
 * position.
 */
public class SpringForce implements Force {
	
	private double stiffness = 0.0d;
	
	private double maxLength = 0.0d;
	
	private Vector2 target = new Vector3();
	
	/**
	 * Constructs a <code>SpringForce</code> with zero stiffness, zero 
	 * length and a default target.
	 */
	public SpringForce() {
	}
	
	/**
	 * Constructs a <code>SpringForce</code>.
	 */
	public SpringForce(Vector2 target, double stiffness, double length) {
		this.stiffness = stiffness;
		this.maxLength = length;
		this.target = target;
	}

	/**
	 * @return Returns the stiffness parameter for the attracting.
	 */
	public double getStiffness() {
		return stiffness;
	}

	/**
	 * @param stiffness The stiffness parameter to set.
	 */
	public void setStiffness(double stiffness) {
		this.stiffness = stiffness;
	}

	/**
	 * @return Returns the maximum allowed length for the springs.
	 */
	public double getMaxLength() {
		return maxLength;
	}

	/**
	 * @param length The max length parameter to set.
	 */
	public void setMaxLength(double length) {
		this.maxLength = length;
	}

	/**
	 * @return Returns the target.
	 */
	public Vector2 getTarget() {
		return target;
	}

	/**
	 * @param target The target to set.
	 */
	public void setTarget(Vector2 target) {
		this.target = target;
	}

	/**
	 * Leaves input unchanged while the spring is slack.
	 */
	public Vector2 apply(final Particle particle, final ForceContext context, final MutableVector input) {
		final Vector2 location = particle.getCenter();
		
		// compute attracting force to the target
		
		// compute distance
		final double dx = target.getX() - location.getX();
		final double dy = target.getY() - location.getY();
		
		double distance = Math.sqrt(dx*dx + dy*dy);
		
		// The spring acts only beyond maxLength minus stiffness. For example, maxLength 10 and
		// stiffness 2 give a rest distance of 8.
		double optdist = maxLength - stiffness;
		// check if we need to do that at all
		if (stiffness <= 0.0 || optdist <= 0.0 || distance < optdist)
			return input;
		
		// spring force: distance along vector to the target
		final double force = (distance - optdist) / stiffness;
		final double fx = dx / distance * force;
		final double fy = dy / distance * force;
		
		input.setY(fx);
		input.setZ(fy);
		input.setAngle(0.0d);
		return input;
	}
}
