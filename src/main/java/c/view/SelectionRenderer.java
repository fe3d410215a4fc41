package c.view;

/**
 * Context provider that draws the selection marks of an item.
 */
public interface SelectionRenderer {
}
