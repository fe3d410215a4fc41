package layout.force;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import c.base.Node;
import c.l.LayoutGraph;
import org.junit.jupiter.api.Test;

class ForceLayoutTest {
  /** A cycle of four nodes with a pendant node at node 0, all boxes at the origin. */
  static LayoutGraph cycleWithPendant() {
    LayoutGraph graph = new LayoutGraph();
    Node[] nodes = new Node[5];
    for (int i = 0; i < nodes.length; i++) {
      nodes[i] = graph.createNode();
      graph.setSize(nodes[i], 20 + 10 * i, 30);
      graph.setCenter(nodes[i], 0, 0);
    }
    for (int i = 0; i < 4; i++) {
      graph.createEdge(nodes[i], nodes[(i + 1) % 4]);
    }
    graph.createEdge(nodes[0], nodes[4]);
    return graph;
  }

  static double[] layOut(ForceLayout layout) {
    LayoutGraph graph = cycleWithPendant();
    new DefaultLayoutConfig().configure(layout);
    layout.doLayout(graph);
    double[] centers = new double[graph.nodeCount() * 2];
    for (c.base.NodeCursor cursor = graph.nodes(); cursor.ok(); cursor.next()) {
      Node node = cursor.node();
      centers[2 * node.index()] = graph.getCenterX(node);
      centers[2 * node.index() + 1] = graph.getCenterY(node);
    }
    return centers;
  }

  static ForceLayout settings() {
    ForceLayout layout = new ForceLayout();
    new SimulationSettings().configure(layout);
    return layout;
  }

  @Test
  void plainLayoutSpreadsNodesAndKeepsNeighboursNear() {
    double[] c = layOut(settings());
    int[][] edges = {{0, 1}, {1, 2}, {2, 3}, {3, 0}, {0, 4}};
    double connected = 0;
    double unconnected = 0;
    int unconnectedCount = 0;
    for (int a = 0; a < 5; a++) {
      for (int b = a + 1; b < 5; b++) {
        double d = Math.hypot(c[2 * a] - c[2 * b], c[2 * a + 1] - c[2 * b + 1]);
        assertTrue(d > 20, "nodes " + a + " and " + b + " at " + d);
        boolean edge = false;
        for (int[] e : edges) {
          edge |= (e[0] == a && e[1] == b) || (e[0] == b && e[1] == a);
        }
        if (edge) {
          connected += d;
        } else {
          unconnected += d;
          unconnectedCount++;
        }
      }
    }
    assertTrue(connected / edges.length < unconnected / unconnectedCount);
    assertArrayEquals(c, layOut(settings()), 1e-9);
  }
}
