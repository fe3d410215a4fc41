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
  public Node getMappedNode(Node node) {
    return (Node) mirrored.get(node);
  }

  public Edge getMappedEdge(Edge edge) {
    return (Edge) mirrored.get(edge);
  }

  public NodeList getSourceNodes() {
    return new NodeList(source.nodes());
  }

  public NodeLayoutSource getSourceLayouts() {
    return source;
  }
}
