/*
 * Before layout, stores for every node a factor that depends on the size of its connected
 * component. The factors go into a node map registered on the graph under the cool-down data
 * provider key. Small components get 0.1 divided by their node count, raised to at least the
 * cool-down factor; a cool-down factor of 0 disables the step.
 */
package layout.force;

import c.base.NodeMap;
import c.base.Node;
import c.base.NodeCursor;
import c.base.NodeList;
import c.util.ComponentFinder;
import c.l.LayoutGraph;

/**
 * Registers a factor for each node that depends on the size of the
 * component the node belongs to.
 *
 */

class ScaleAdjuster implements LayoutStep {
  private final CoolDownCalculator calculator;
  private double factorValue;

  ScaleAdjuster(CoolDownCalculator calculator) {
    this.calculator = calculator;
    factorValue = 0.1;
  }

  public void apply(ForceContext forceContext, LayoutEngine layoutContext) {
    boolean trace = SimulationSettings.traceEnabled;

    if (CoolDownCalculator.coolDownFactorOf(calculator) == 0d) {
      return;
    }
    LayoutGraph graph = layoutContext.getGraph();
    NodeMap targetMap = graph.createNodeMap();
    graph.addDataProvider(
        CoolDownCalculator.DP_KEY_COOL_DOWN_FACTOR, targetMap);

    int nodeCount = 0;
    NodeList[] groups = ComponentFinder.findComponents(graph);
    
    for (int i = 0; i < groups.length; ++i) {
      NodeList group = groups[i];
      // The count is taken per group, so every node in a group gets the same factor.
      nodeCount = group.size();
      NodeCursor cursor = group.nodes();
      for (; cursor.ok(); cursor.next()) {
        Node node = cursor.current();
        targetMap.setDouble(
            node,
            computeFactor(nodeCount));
        if (trace) {
          break;
        }
      }
      
      if (trace) {
        break;
      }
    }
  }

  double computeFactor(int nodeCount) {
    double factor = factorValue / nodeCount;

    // With a cool-down factor of 0.001, 10 nodes give 0.01, while 40 nodes give 0.001 even though
    // 0.1/40 is 0.0025, because any count above 32 uses the cool-down factor.
    if ((factor < CoolDownCalculator.coolDownFactorOf(calculator)) || 
        (nodeCount > 32)) {
      factor = CoolDownCalculator.coolDownFactorOf(calculator);
    }
    return factor;
  }
}
