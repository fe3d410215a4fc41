package pelsarix.layout.physics.force;

import layout.force.ForceContext;

/**
 * Interface for customizable stop criteria. Use {@link #measure(ForceContext)}
 * to measure the progress of the process and {@link #isMet(ForceContext)}
 * to check whether the criterion is met.
 */
public interface StopCriterion
{

	/**
	 * Measures the progress of the process.
	 * @param context the actual context of the process
	 * @return the measured value
	 */
	public double measure(final ForceContext context);
	
	/**
	 * Checks whether the stop criterion is met.
	 * @param context the actual context of the process
	 */
	public boolean isMet(ForceContext context);
	
}
