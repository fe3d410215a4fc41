package c.base;

/**
 * A directed edge of a {@link Graph}.
 */
public class Edge {
  private final Node source;
  private final Node target;

  Edge(Node source, Node target) {
    this.source = source;
    this.target = target;
  }

  public Node source() {
    return source;
  }

  public Node target() {
    return target;
  }

  /**
   * The end that is not the given node.
   */
  public Node opposite(Node node) {
    return node == source ? target : source;
  }

  public Graph getGraph() {
    return source.getGraph();
  }
}
