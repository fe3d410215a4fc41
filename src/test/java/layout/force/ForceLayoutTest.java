/*
 * Provides shared fixtures and one layout test. cycleWithPendant builds a fixed five-node graph
 * with every box at the origin. layOut runs a given layout on a fresh copy of that graph and
 * returns its centres as a flat array ordered by node index; ProfileTest reuses it. settings
 * builds a ForceLayout configured by default SimulationSettings. The test checks that boxes do not
 * overlap, that linked nodes stay near, and that runs repeat exactly.
 */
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
      // Widths run from 20 for node 0 to 60 for node 4, so no two boxes are the same size.
      graph.setSize(nodes[i], 20 + 10 * i, 30);
      graph.setCenter(nodes[i], 0, 0);
    }
    // Edges 0-1, 1-2, 2-3 and 3-0 close the cycle.
    for (int i = 0; i < 4; i++) {
      graph.createEdge(nodes[i], nodes[(i + 1) % 4]);
    }
    graph.createEdge(nodes[0], nodes[4]);
    return graph;
  }

  static double[] layOut(ForceLayout layout) {
    LayoutGraph graph = cycleWithPendant();
    layout.doLayout(graph);
    double[] centers = new double[graph.nodeCount() * 2];
    for (c.base.NodeCursor cursor = graph.nodes(); cursor.ok(); cursor.next()) {
      Node node = cursor.node();
      // x goes to slot 2 * index and y to slot 2 * index + 1.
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
    // A binary tree of 15 nodes, one more node and two chords, all boxes at the origin.
    LayoutGraph graph = new LayoutGraph();
    Node[] nodes = new Node[16];
    for (int i = 0; i < nodes.length; i++) {
      nodes[i] = graph.createNode();
      // Sizes grow from 20 by 20 for node 0 to 76 by 56 for node 15.
      graph.setSize(nodes[i], 20 + 56 * i / 15.0, 20 + 36 * i / 15.0);
    }
    for (int i = 1; i < 15; i++) {
      // Node i hangs under node (i - 1) / 2, for example nodes 1 and 2 under 0 and nodes 3 and 4
      // under 1.
      graph.createEdge(nodes[(i - 1) / 2], nodes[i]);
    }
    graph.createEdge(nodes[15], nodes[3]);
    graph.createEdge(nodes[7], nodes[14]);
    graph.createEdge(nodes[10], nodes[5]);
    settings().doLayout(graph);
    double connected = 0;
    double all = 0;
    for (Node a : nodes) {
      for (Node b : nodes) {
        double dx = Math.abs(graph.getCenterX(a) - graph.getCenterX(b));
        double dy = Math.abs(graph.getCenterY(a) - graph.getCenterY(b));
        // Two boxes are apart when the centre distance on one axis is at least half the sum of
        // their sizes on that axis.
        assertTrue(a == b || 2 * dx >= graph.getWidth(a) + graph.getWidth(b)
            || 2 * dy >= graph.getHeight(a) + graph.getHeight(b), a + " overlaps " + b);
        // Edge distances are scaled by 34 and all pair distances by 240, so the check passes only
        // when linked nodes are close compared with the spread of the whole graph.
        connected += a.getEdgeTo(b) != null ? Math.hypot(dx, dy) / 34 : 0;
        all += Math.hypot(dx, dy) / 240;
      }
    }
    assertTrue(connected < all);
    // Two fresh runs must give the same centres within 1e-9.
    assertArrayEquals(layOut(settings()), layOut(settings()), 1e-9);
  }
}
