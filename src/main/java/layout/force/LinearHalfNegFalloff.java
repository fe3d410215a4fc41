package layout.force;

/**
 * Linear negative falloff cost function 1 - 2x, zero from 0.5 on.
 */
class LinearHalfNegFalloff implements CostFunction {
  public double evaluate(final double x) {
    if (isClamped(x)) {
      return 0;
    }

    // Equals 1 at x = 0 and falls to 0 at 0.5. Example: 0.25 gives 0.5.
    return -2 * x + 1;
  }

  public boolean isClamped(final double x) {
    return x >= 0.5;
  }

  @Override
  public String getName() {
    return "Linear 0.5 NEG";
  }
}
