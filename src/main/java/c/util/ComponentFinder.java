/*
 * Splits a graph's nodes into connected components by a breadth-first search from each node not
 * yet reached, in graph order. The reached array is indexed by node index and shared by all
 * searches, so each node lands in exactly one component list. An isolated node forms a one-node
 * component, and an empty graph gives an empty array.
 */
package c.util;

import c.base.Graph;
import c.base.Node;
import c.base.NodeCursor;
import c.base.NodeList;

/**
 * Finds the connected components of a graph, edges taken in both directions.
 */
public final class ComponentFinder {
  private ComponentFinder() {
  }

  public static NodeList[] findComponents(Graph graph) {
    java.util.List<NodeList> components = new java.util.ArrayList<>();
    boolean[] reached = new boolean[graph.nodeCount()];
    for (NodeCursor cursor = graph.nodes(); cursor.ok(); cursor.next()) {
      Node start = cursor.node();
      if (reached[start.index()]) {
        continue;
      }
      NodeList component = new NodeList();
      NodeList queue = new NodeList();
      // Marking a node when it is queued, not when it is taken out, keeps it from entering the
      // queue twice.
      reached[start.index()] = true;
      queue.add(start);
      while (!queue.isEmpty()) {
        Node node = queue.popFirst();
        component.add(node);
        for (NodeCursor neighbors = node.neighbors(); neighbors.ok(); neighbors.next()) {
          Node neighbor = neighbors.node();
          if (!reached[neighbor.index()]) {
            reached[neighbor.index()] = true;
            queue.add(neighbor);
          }
        }
      }
      components.add(component);
    }
    return components.toArray(new NodeList[0]);
  }
}
