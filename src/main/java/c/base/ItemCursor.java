package c.base;

/**
 * Walks items one at a time: read current while ok, then move on with next.
 */
public interface ItemCursor {
   boolean ok();

   Object current();

   void next();
}
