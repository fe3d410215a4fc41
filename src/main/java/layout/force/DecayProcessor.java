/*
 * Multiplies node model base values by one minus the node's factor read under the
 * CoolDownCalculator key. A base value of 10 with factor 0.1 becomes 9, then 8.1, and 10 times 0.9
 * to the n after n iterations.
 */
package layout.force;

import c.base.DataProvider;
import c.base.Node;
import c.base.NodeCursor;
import c.l.LayoutGraph;

/**
 * Iteration processor scaling each node's base value by one minus its cool-down factor.
 */
class DecayProcessor implements LayoutStep {
  @Override
  public void apply(final ForceContext context, final LayoutEngine engine) {
    final boolean trace = SimulationSettings.traceEnabled;

    final LayoutGraph graph = engine.getGraph();

    final DataProvider factors =
            graph.getDataProvider(CoolDownCalculator.DP_KEY_COOL_DOWN_FACTOR);
    // Without the provider there are no factors, and no base value changes.
    if (factors == null) {
      return;
    }

    final NodeCursor cur = graph.nodes();
    while (cur.ok()) {
      final Node node = cur.node();
      final AttributeModel mdl = engine.getNodeModel(node);
      final double factor = factors.getDouble(node);
      mdl.setBaseValue(mdl.getBaseValue() * (1 - factor));
      cur.next();

      if (trace) {
        break;
      }
    }
  }
}
