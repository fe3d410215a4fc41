package layout.force;

/**
 * Read-only vector view; MutableVector extends it with setters.
 */
public interface Vector2 {
  double getCross(Vector2 b);

  double getLength();

  MutableVector addInto(Vector2 b, MutableVector result);
  
  double getDot(Vector2 v);

  double getDistance(Vector2 v);

  double getX();

  double getY();
  /**
   * Retrieves the angle of this vector in polar coordinates.
   */
  double getAngle();

  boolean isZero();
}
