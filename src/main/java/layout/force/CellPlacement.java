package layout.force;

import c.l.Cell;
import c.l.Column;
import c.l.Row;

/**
 * The column and row a node is placed in, with the grid cell it was given if it has one.
 */
class CellPlacement {
  private final Column column;
  private final Row row;
  private final Cell cell;

  CellPlacement(Column column, Row row) {
    this.column = column;
    this.row = row;
    this.cell = null;
  }

  CellPlacement(Cell cell) {
    this.column = cell.getColumn();
    this.row = cell.getRow();
    this.cell = cell;
  }

  public Column getColumn() {
    return column;
  }

  public Row getRow() {
    return row;
  }

  /**
   * Null for a placement found from the node's position rather than given as a cell.
   */
  public Cell getCell() {
    return cell;
  }
}
