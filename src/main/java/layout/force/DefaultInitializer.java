package layout.force;

/**
 * Moves every free particle by a random offset of up to its padding on each axis, so particles
 * that start at one place get apart.
 */
class DefaultInitializer implements LayoutStep {
  public void apply(ForceContext context, LayoutEngine engine) {
    for (NodeState state : engine.getNodeStates()) {
      if (!state.isPinned()) {
        double range = state.getPadding();
        state.moveBy(context.getRandom().nextDouble(-range, range),
            context.getRandom().nextDouble(-range, range), 0);
      }
    }
  }
}
