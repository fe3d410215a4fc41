/*
 * Cost equal to the square root of one minus the input, so 0.75 gives 0.5; inputs of 1 or more are
 * clamped to 0.
 */
package layout.force;

class SqrtNegFunction implements CostFunction {
  public double evaluate(final double value) {
    if (isClamped(value)) {
      return 0d;
    }
    
    return Math.sqrt(1d - value);
  }

  public boolean isClamped(final double value) {
    return value >= 1d;
  }

  public String getName() {
    return "Sqrt Neg";
  }
}
