package layout.force;

/**
 * Math helpers of the forces.
 */
public final class MathUtil {
  private MathUtil() {
  }

  /**
   * value raised to an integer power by repeated squaring; negative exponents give the inverse.
   */
  public static double pow(double value, int exponent) {
    if (exponent < 0) {
      return 1d / pow(value, -exponent);
    }
    double result = 1d;
    double factor = value;
    for (int e = exponent; e > 0; e >>= 1) {
      if ((e & 1) != 0) {
        result *= factor;
      }
      factor *= factor;
    }
    return result;
  }
}
