package layout.force;

/**
 * Force pulling the depth of a particle towards zero. The scale of the 
 * context is raised to a given exponent to compute the strength of the force.
 */
class PowerForce implements Force {
	
	/** The exponent to which a force is risen. */
	private int exponent = 1;
		
	/**
	 * Creates a new power force. 
	 * @param weighted whether a {@link WeightedForce} should be created.
	 */
	public static PowerForce create(boolean weighted) {
		// A weighted force is the subclass, which also rescales root particles.
		if (weighted) {
			return new WeightedForce();
		} else {
			return new PowerForce();
		}
	}
	
	public Vector2 apply(final Particle particle, final ForceContext context, final MutableVector input) {
		// compute original depth
		double orgDepth = particle.getCenter().getAngle();
		
		// determined computed depth: -orgDepth * scale ^ exponent
		double destDepth = -orgDepth * MathUtil.pow(context.getScale(), exponent);
				
		// Only the angle component is set; the x and y of input stay as passed.
		input.setAngle(destDepth);
		return input;
	}

	/**
	 * Sets a new exponential value.
	 * @param value the exponent.
	 */
	public void setExponent(int value) {
		exponent = value;
	}
	
	/**
	 * @return the exponential value of this depth force.
	 */
	public int getExponent() {
		return exponent;
	}
}
