package layout.force;

import c.base.ItemList;

/**
 * Base class for structures describing either point or edge layout ranges.
 */
public abstract class Range {
  protected final AttributeModel owner;
  // List of nodes that lower bounds this range, defines the minimal coordinate
  protected final ItemList lowerNodes;
  /**
   * Nodes that bound this range from above and so define its maximal coordinate.
   */
  protected final ItemList upperNodes;
  protected int index;
  protected double lowerBound;
  protected double upperBound;

  Range(final AttributeModel owner, final int index) {
    this.owner = owner;
    this.index = index;
    // Bounds start unlimited; only the subclass add methods narrow them.
    this.lowerBound = -Double.MAX_VALUE;
    this.lowerNodes = new ItemList();
    this.upperBound = Double.MAX_VALUE;
    this.upperNodes = new ItemList();
  }

  public int getIndex() {
    return index;
  }

  /**
   * Both bounds are inclusive.
   */
  public boolean isWithinBounds() {
    final double val = getValue();
    return val >= lowerBound && val <= upperBound;
  }

  public AttributeModel getOwner() {
    return owner;
  }

  /**
   * Bounds the value of this range between its lower and upper bound.
   *
   * @return bounded value.
   */
  public double clamp() {
    // Returns the bounded value without calling setValue. Example: with bounds 0 to 10, a value of
    // 12 gives 10.
    final double val = getValue();
    if (val < lowerBound) {
      return lowerBound;
    } else if (val > upperBound) {
      return upperBound;
    }

    return val;
  }

  public abstract double getValue();

  public abstract void setValue(double value);

  public abstract double getLowerOffset();

  public abstract double getUpperOffset();

  public ItemList getLowerNodes() {
    return lowerNodes;
  }

  public ItemList getUpperNodes() {
    return upperNodes;
  }

  public abstract void addLowerBound(final Particle node);

  public abstract void addUpperBound(final Particle node);
}
