package c.l.G.c.grid;

import c.base.DataProvider;
import c.base.Node;
import c.base.NodeCursor;
import c.l.LayoutGraph;
import java.util.HashMap;
import java.util.Map;
import layout.force.Vector2;

/**
 * A grid of equal cells over the plane that holds every node in the cell under its center, so
 * that the nodes near a point are found without a scan of the whole graph. The centers come from
 * a data provider that maps a node to its center vector.
 */
public class NodeGrid {
  private final double cellWidth;
  private final double cellHeight;
  private final DataProvider centers;
  /** The cells that hold nodes, by their column and row. */
  private final Map<Long, GridCell> cells = new HashMap<>();
  private final Map<Node, GridCell> cellOfNode = new HashMap<>();

  public NodeGrid(double cellWidth, double cellHeight, DataProvider centers) {
    this.cellWidth = cellWidth;
    this.cellHeight = cellHeight;
    this.centers = centers;
  }

  /**
   * Fills the grid with the nodes of the given graph.
   */
  public void attach(LayoutGraph graph) {
    addAll(graph.nodes());
  }

  public void clear() {
    cells.clear();
    cellOfNode.clear();
  }

  public void addAll(NodeCursor nodes) {
    for (; nodes.ok(); nodes.next()) {
      Vector2 center = (Vector2) centers.get(nodes.node());
      update(nodes.node(), center.getX(), center.getY());
    }
  }

  /**
   * Moves a node to the cell of its new center; a node not in the grid yet is added.
   */
  public void update(Node node, double x, double y) {
    GridCell old = cellOfNode.remove(node);
    if (old != null) {
      old.getNodes().remove(node);
      if (old.getNodes().isEmpty()) {
        cells.remove(key(old.getColumn(), old.getRow()));
      }
    }
    int column = column(x);
    int row = row(y);
    GridCell cell = cells.computeIfAbsent(key(column, row), k -> new GridCell(column, row));
    cell.getNodes().add(node);
    cellOfNode.put(node, cell);
  }

  /**
   * Returns the cell that contains the given point; a cell without nodes is empty.
   */
  public GridCell findCell(double x, double y) {
    GridCell cell = cells.get(key(column(x), row(y)));
    return cell != null ? cell : new GridCell(column(x), row(y));
  }

  private int column(double x) {
    return (int) Math.floor(x / cellWidth);
  }

  private int row(double y) {
    return (int) Math.floor(y / cellHeight);
  }

  private static Long key(int column, int row) {
    return ((long) column << 32) ^ (row & 0xffffffffL);
  }
}
