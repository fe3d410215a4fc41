/*
 * Cost that is 0 up to 0.75 and then rises linearly to 1 at an input of 1; 0.875 gives 0.5.
 */
package layout.force;

class LinearThreeQuarterFalloff implements CostFunction {
  public double evaluate(final double value) {
    if (isClamped(value)) {
      return 0D;
    }

    return 4D * value - 3D;
  }

  public boolean isClamped(final double value) {
    return value <= 0.75D;
  }

  public String getName() {
    return "Linear 0.75";
  }
}
