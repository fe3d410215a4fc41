package c.base;

/**
 * Marks a feature that graph items can offer.
 */
public interface Feature {
}
