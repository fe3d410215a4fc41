package layout.force;

import c.l.Column;

/**
 * A column seen as a box on the x axis.
 */
class ColumnLayoutAdapter implements LayoutBox {
  private final Column column;

  ColumnLayoutAdapter(Column column) {
    this.column = column;
  }

  public double getPosition() {
    return column.getPosition();
  }

  public double getSize() {
    return column.getWidth();
  }

  public double getMinimumSize() {
    return column.getMinimumWidth();
  }
}
