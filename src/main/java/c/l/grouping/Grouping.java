package c.l.grouping;

import c.base.DataProvider;
import c.base.Edge;
import c.base.Graph;
import c.base.Node;
import c.base.NodeCursor;
import c.base.NodeList;
import c.l.LayoutGraph;

import java.util.HashMap;
import java.util.Map;

/**
 * The group hierarchy of a graph, read from the data providers under
 * {@link GroupingKeys#GROUP_DP_KEY} and {@link GroupingKeys#PARENT_DP_KEY}. Top-level nodes are
 * the children of a virtual root that is not in the graph.
 */
public class Grouping {
  private final Node root = new Graph().createNode();
  private final Map<Node, Node> parents = new HashMap<>();
  private final Map<Node, NodeList> children = new HashMap<>();
  private DataProvider groupNodes;

  public Grouping(LayoutGraph graph) {
    groupNodes = graph.getDataProvider(GroupingKeys.GROUP_DP_KEY);
    DataProvider parentNodes = graph.getDataProvider(GroupingKeys.PARENT_DP_KEY);
    children.put(root, new NodeList());
    for (NodeCursor cursor = graph.nodes(); cursor.ok(); cursor.next()) {
      Node node = cursor.node();
      Node parent = parentNodes == null ? null : (Node) parentNodes.get(node);
      if (parent == null) {
        parent = root;
      }
      parents.put(node, parent);
      children.computeIfAbsent(parent, key -> new NodeList()).add(node);
    }
  }

  /**
   * True if the graph has group nodes and parents to read.
   */
  public static boolean isGrouped(LayoutGraph graph) {
    return graph.getDataProvider(GroupingKeys.GROUP_DP_KEY) != null
        && graph.getDataProvider(GroupingKeys.PARENT_DP_KEY) != null;
  }

  public boolean isGroupNode(Node node) {
    return groupNodes != null && groupNodes.getBool(node);
  }

  /**
   * The group of the node, the root for a top-level node, null for the root.
   */
  public Node getParent(Node node) {
    return parents.get(node);
  }

  public Node getRoot() {
    return root;
  }

  /**
   * The nodes directly in the group, empty for a node that has none.
   */
  public NodeList getChildren(Node node) {
    NodeList result = children.get(node);
    return result == null ? new NodeList() : result;
  }

  /**
   * All nodes below the node, each group after the nodes inside it.
   */
  public NodeList getDescendants(Node node) {
    NodeList result = new NodeList();
    addDescendants(node, result);
    return result;
  }

  private void addDescendants(Node node, NodeList result) {
    for (Node child : getChildren(node)) {
      addDescendants(child, result);
      result.add(child);
    }
  }

  /**
   * True for an edge between a node and one of the groups it lies in.
   */
  public boolean isGroupingEdge(Edge edge) {
    return isAncestor(edge.source(), edge.target()) || isAncestor(edge.target(), edge.source());
  }

  private boolean isAncestor(Node ancestor, Node node) {
    for (Node parent = getParent(node); parent != null; parent = getParent(parent)) {
      if (parent == ancestor) {
        return true;
      }
    }
    return false;
  }

  /**
   * True for a group node; the group index knows only groups.
   */
  public boolean contains(Node node) {
    return isGroupNode(node);
  }

  /**
   * The members of a group node.
   */
  public NodeList getGroup(Node node) {
    return getChildren(node);
  }

  /**
   * Drops the hierarchy; afterwards the grouping knows no nodes.
   */
  public void dispose() {
    parents.clear();
    children.clear();
    groupNodes = null;
  }
}
