package c.view;

/**
 * Context provider that draws the segments of an edge path.
 */
public interface SegmentRenderer {
}
