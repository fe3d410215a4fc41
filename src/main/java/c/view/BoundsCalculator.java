package c.view;

/**
 * Context provider that computes the bounds of an item.
 */
public interface BoundsCalculator {
}
