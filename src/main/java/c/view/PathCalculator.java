package c.view;

/**
 * Context provider that computes edge paths; every context needs one.
 */
public interface PathCalculator {
}
