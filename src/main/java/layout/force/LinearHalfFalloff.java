package layout.force;

/**
 * Linear falloff cost function centered at 0.5, clamped to a minimum of zero.
 */
class LinearHalfFalloff implements CostFunction {
  public double evaluate(final double x) {
    if (isClamped(x)) {
      return 0;
    }

    // Starts at 0 at x = 0.5 and keeps growing with no upper clamp. Example: 0.75 gives 0.5 and 2
    // gives 3.
    return 2 * x - 1;
  }

  public boolean isClamped(final double x) {
    return x <= 0.5;
  }

  @Override
  public String getName() {
    return "Linear 0.5";
  }
}
