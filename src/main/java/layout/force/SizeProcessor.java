package layout.force;

import layout.base.DataProvider;
import layout.base.Edge;
import layout.base.EdgeCursor;

/**
 * Layout step assigning the configured strength, or a positive per-edge override,
 * to edges whose value is 0 or 50.
 */
class SizeProcessor implements LayoutStep {
  private ForceLayout config;
  
  SizeProcessor(final ForceLayout config) {
    this.config = config;
  }
  
  public void execute(final ForceContext context, final LayoutEngine engine) {
    final boolean trace = SimulationSettings.traceEnabled;

    final DataProvider factors = engine.getGraph().getDataProvider(ForceLayout.DEFAULT_SETTINGS);

    final EdgeCursor cursor = engine.getGraph().edges();
    while (cursor.ok()) {
      final Edge edge = cursor.edge();
      // The engine's state for each edge must be a NodeValue, or this cast fails.
      final NodeValue attr = (NodeValue) engine.getNodeState(edge);
      // Only edges still at 0 or 50 are assigned; any other value stays as it was.
      if (attr.getValue() == 0 || attr.getValue() == 50) {
        final double repulsionStrength;
        
        repulsionStrength = this.config.getRepulsionStrength();

        double targetRadius = repulsionStrength;
        if (factors != null) {
          // A positive per-edge int from the settings provider replaces the configured strength;
          // zero or negative keeps the strength.
          final int multiplier = factors.getInt(edge);
          if (multiplier > 0) {
            targetRadius = multiplier;
          }
        }

        attr.setValue(targetRadius);
      }

      // Advance to the next edge
      cursor.next();

      if (trace) {
        break;
      }
    }
  }
}
