package c.l;

/**
 * A node's layout: the upper-left corner and the size of its box.
 */
public class NodeRect {
  private double x;
  private double y;
  private double width;
  private double height;

  public NodeRect(double x, double y, double width, double height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }

  public double getWidth() {
    return width;
  }

  public double getHeight() {
    return height;
  }

  public void setLocation(double x, double y) {
    this.x = x;
    this.y = y;
  }

  public void setSize(double width, double height) {
    this.width = width;
    this.height = height;
  }

  public void setWidth(double width) {
    this.width = width;
  }

  public void setHeight(double height) {
    this.height = height;
  }

  /** The box lies in the plane: its depth is 0. */
  public double getDepth() {
    return 0;
  }
}
