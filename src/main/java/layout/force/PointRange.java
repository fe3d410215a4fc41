package layout.force;

import c.l.Column;

/**
 * Tracks the point (x) coordinates of a layout rectangle: the border between two columns.
 */
final class PointRange extends Range {
  private final Column lowerOffset;
  private final Column upperOffset;

  PointRange(final AttributeModel owner, final int index, final Column lowerColumn,
          final Column upperColumn) {
    super(owner, index);

    this.lowerOffset = lowerColumn;
    this.upperOffset = upperColumn;
  }

  @Override
  public double getValue() {
    return owner.getValue();
  }

  @Override
  public void setValue(final double value) {
    owner.setValue(value);
  }

  @Override
  public double getLowerOffset() {
    return lowerOffset == null ? 0 : lowerOffset.getRightInset();
  }

  @Override
  public double getUpperOffset() {
    return upperOffset == null ? 0 : upperOffset.getLeftInset();
  }

  /**
   * Only flowing particles narrow the bound. The lower bound can only rise, to the particle's
   * right side plus the column's right inset.
   */
  @Override
  public void addLowerBound(final Particle node) {
    if (FlowLayouter.isFlowing(node)) {
      lowerBound = Math.max(lowerBound, node.getLeft() + node.getWidth() / 2 + getLowerOffset());
    }

    this.lowerNodes.add(node);
  }

  @Override
  public void addUpperBound(final Particle node) {
    if (FlowLayouter.isFlowing(node)) {
      upperBound = Math.min(upperBound, node.getLeft() - node.getWidth() / 2 - getUpperOffset());
    }

    this.upperNodes.add(node);
  }
}
