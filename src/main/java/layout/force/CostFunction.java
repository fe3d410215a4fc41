/*
 * Maps a proportion to a cost, reports clamping and supplies a display name.
 */
package layout.force;

public interface CostFunction {
  public double evaluate(double proportion);

  public String getName();

  public boolean isClamped(double proportion);
}
