package c.util;

/**
 * Small number helpers.
 */
public final class NumberUtil {
   private NumberUtil() {
   }

   /**
    * Returns -1, 0 or 1 as a is less than, equal to or greater than b.
    */
   public static int compare(double a, double b) {
      return a < b ? -1 : (a > b ? 1 : 0);
   }
}
