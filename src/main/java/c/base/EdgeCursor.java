package c.base;

/**
 * Cursor over edges.
 */
public interface EdgeCursor extends ItemCursor {
  Edge edge();

  Edge current();
}
