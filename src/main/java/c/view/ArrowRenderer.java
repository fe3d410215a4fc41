package c.view;

/**
 * Context provider that draws edge arrows.
 */
public interface ArrowRenderer {
}
