/*
 * Wraps Double.compare: NaN ranks above everything, and -0.0 below 0.0.
 */
package c.util;

/**
 * Number helpers.
 */
public final class NumberUtil {
  private NumberUtil() {
  }

  public static int compare(double a, double b) {
    return Double.compare(a, b);
  }
}
