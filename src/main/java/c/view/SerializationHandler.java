package c.view;

/**
 * Context provider that writes and reads items.
 */
public interface SerializationHandler {
}
