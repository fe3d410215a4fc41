/*
 * Cost that squares positive inputs, so 0.5 gives 0.25; zero and negative inputs are clamped to 0.
 */
package layout.force;

class QuadFunction implements CostFunction {
  public double evaluate(final double value) {
    if (isClamped(value)) {
      return 0d;
    }
    
    return value * value;
  }

  public boolean isClamped(final double value) {
    return value <= 0d;
  }

  public String getName() {
    return "Quad";
  }
}
