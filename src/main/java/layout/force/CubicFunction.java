/*
 * Zero for any input at or below zero, otherwise the cube: 2 gives 8.
 */
package layout.force;

class CubicFunction implements CostFunction {
  public double evaluate(double iX) {
    if (isClamped(iX) == true)
      return 0.0D; 
    return iX * iX * iX;
  }

  public boolean isClamped(double iX) {
    return iX <= 0.0D;
  }

  public String getName() {
    return "Cubic";
  }
}
