package c.l;

import c.base.DataProvider;
import c.base.ItemList;

/**
 * A grid of rows and columns that a layout keeps nodes in. A graph carries it through the data
 * provider under {@link #PARTITION_GRID_DP_KEY} (its value for the graph is the grid), and the cell
 * of each node through the one under {@link #CELL_KEY}.
 */
public class PartitionGrid {
  public static final Object PARTITION_GRID_DP_KEY = "c.l.PartitionGrid.PARTITION_GRID_DP_KEY";
  public static final Object CELL_KEY = "c.l.PartitionGrid.CELL_KEY";

  private final ItemList rows = new ItemList();
  private final ItemList columns = new ItemList();
  private boolean spacingFixed;
  private int cellCount;

  public PartitionGrid(int rowCount, int columnCount) {
    for (int i = 0; i < rowCount; i++) {
      rows.add(new Row(i));
    }
    for (int i = 0; i < columnCount; i++) {
      columns.add(new Column(i));
    }
  }

  /**
   * The grid of the graph, or null if it has none.
   */
  public static PartitionGrid getPartitionGrid(LayoutGraph graph) {
    DataProvider provider = graph.getDataProvider(PARTITION_GRID_DP_KEY);
    return provider == null ? null : (PartitionGrid) provider.get(graph);
  }

  public ItemList getRows() {
    return rows;
  }

  public ItemList getColumns() {
    return columns;
  }

  public Row getRow(int index) {
    return (Row) rows.get(index);
  }

  public Column getColumn(int index) {
    return (Column) columns.get(index);
  }

  /**
   * A new cell of this grid; each gets the next id.
   */
  public Cell createCell(Row row, Column column) {
    return new Cell(this, cellCount++, column, row);
  }

  /**
   * True if the layout must keep the spacing between the grid's rows and columns as it is
   * rather than widen it for large nodes.
   */
  public boolean isSpacingFixed() {
    return spacingFixed;
  }

  public void setSpacingFixed(boolean spacingFixed) {
    this.spacingFixed = spacingFixed;
  }
}
