/*
 * Keeps nodes and edges in creation-order lists, and each node also holds its own list of incident
 * edges, which createEdge, removeEdge, hide and unhide keep in step with the graph's edge list.
 * After createNode and removeNode, each node's index equals its position in the node list.
 * Creations and removals are reported to listeners as GraphEvents, while hide and unhide change
 * the lists without events. Cursors and iterators walk a snapshot copy, so the graph may change
 * while one is in use.
 */
package c.base;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A graph of nodes and directed edges, with data providers registered under keys.
 */
public class Graph {
  /**
   * Node order; createNode and removeNode keep each node's index equal to its position here.
   */
  private final List<Node> nodeList = new ArrayList<>();
  private final List<Edge> edgeList = new ArrayList<>();
  /**
   * One provider per key; registering under a used key replaces the earlier provider.
   */
  private final Map<Object, DataProvider> dataProviders = new HashMap<>();

  public Graph() {
  }

  public Node createNode() {
    // The index is the current count, so the third node created gets index 2.
    Node node = new Node(this, nodeList.size());
    nodeList.add(node);
    fire(GraphEvent.NODE_CREATED, node);
    return node;
  }

  public Edge createEdge(Node source, Node target) {
    Edge edge = new Edge(source, target);
    edgeList.add(edge);
    source.edges.add(edge);
    // A self-loop enters its node's edge list once, not twice.
    if (target != source) {
      target.edges.add(edge);
    }
    fire(GraphEvent.EDGE_CREATED, edge);
    return edge;
  }

  public void removeEdge(Edge edge) {
    // Events fire only when the edge was present, so removing the same edge twice fires once.
    if (edgeList.remove(edge)) {
      edge.source().edges.remove(edge);
      edge.target().edges.remove(edge);
      fire(GraphEvent.EDGE_REMOVED, edge);
    }
  }

  /**
   * Removes the node with its edges; the nodes after it move up one index.
   */
  public void removeNode(Node node) {
    // node.edges() returns a copy, so removeEdge may shrink the node's edge list while this loop
    // runs.
    for (EdgeCursor cursor = node.edges(); cursor.ok(); cursor.next()) {
      removeEdge(cursor.edge());
    }
    if (nodeList.remove(node)) {
      // Renumbering closes the gap: removing index 1 from nodes 0,1,2,3 makes the old 2 and 3 into
      // 1 and 2.
      for (int i = 0; i < nodeList.size(); i++) {
        nodeList.get(i).index = i;
      }
      fire(GraphEvent.NODE_REMOVED, node);
    }
  }

  public boolean contains(Node node) {
    // The owner check comes first, so nodes of another graph skip the linear list scan.
    return node != null && node.getGraph() == this && nodeList.contains(node);
  }

  public int nodeCount() {
    return nodeList.size();
  }

  public int edgeCount() {
    return edgeList.size();
  }

  public NodeCursor nodes() {
    // A snapshot, so nodes created or removed while the cursor is in use do not affect it.
    return nodeCursor(new ArrayList<>(nodeList).iterator());
  }

  public EdgeCursor edges() {
    return edgeCursor(new ArrayList<>(edgeList).iterator());
  }

  public Iterator<Node> nodeIterator() {
    return new ArrayList<>(nodeList).iterator();
  }

  public NodeMap createNodeMap() {
    return new NodeMap();
  }

  public void addDataProvider(Object key, DataProvider provider) {
    dataProviders.put(key, provider);
  }

  public DataProvider getDataProvider(Object key) {
    return dataProviders.get(key);
  }

  public void removeDataProvider(Object key) {
    dataProviders.remove(key);
  }

  static NodeCursor nodeCursor(Iterator<Node> iterator) {
    return new NodeCursor() {
      // The first item is fetched at creation, so ok() is false from the start for an empty list.
      private Node current = iterator.hasNext() ? iterator.next() : null;

      public boolean ok() {
        return current != null;
      }

      public Node current() {
        return current;
      }

      public Node node() {
        return current;
      }

      public void next() {
        current = iterator.hasNext() ? iterator.next() : null;
      }
    };
  }

  static EdgeCursor edgeCursor(Iterator<Edge> iterator) {
    return new EdgeCursor() {
      private Edge current = iterator.hasNext() ? iterator.next() : null;

      public boolean ok() {
        return current != null;
      }

      public Edge current() {
        return current;
      }

      public Edge edge() {
        return current;
      }

      public void next() {
        current = iterator.hasNext() ? iterator.next() : null;
      }
    };
  }

  private final List<GraphListener> listeners = new ArrayList<>();
  /**
   * Edges taken out by hide, kept until unhide finds both of their ends back in the graph.
   */
  private final List<Edge> hiddenEdges = new ArrayList<>();

  public void addGraphListener(GraphListener listener) {
    listeners.add(listener);
  }

  private void fire(int type, Object data) {
    // Iterating a copy lets a listener add listeners during an event; each listener gets its own
    // event object.
    for (GraphListener listener : new ArrayList<>(listeners)) {
      listener.onGraphEvent(new GraphEvent(type, data));
    }
  }

  /**
   * Takes the node and its edges out of the graph without telling the listeners; the node keeps
   * its index, and {@link #unhide} puts it back.
   */
  public void hide(Node node) {
    // A copy, because the loop removes edges from node.edges.
    for (Edge edge : new ArrayList<>(node.edges)) {
      edgeList.remove(edge);
      edge.source().edges.remove(edge);
      edge.target().edges.remove(edge);
      hiddenEdges.add(edge);
    }
    nodeList.remove(node);
  }

  /**
   * Puts a hidden node back at its index, with the hidden edges whose ends are both in the graph.
   */
  public void unhide(Node node) {
    int position = 0;
    // Finds the first node with a larger index, e.g. hidden node 2 among nodes 0,1,3 goes between
    // 1 and 3, so the list stays ordered by index.
    while (position < nodeList.size() && nodeList.get(position).index < node.index) {
      position++;
    }
    nodeList.add(position, node);
    for (Edge edge : new ArrayList<>(hiddenEdges)) {
      // An edge to another node that is still hidden stays in hiddenEdges until that node is
      // unhidden too.
      if (nodeList.contains(edge.source()) && nodeList.contains(edge.target())) {
        hiddenEdges.remove(edge);
        edgeList.add(edge);
        edge.source().edges.add(edge);
        if (edge.target() != edge.source()) {
          edge.target().edges.add(edge);
        }
      }
    }
  }

  /**
   * Frees a map made by {@link #createNodeMap}: its values are dropped.
   */
  public void disposeNodeMap(NodeMap map) {
    // Clearing the values is all this does; the map can still be written afterwards.
    map.clear();
  }
}
