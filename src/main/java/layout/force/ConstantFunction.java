/*
 * Cost function that returns 1 for every input and never reports a value as clamped.
 */
package layout.force;

class ConstantFunction implements CostFunction {
  public double evaluate(final double input) {
    return 1D;
  }

  public boolean isClamped(final double value) {
    return false;
  }

  public String getName() {
    return "Constant";
  }
}
