package layout.force;

/**
 * Static access to the parts of a layout model.
 */
public final class LayoutModels {
  private LayoutModels() {
  }

  /**
   * The range matrix of the model: its point ranges and its edge ranges, or null while the model
   * spans a single range on each axis (built without a partition grid).
   */
  public static Range[][] getMatrix(final FlowModel model) {
    final Range[] columns = RangeLayout.getPointRanges(model);
    final Range[] rows = RangeLayout.getEdgeRanges(model);
    return columns.length > 1 || rows.length > 1 ? new Range[][] {columns, rows} : null;
  }
}
