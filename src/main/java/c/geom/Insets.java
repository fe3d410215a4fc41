package c.geom;

/**
 * The widths of the four borders of a rectangle, such as the room a group node keeps between its
 * bounds and its members.
 */
public class Insets {
  public final double top;
  public final double left;
  public final double bottom;
  public final double right;

  public Insets(double top, double left, double bottom, double right) {
    this.top = top;
    this.left = left;
    this.bottom = bottom;
    this.right = right;
  }

  /**
   * Returns the given value as insets: itself for Insets, the same widths for
   * {@link java.awt.Insets}, and null for anything else.
   */
  public static Insets from(Object value) {
    if (value instanceof Insets) {
      return (Insets) value;
    }
    if (value instanceof java.awt.Insets) {
      java.awt.Insets insets = (java.awt.Insets) value;
      return new Insets(insets.top, insets.left, insets.bottom, insets.right);
    }
    return null;
  }
}
