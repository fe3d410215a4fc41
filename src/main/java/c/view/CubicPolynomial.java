/*
 * Holds the four float coefficients of a cubic and evaluates the polynomial at a point.
 */
package c.view;

final class CubicPolynomial {
   float constant;
   float linear;
   float quadratic;
   float cubic;

   public CubicPolynomial(float constant, float linear, float quadratic, float cubic) {
      this.constant = constant;
      this.linear = linear;
      this.quadratic = quadratic;
      this.cubic = cubic;
   }

   /**
    * Horner form: with constant 1, linear 2, quadratic 3, cubic 4 and value 2, it gives
    * ((4·2+3)·2+2)·2+1 = 49.
    */
   public float evaluate(float value) {
      return ((this.cubic * value + this.quadratic) * value + this.linear) * value + this.constant;
   }
}
