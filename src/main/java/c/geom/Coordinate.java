package c.geom;

/**
 * A point in the plane.
 */
public class Coordinate {
  public double x;
  public double y;

  public Coordinate(double x, double y) {
    this.x = x;
    this.y = y;
  }
}
