package c.base;

/**
 * A cell of a list: its item, and the cells before and after it (null past either end).
 */
public class ListCursor {
  private final Object[] items;
  private final int position;

  private ListCursor(Object[] items, int position) {
    this.items = items;
    this.position = position;
  }

  /**
   * The cell at the position of the items, or null if there is none.
   */
  static ListCursor at(Object[] items, int position) {
    return position >= 0 && position < items.length ? new ListCursor(items, position) : null;
  }

  public Object current() {
    return items[position];
  }

  public ListCursor next() {
    return at(items, position + 1);
  }

  public ListCursor previous() {
    return at(items, position - 1);
  }
}
