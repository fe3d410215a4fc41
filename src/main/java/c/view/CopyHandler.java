package c.view;

/**
 * Context provider that copies items.
 */
public interface CopyHandler {
}
