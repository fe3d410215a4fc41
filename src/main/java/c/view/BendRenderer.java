package c.view;

/**
 * Context provider that draws the bends of an edge path.
 */
public interface BendRenderer {
}
