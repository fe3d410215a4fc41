package layout.force;

import c.l.Row;

/**
 * Tracks the edge coordinates of a layout rectangle.
 */
final class EndRange extends Range {
  private final Row lowerRow;
  private final Row upperRow;

  private EndRange(final AttributeModel owner, final int index, final Row lowerRow,
          final Row upperRow) {
    super(owner, index);

    this.lowerRow = lowerRow;
    this.upperRow = upperRow;
  }

  @Override
  public double getValue() {
    // The value is read from and written to the owner model rather than stored in this range.
    return owner.getValue();
  }

  @Override
  public void setValue(final double value) {
    owner.setValue(value);
  }

  @Override
  public double getLowerOffset() {
    return lowerRow == null ? 0 : lowerRow.getBottomInset();
  }

  @Override
  public double getUpperOffset() {
    return upperRow == null ? 0 : upperRow.getTopInset();
  }

  /**
   * Only flowing particles narrow the bound. The lower bound can only rise, to the particle's
   * bottom side plus the row's bottom inset.
   */
  @Override
  public void addLowerBound(final Particle node) {
    if (FlowLayouter.isFlowing(node)) {
      lowerBound = Math.max(lowerBound, node.getBottom() + getLowerOffset());
    }

    this.lowerNodes.add(node);
  }

  @Override
  public void addUpperBound(final Particle node) {
    if (FlowLayouter.isFlowing(node)) {
      // The upper bound can only fall, to the particle's top side minus the row's top inset.
      upperBound = Math.min(upperBound, node.getCorner().getY() - getUpperOffset());
    }

    this.upperNodes.add(node);
  }

  /**
   * The marker is never read; it only selects this constructor.
   */
  EndRange(final AttributeModel owner, final int index, final Row lowerRow, final Row upperRow,
          final AccessMarker marker) {
    this(owner, index, lowerRow, upperRow);
  }
}
