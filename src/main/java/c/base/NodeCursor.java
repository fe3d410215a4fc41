package c.base;

/**
 * Cursor over nodes.
 */
public interface NodeCursor extends ItemCursor {
  Node node();

  Node current();
}
