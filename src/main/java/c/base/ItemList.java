/*
 * Keeps items in insertion order; a cursor walks the live list by position, so items added during
 * a walk are still visited.
 */
package c.base;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of any items, read through a cursor.
 */
public class ItemList {
  private final List<Object> items = new ArrayList<>();

  public void add(Object item) {
    items.add(item);
  }

  public Object get(int index) {
    return items.get(index);
  }

  public int size() {
    return items.size();
  }

  public ItemCursor cursor() {
    return new ItemCursor() {
      private int position;

      public boolean ok() {
        return position < items.size();
      }

      public Object current() {
        // Calling this after ok() has turned false throws the list's IndexOutOfBoundsException.
        return items.get(position);
      }

      public void next() {
        position++;
      }
    };
  }
}
