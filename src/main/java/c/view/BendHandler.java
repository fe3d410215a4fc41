package c.view;

/**
 * Context provider that edits bends; every context needs one.
 */
public interface BendHandler {
}
