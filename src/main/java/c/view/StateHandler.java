package c.view;

/**
 * Context provider that keeps the editing state of items.
 */
public interface StateHandler {
}
