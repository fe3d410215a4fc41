/*
 * Accumulates the nodes of one cell placement together with the union of their bounds, and reports
 * that box widened by the column and row insets. addNode must run at least once before the size
 * and center getters give usable values, since the extents start at the largest opposite values.
 */
package layout.force;

import c.base.Node;
import c.base.NodeList;
import c.geom.Box;
import c.l.Column;
import c.l.LayoutGraph;
import c.l.Row;

/**
 * Tracks nodes that belong to the same grid cluster.
 */
class Cluster {
  private final NodeList nodes;
  private final CellPlacement group;
  private final LayoutGraph context;
  /**
   * These start at opposite extremes so that the first added node sets all four directly.
   */
  private double minX = Double.MAX_VALUE;
  private double maxX = -Double.MAX_VALUE;
  private double minY = Double.MAX_VALUE;
  private double maxY = -Double.MAX_VALUE;

  Cluster(final CellPlacement group, final LayoutGraph context) {
    this.group = group;
    this.nodes = new NodeList();
    this.context = context;
  }

  public CellPlacement getGroup() {
    return group;
  }

  public NodeList getNodes() {
    return nodes;
  }

  public void addNode(final Node n) {
    this.nodes.add(n);
    final Box nb = context.getBounds(n);

    minX = Math.min(minX, nb.getX());
    maxX = Math.max(maxX, nb.getX() + nb.getWidth());
    minY = Math.min(minY, nb.getY());
    maxY = Math.max(maxY, nb.getY() + nb.getHeight());
  }

  public int getXIndex() {
    return group.getColumn().getIndex();
  }

  public int getYIndex() {
    return group.getRow().getIndex();
  }

  public double getWidth() {
    final Column column = group.getColumn();
    return maxX - minX + column.getLeftInset() + column.getRightInset();
  }

  public double getHeight() {
    final Row row = group.getRow();
    return maxY - minY + row.getTopInset() + row.getBottomInset();
  }

  public double getX() {
    final Column column = group.getColumn();
    // Center of the inset box: minX 10, maxX 50 and insets 5 and 15 give width 60 and x = 10 - 5 +
    // 30 = 35.
    return minX - column.getLeftInset() + getWidth() / 2;
  }

  public double getY() {
    final Row row = group.getRow();
    return minY - row.getTopInset() + getHeight() / 2;
  }
}
