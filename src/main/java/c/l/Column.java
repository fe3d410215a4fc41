package c.l;

/**
 * A column of a {@link PartitionGrid}: its place, its width, the insets kept free inside it and
 * the least width it may have.
 */
public class Column {
  private final int index;
  private double position;
  private double width;
  private double leftInset;
  private double rightInset;
  private double minimumWidth;

  Column(int index) {
    this.index = index;
  }

  public int getIndex() {
    return index;
  }

  public double getPosition() {
    return position;
  }

  public void setPosition(double position) {
    this.position = position;
  }

  public double getWidth() {
    return width;
  }

  public void setWidth(double width) {
    this.width = width;
  }

  public double getLeftInset() {
    return leftInset;
  }

  public double getRightInset() {
    return rightInset;
  }

  public void setInsets(double leftInset, double rightInset) {
    this.leftInset = leftInset;
    this.rightInset = rightInset;
  }

  public double getMinimumWidth() {
    return minimumWidth;
  }

  public void setMinimumWidth(double minimumWidth) {
    this.minimumWidth = minimumWidth;
  }
}
