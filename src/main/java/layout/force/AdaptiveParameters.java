package layout.force;

/**
 * Layout parameters derived from a single adaptive strength value.
 */
public class AdaptiveParameters extends LayoutParameters {
	
	private double adaptiveStrength;

	public AdaptiveParameters() {
		setAdaptiveStrength(Long.MAX_VALUE);
		setAdaptiveStrength(1.0d);
	}
	/**
	 * @return Returns the adaptiveStrength.
	 */
	public double getAdaptiveStrength() {
		return adaptiveStrength;
	}

	/**
	 * @param strength The adaptiveStrength to set.
	 * @see #adaptiveStrength
	 */
	public void setAdaptiveStrength(double strength) {
		this.adaptiveStrength = strength;
		updateDerivedParameters(strength);
	}
	
	/**
	 * Updates all parameters which depend on adaptive strength.
	 */
	private void updateDerivedParameters(double s) {
		// interpolate between convenient values
		double factor; 
		
		factor = .5d; double minFactor = .02d;
		
		// Interpolates linearly from 0.5 at strength 0 to 0.02 at strength 1, so 0.5 gives 0.26.
		// Strengths outside 0 to 1 extrapolate.
		factor = factor - (factor - minFactor) * s;
		setMaxMovement(factor);
		
		factor = .2d; minFactor = .02d;
		
		// Same scheme from 0.2 to 0.02, so strength 0.5 gives 0.11.
		factor = factor - (factor - minFactor) * s;
		setEpsilon(factor);
		
	}
}
