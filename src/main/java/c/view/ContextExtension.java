package c.view;

/**
 * Context provider for anything the other roles do not cover.
 */
public interface ContextExtension {
}
