/*
 * Builds a five-node graph, a cycle of four with a pendant on the first, lays it out with a
 * ForceLayout that SimulationSettings configures, and prints each node's box.
 */
package layout.force;

import c.base.Node;
import c.base.NodeCursor;
import c.l.LayoutGraph;

/**
 * Lays out a cycle of four nodes with a pendant node and prints each node's box.
 */
public final class LayoutExample {
  private LayoutExample() {
  }

  public static void main(String[] args) {
    LayoutGraph graph = new LayoutGraph();
    Node[] nodes = new Node[5];
    for (int i = 0; i < nodes.length; i++) {
      nodes[i] = graph.createNode();
      // Widths grow by 10 per node, from 20 up to 60; every height is 30.
      graph.setSize(nodes[i], 20 + 10 * i, 30);
    }
    for (int i = 0; i < 4; i++) {
      // The modulo closes the cycle: i = 3 links node 3 back to node 0.
      graph.createEdge(nodes[i], nodes[(i + 1) % 4]);
    }
    graph.createEdge(nodes[0], nodes[4]);

    ForceLayout layout = new ForceLayout();
    // Runs after the constructor's default configuration, adding to it.
    new SimulationSettings().configure(layout);
    layout.doLayout(graph);

    for (NodeCursor cursor = graph.nodes(); cursor.ok(); cursor.next()) {
      Node node = cursor.node();
      System.out.printf("%s: x=%.1f y=%.1f width=%.0f height=%.0f%n", node, graph.getX(node),
          graph.getY(node), graph.getWidth(node), graph.getHeight(node));
    }
  }
}
