package c.l;

import c.base.Edge;
import c.base.EdgeCursor;
import c.base.Node;
import c.base.NodeCursor;
import c.base.NodeList;

import java.util.HashMap;
import java.util.Map;

/**
 * A copy of a source graph to lay out in its place: one node per source node with a copy of its
 * box, one edge per source edge. Results are written back to the source layouts.
 */
public class MirrorGraph extends LayoutGraph {
  private final LayoutGraph source;
  private final Map<Object, Object> mirrored = new HashMap<>();

  public MirrorGraph(LayoutGraph source) {
    this.source = source;
    for (NodeCursor cursor = source.nodes(); cursor.ok(); cursor.next()) {
      Node original = cursor.node();
      Node copy = createNode();
      NodeRect rect = source.getLayout(original);
      getLayout(copy).setLocation(rect.getX(), rect.getY());
      getLayout(copy).setSize(rect.getWidth(), rect.getHeight());
      mirrored.put(original, copy);
      mirrored.put(copy, original);
    }
    for (EdgeCursor cursor = source.edges(); cursor.ok(); cursor.next()) {
      Edge original = cursor.edge();
      Edge copy = createEdge(getMappedNode(original.source()), getMappedNode(original.target()));
      mirrored.put(original, copy);
      mirrored.put(copy, original);
    }
  }

  /**
   * The mirror node of a source node, or the source node of a mirror node.
   */
  public Node getMappedNode(Object node) {
    return (Node) mirrored.get(node);
  }

  public Edge getMappedEdge(Object edge) {
    return (Edge) mirrored.get(edge);
  }

  public NodeList getSourceNodes() {
    return new NodeList(source.nodes());
  }

  public NodeLayoutSource getSourceLayouts() {
    return source;
  }

  /**
   * Removes the given node of this graph, or the mirror node of the given source node.
   */
  public void removeNode(Node node) {
    Node own = node.getGraph() == this ? node : getMappedNode(node);
    if (own != null) {
      super.removeNode(own);
    }
  }

  /**
   * Removes the given edge of this graph, or the mirror edge of the given source edge.
   */
  public void removeEdge(Edge edge) {
    Edge own = edge.getGraph() == this ? edge : getMappedEdge(edge);
    if (own != null) {
      super.removeEdge(own);
    }
  }

  /**
   * The edge of this graph between the mirror nodes of the given source edge's ends, or null.
   */
  public Edge findEdge(Edge edge) {
    Node source = getMappedNode(edge.source());
    Node target = getMappedNode(edge.target());
    return source == null || target == null ? null : source.getEdgeTo(target);
  }

  /**
   * Whether both ends of the given edge of this graph are still in it.
   */
  public boolean isEdgeValid(Edge edge) {
    return contains(edge.source()) && contains(edge.target());
  }
}
