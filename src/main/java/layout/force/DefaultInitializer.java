package layout.force;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Moves every free particle that starts at the same place as another by a random offset of up
 * to its padding on each axis, so particles that start at one place get apart.
 */
class DefaultInitializer implements LayoutStep {
  public void apply(ForceContext context, LayoutEngine engine) {
    Map<List<Double>, Integer> counts = new HashMap<>();
    for (NodeState state : engine.getNodeStates()) {
      counts.merge(List.of(state.getX(), state.getY()), 1, Integer::sum);
    }
    for (NodeState state : engine.getNodeStates()) {
      if (!state.isPinned() && counts.get(List.of(state.getX(), state.getY())) > 1) {
        double range = state.getPadding();
        state.moveBy((2 * context.getRandom().nextDouble() - 1) * range,
            (2 * context.getRandom().nextDouble() - 1) * range, 0);
      }
    }
  }
}
