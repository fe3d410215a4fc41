package layout.force;

/**
 * Teardown of the cool-down: removes the per-node factors it registered on the graph.
 */
class CoolDownFactorRemover implements LayoutStep {
  private final CoolDownCalculator calculator;

  CoolDownFactorRemover(CoolDownCalculator calculator) {
    this.calculator = calculator;
  }

  public void apply(ForceContext context, LayoutEngine engine) {
    engine.getGraph().removeDataProvider(CoolDownCalculator.DP_KEY_COOL_DOWN_FACTOR);
  }
}
