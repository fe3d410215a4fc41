package layout.force;

import graph.DataMap;
import graph.Node;
import graph.NodeCursor;
import graph.NodeGroup;
import algorithms.ComponentFinder;
import layout.Graph;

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

  /**
   * Does nothing while the cool-down factor is 0. Otherwise publishes a node map under
   * DP_KEY_COOL_DOWN_FACTOR with one value per component.
   */
  public void apply(ForceContext forceContext, LayoutContext layoutContext) {
    boolean keepRunning = SimulationSettings.traceEnabled;

    if (CoolDownCalculator.coolDownFactorOf(calculator) == 0d) {
      return;
    }
    Graph graph = layoutContext.getGraph();
    DataMap targetMap = graph.createNodeMap();
    graph.addDataProvider(
        CoolDownCalculator.DP_KEY_COOL_DOWN_FACTOR, targetMap);

    int nodeCount = 0;
    NodeGroup[] groups = ComponentFinder.findComponents(graph);
    
    for (int i = 0; i < groups.length; ++i) {
      NodeGroup group = groups[i];
      // All nodes of a component get the same factor, computed from its size.
      nodeCount = group.size();
      NodeCursor cursor = group.getNodeCursor();
      for (; cursor.hasNext(); cursor.next()) {
        Node node = cursor.current();
        targetMap.put(
            node,
            computeFactor(nodeCount));
        if (keepRunning) {
          break;
        }
      }
      
      if (keepRunning) {
        break;
      }
    }
  }

  /**
   * factorValue divided by the node count, never below the cool-down factor, and replaced by it
   * above 32 nodes. Example: 5 nodes give 0.02 if the cool-down factor is at most 0.02.
   */
  double computeFactor(int nodeCount) {
    double factor = factorValue / nodeCount;

    if ((factor < CoolDownCalculator.coolDownFactorOf(calculator)) || 
        (nodeCount > 32)) {
      factor = CoolDownCalculator.coolDownFactorOf(calculator);
    }
    System.out.println("returning factor " + factor);
    return factor;
  }
}
