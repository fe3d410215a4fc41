package c.base;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * A list of nodes, also used as a first-in first-out queue.
 */
public class NodeList implements Iterable<Node> {
  private final ArrayDeque<Node> nodes = new ArrayDeque<>();

  public NodeList() {
  }

  public NodeList(NodeCursor cursor) {
    for (; cursor.ok(); cursor.next()) {
      add(cursor.node());
    }
  }

  public void add(Node node) {
    nodes.addLast(node);
  }

  public void addLast(Node node) {
    nodes.addLast(node);
  }

  public Node popFirst() {
    return nodes.pollFirst();
  }

  public Node firstNode() {
    return nodes.peekFirst();
  }

  public boolean isEmpty() {
    return nodes.isEmpty();
  }

  public int size() {
    return nodes.size();
  }

  public Iterator<Node> iterator() {
    return nodes.iterator();
  }

  public NodeCursor nodes() {
    return Graph.nodeCursor(nodes.iterator());
  }

  /**
   * The first cell of the list as it is now, or null if it is empty.
   */
  public ListCursor firstCell() {
    return ListCursor.at(nodes.toArray(), 0);
  }

  /**
   * The last cell of the list as it is now, or null if it is empty.
   */
  public ListCursor lastCell() {
    return ListCursor.at(nodes.toArray(), nodes.size() - 1);
  }
}
