package layout.force;

/**
 * Linear falloff cost function 1 - x, zero from 1 on.
 */
class LinearNegFalloff implements CostFunction {
  public double evaluate(final double value) {
    if (isClamped(value)) {
      return 0;
    }

    // Falls to 0 at value 1. Example: 0.25 gives 0.75, and negative input gives more than 1, such
    // as -1 giving 2.
    return 1 - value;
  }

  public boolean isClamped(final double value) {
    return value >= 1;
  }

  @Override
  public String getName() {
    return "Linear Neg";
  }
}
