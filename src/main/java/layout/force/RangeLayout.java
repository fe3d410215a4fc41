package layout.force;

import c.l.Cell;
import c.l.Column;
import c.l.PartitionGrid;
import c.l.Row;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Range model of a partition grid: a point range for each border between columns (x), an edge
 * range for each border between rows (y), and the segment of each particle between them.
 */
class RangeLayout {
  /**
   * Spacing that consecutive ranges keep at least until particles raise it.
   */
  static final double DEFAULT_MIN_SPACING = 30;

  private PointRange[] pointRanges = new PointRange[0];
  private EndRange[] edgeRanges = new EndRange[0];
  private double minSpacing = DEFAULT_MIN_SPACING;
  private final Map<Particle, Segment> segments = new IdentityHashMap<>();

  public Segment getSegment(final Particle particle) {
    return segments.get(particle);
  }

  /**
   * Builds one range per column border and one per row border of the grid, each starting at the
   * grid's own position of that border. Without a grid the graph is one cell: one column and one
   * row, so two ranges of each kind.
   */
  void createRanges(final PartitionGrid grid) {
    segments.clear();
    minSpacing = DEFAULT_MIN_SPACING;
    final int columns = grid == null ? 1 : grid.getColumns().size();
    final int rows = grid == null ? 1 : grid.getRows().size();
    pointRanges = new PointRange[columns + 1];
    for (int i = 0; i <= columns; i++) {
      final Column before = grid != null && i > 0 ? grid.getColumn(i - 1) : null;
      final Column after = grid != null && i < columns ? grid.getColumn(i) : null;
      pointRanges[i] = new PointRange(new AttributeModel(0), i, before, after);
      pointRanges[i].setValue(after != null ? after.getPosition()
          : before != null ? before.getPosition() + before.getWidth() : 0);
    }
    edgeRanges = new EndRange[rows + 1];
    for (int i = 0; i <= rows; i++) {
      final Row before = grid != null && i > 0 ? grid.getRow(i - 1) : null;
      final Row after = grid != null && i < rows ? grid.getRow(i) : null;
      edgeRanges[i] = new EndRange(new AttributeModel(0), i, before, after, null);
      edgeRanges[i].setValue(after != null ? after.getPosition()
          : before != null ? before.getPosition() + before.getHeight() : 0);
    }
  }

  /**
   * Places the particle between the ranges around its cell, or around the whole grid for a
   * particle without a cell.
   */
  Segment addSegment(final Particle particle, final Cell cell) {
    final Segment segment = new Segment(this, particle, cell);
    segments.put(particle, segment);
    return segment;
  }

  /**
   * Moves every range into the bounds its particles set, keeping at least the minimum spacing
   * after the range before it.
   */
  void placeRanges() {
    placeRanges(pointRanges);
    placeRanges(edgeRanges);
  }

  private void placeRanges(final Range[] ranges) {
    for (int i = 0; i < ranges.length; i++) {
      double value = ranges[i].clamp();
      if (i > 0) {
        value = Math.max(value, ranges[i - 1].getValue() + minSpacing);
      }
      ranges[i].setValue(value);
    }
  }

  static PointRange[] getPointRanges(final RangeLayout layout) {
    return layout.pointRanges;
  }

  static EndRange[] getEdgeRanges(final RangeLayout layout) {
    return layout.edgeRanges;
  }

  /**
   * Distance from point range index to the next one.
   */
  static double getPointSpacing(final RangeLayout layout, final int index) {
    return layout.pointRanges[index + 1].getValue() - layout.pointRanges[index].getValue();
  }

  static double getEdgeSpacing(final RangeLayout layout, final int index) {
    return layout.edgeRanges[index + 1].getValue() - layout.edgeRanges[index].getValue();
  }

  static double getMinSpacing(final RangeLayout layout) {
    return layout.minSpacing;
  }

  static void setMinSpacing(final RangeLayout layout, final double minSpacing) {
    layout.minSpacing = minSpacing;
  }
}
