package layout.force;

/**
 * Power force that additionally applies a weight to root particles.
 */
public class WeightedForce extends PowerForce {

	/** The weight value to pull the root. */
	private double weight = 1.0d;

	/**
	 * Gets the weight of the force pulling the root. 
	 * @return the weight of the force pulling the root.
	 */
	public double getWeight() {
		return weight;
	}

	/**
	 * Sets the weight of the force pulling the root. 
	 * @param value the weight of the force pulling the root.
	 */
	public void setWeight(double value) {
		weight = value;
	}

	public Vector2 apply(Particle particle, ForceContext context,
			MutableVector input) {
		// Keeps the inherited depth vector in input.
		super.apply(particle, context, input);
		// if root
		if (particle.isRoot()) {
			// For root particles only, that vector is multiplied by the configured weight.
			input.setLength(weight);
		}
		return input;
	}
}
