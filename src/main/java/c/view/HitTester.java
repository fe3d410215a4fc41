package c.view;

/**
 * Context provider that finds the item under a point.
 */
public interface HitTester {
}
