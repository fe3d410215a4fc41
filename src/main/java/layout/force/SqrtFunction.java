/*
 * Cost that takes the square root of positive inputs, so 0.25 gives 0.5; zero and negative inputs
 * are clamped to 0.
 */
package layout.force;

class SqrtFunction implements CostFunction {
  public double evaluate(final double value) {
    if (isClamped(value)) {
      return 0d;
    }
    
    return Math.sqrt(value);
  }

  public boolean isClamped(final double value) {
    return value <= 0d;
  }

  public String getName() {
    return "Sqrt";
  }
}
