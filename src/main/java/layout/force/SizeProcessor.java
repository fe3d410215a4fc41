/*
 * Fills in edge weights that are 0 or 50 with the layout's repulsion strength. A positive integer
 * found for the edge under the DEFAULT_SETTINGS data provider key is used in its place. All other
 * weights are left as they are.
 */
package layout.force;

import c.base.DataProvider;
import c.base.Edge;
import c.base.EdgeCursor;
import pelsarix.layout.physics.force.PairEdgeImpl;

/**
 * Layout step assigning the configured strength, or a positive per-edge override,
 * to edges whose value is 0 or 50.
 */
class SizeProcessor implements LayoutStep {
  private ForceLayout config;
  
  SizeProcessor(final ForceLayout config) {
    this.config = config;
  }
  
  public void apply(final ForceContext context, final LayoutEngine engine) {
    final boolean trace = SimulationSettings.traceEnabled;

    final DataProvider factors = engine.getGraph().getDataProvider(ForceLayout.DEFAULT_SETTINGS);

    final EdgeCursor cursor = engine.getGraph().edges();
    while (cursor.ok()) {
      final Edge edge = cursor.edge();
      final PairEdgeImpl attr = engine.getEdgeModel(edge);
      // Weight 50 with override 0 gives the repulsion strength, and with override 7 it gives 7.
      if (attr.getWeight() == 0 || attr.getWeight() == 50) {
        final double repulsionStrength;
        
        repulsionStrength = this.config.getRepulsionStrength();

        double weight = repulsionStrength;
        if (factors != null) {
          final int override = factors.getInt(edge);
          // Zero or negative overrides fall back to the repulsion strength.
          if (override > 0) {
            weight = override;
          }
        }

        attr.setWeight(weight);
      }

      // Advance to the next edge
      cursor.next();

      if (trace) {
        break;
      }
    }
  }
}
