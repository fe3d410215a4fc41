package layout.force;

/**
 * Settable vector. setComponents and displace take a z component that Vector2 does not expose.
 */
public interface MutableVector extends Vector2 {
  void reset();

  void copyFrom(Vector2 other);

  void setComponents(double x, double y, double z);

  void addScaled(Vector2 other, double scale);

  void normalize();

  void setX(double x);

  void setY(double y);

  void setZ(double z);
  /**
   * Sets the angle of this vector.
   *
   * @param theta the new angle of this vector.
   * @see #getAngle()
   */
  void setAngle(double theta);

  void displace(double x, double y, double z);
  
  void setLength(double length);
}
