package c.base;

/**
 * Cursor over the items of a list: read with current, step with next, stop when not ok.
 */
public interface ItemCursor {
  boolean ok();

  Object current();

  void next();
}
