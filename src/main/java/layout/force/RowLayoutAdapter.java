package layout.force;

import c.l.Row;

/**
 * A row seen as a box on the y axis.
 */
class RowLayoutAdapter implements LayoutBox {
  private final Row row;

  RowLayoutAdapter(Row row) {
    this.row = row;
  }

  public double getPosition() {
    return row.getPosition();
  }

  public double getSize() {
    return row.getHeight();
  }

  public double getMinimumSize() {
    return row.getMinimumHeight();
  }
}
