package c.l;

import java.util.Collections;
import java.util.List;

/**
 * A cell of a {@link PartitionGrid}: one column and one row.
 */
public class Cell {
  private final PartitionGrid grid;
  private final int id;
  private final Column column;
  private final Row row;

  Cell(PartitionGrid grid, int id, Column column, Row row) {
    this.grid = grid;
    this.id = id;
    this.column = column;
    this.row = row;
  }

  public int getId() {
    return id;
  }

  public Column getColumn() {
    return column;
  }

  public Row getRow() {
    return row;
  }

  /**
   * The single cells this cell covers: just itself.
   */
  public List<Cell> getCells() {
    return Collections.singletonList(this);
  }

  public boolean isSpacingFixed() {
    return grid.isSpacingFixed();
  }
}
