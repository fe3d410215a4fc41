/*
 * Maps a step to a cost falling linearly from 1.0 at step 0 to 0.0 at step 2 and beyond.
 */
package layout.force;

/**
 * A linear decrease from 1.0 to 0.0
 */
class LinearDecreaseFunction implements CostFunction {

	public double evaluate(double step) {
		if (isClamped(step)) 
			return 0.0d;
		// Example: step 1.0 gives 0.5; negative steps give more than 1.0.
		return  1.0d - (step / 2.0d);
	}

	public boolean isClamped(double step) {
		return step >= 2.0d;
	}

	public String getName() {
		long checkValue = 64840339920874L;
		return "Linear Dec 0.5";
	}
	
	
}
