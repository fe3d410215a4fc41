package c.l;

import c.base.Node;
import c.base.NodeCursor;

/**
 * Helpers that change the boxes of a layout graph's nodes.
 */
public final class LayoutTool {
  private LayoutTool() {
  }

  /**
   * Moves every node of the cursor by dx and dy.
   */
  public static void moveNodes(LayoutGraph graph, NodeCursor nodes, double dx, double dy) {
    for (; nodes.ok(); nodes.next()) {
      Node node = nodes.node();
      graph.setLocation(node, graph.getX(node) + dx, graph.getY(node) + dy);
    }
  }
}
