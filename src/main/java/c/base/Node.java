package c.base;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a {@link Graph}. Its index is its position in the graph's node order.
 */
public class Node {
  private final Graph graph;
  int index;
  final List<Edge> edges = new ArrayList<>();

  Node(Graph graph, int index) {
    this.graph = graph;
    this.index = index;
  }

  public Graph getGraph() {
    return graph;
  }

  public int index() {
    return index;
  }

  /**
   * All edges at this node, outgoing and incoming.
   */
  public EdgeCursor edges() {
    return Graph.edgeCursor(new ArrayList<>(edges).iterator());
  }

  /**
   * The nodes at the other end of this node's edges, once per edge.
   */
  public NodeCursor neighbors() {
    List<Node> result = new ArrayList<>();
    for (Edge edge : edges) {
      result.add(edge.opposite(this));
    }
    return Graph.nodeCursor(result.iterator());
  }

  /**
   * An edge between this node and the other one in either direction, or null.
   */
  public Edge getEdgeTo(Node other) {
    for (Edge edge : edges) {
      if (edge.opposite(this) == other) {
        return edge;
      }
    }
    return null;
  }

  public String toString() {
    return "Node " + index;
  }
}
