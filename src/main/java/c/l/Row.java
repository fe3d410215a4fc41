package c.l;

/**
 * A row of a {@link PartitionGrid}: its place, its height, the insets kept free inside it and
 * the least height it may have.
 */
public class Row {
  private final int index;
  private double position;
  private double height;
  private double topInset;
  private double bottomInset;
  private double minimumHeight;

  Row(int index) {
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

  public double getHeight() {
    return height;
  }

  public void setHeight(double height) {
    this.height = height;
  }

  public double getTopInset() {
    return topInset;
  }

  public double getBottomInset() {
    return bottomInset;
  }

  public void setInsets(double topInset, double bottomInset) {
    this.topInset = topInset;
    this.bottomInset = bottomInset;
  }

  public double getMinimumHeight() {
    return minimumHeight;
  }

  public void setMinimumHeight(double minimumHeight) {
    this.minimumHeight = minimumHeight;
  }
}
