package c.view;

/**
 * Context provider that draws item labels.
 */
public interface LabelRenderer {
}
