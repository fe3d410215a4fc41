package c.view;

/**
 * One segment of an edge path, as a PathRenderer receives it.
 */
public interface PathSegment {
}
