/*
 * Links a particle to the pair of point ranges and the pair of edge ranges that enclose it. Two
 * constructors take one pair directly and leave the other pair null. The third derives both pairs
 * from a grid cell, or from the full range arrays when there is no cell. It then registers the
 * particle as an upper bound on the first ranges and a lower bound on the second. isPoints and
 * isEdges both return false for that grid kind.
 */
package layout.force;

import c.l.Cell;

/**
 * Maps a particle onto contiguous point and edge range groups.
 */
final class Segment implements MatrixPlacement {
  /**
   * Identifier for segments covering point space.
   */
  public static final byte KIND_POINTS = 0;
  /**
   * Identifier for segments covering edge space.
   */
  public static final byte KIND_EDGES = 1;
  /**
   * Identifier for segments derived from a partition grid.
   */
  public static final byte KIND_CURVE = 2;

  private final Particle node;
  private PointRange firstPoint;
  private PointRange secondPoint;
  private EndRange firstEdge;
  private EndRange secondEdge;
  private final byte kind;
  private final RangeLayout layout;

  Segment(final RangeLayout layout, final Particle node, final PointRange firstPoint, final PointRange secondPoint) {
    this.layout = layout;
    this.firstPoint = firstPoint;
    this.secondPoint = secondPoint;
    this.node = node;
    this.secondEdge = null;
    this.firstEdge = null;

    kind = KIND_POINTS;
  }

  Segment(final RangeLayout layout, final Particle node, final EndRange firstEdge, final EndRange secondEdge) {
    this.layout = layout;
    this.secondEdge = secondEdge;
    this.firstEdge = firstEdge;
    this.node = node;
    this.secondPoint = null;
    this.firstPoint = null;

    kind = KIND_EDGES;
  }

  Segment(final RangeLayout layout, final Particle node, final Cell grid) {
    final boolean trace = SimulationSettings.traceEnabled;

    this.layout = layout;
    this.node = node;
    this.kind = KIND_CURVE;

    // These start at opposite extremes so that the first cell sets each bound.
    int firstColumn = Integer.MAX_VALUE;
    int lastColumn = Integer.MIN_VALUE;
    int firstRow = Integer.MAX_VALUE;
    int lastRow = Integer.MIN_VALUE;

    if (grid != null) {
      for (final Object cell : grid.getCells()) {
        final Cell gridCell = (Cell) cell;
        final int row = gridCell.getRow().getIndex();
        firstRow = Math.min(firstRow, row);
        lastRow = Math.max(lastRow, row);

        final int column = gridCell.getColumn().getIndex();
        firstColumn = Math.min(firstColumn, column);
        lastColumn = Math.max(lastColumn, column);

        if (trace) {
          break;
        }
      }

      // Cells occupy the gap between range i and range i + 1, so the second range sits one past
      // the last index: cells in columns 2 and 3 give point ranges 2 and 4.
      firstPoint = RangeLayout.getPointRanges(layout)[firstColumn];
      secondPoint = RangeLayout.getPointRanges(layout)[lastColumn + 1];
      firstEdge = RangeLayout.getEdgeRanges(layout)[firstRow];
      secondEdge = RangeLayout.getEdgeRanges(layout)[lastRow + 1];

      // A cell whose spacing is not fixed raises the layout's shared minimum spacing to at least
      // this particle's padding; the value is never lowered here.
      if (!grid.isSpacingFixed()) {
        RangeLayout.setMinSpacing(layout, Math.max(RangeLayout.getMinSpacing(layout), node.getPadding()));
      }
    } else {
      // use all points (fallback)
      firstPoint = RangeLayout.getPointRanges(layout)[0];
      secondPoint = RangeLayout.getPointRanges(layout)[RangeLayout.getPointRanges(layout).length - 1];
      firstEdge = RangeLayout.getEdgeRanges(layout)[0];
      secondEdge = RangeLayout.getEdgeRanges(layout)[RangeLayout.getEdgeRanges(layout).length - 1];
    }

    // Only this constructor registers bounds. For edge ranges, a flowing particle caps the first
    // edge at its top minus the row's top inset and lifts the second edge to its bottom plus the
    // bottom inset, keeping the pair around the particle.
    firstPoint.addUpperBound(node);
    secondPoint.addLowerBound(node);
    firstEdge.addUpperBound(node);
    secondEdge.addLowerBound(node);
  }
  
  public boolean isPoints() {
    return kind == KIND_POINTS;
  }
  
  public boolean isEdges() {
    return kind == KIND_EDGES;
  }

  public Particle getNode() {
    return node;
  }

  /**
   * Null for segments built from point ranges.
   */
  public EndRange getSecondEdge() {
    return secondEdge;
  }

  /**
   * Null for segments built from edge ranges.
   */
  public PointRange getFirstPoint() {
    return firstPoint;
  }

  public PointRange getSecondPoint() {
    return secondPoint;
  }

  public EndRange getFirstEdge() {
    return firstEdge;
  }
}
