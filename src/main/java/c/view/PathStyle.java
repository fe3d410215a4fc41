package c.view;

/**
 * The style a PathRenderer draws a segment with.
 */
public interface PathStyle {
}
