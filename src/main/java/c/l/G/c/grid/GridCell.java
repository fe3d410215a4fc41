package c.l.G.c.grid;

import c.base.Node;
import java.util.ArrayList;
import java.util.List;

/**
 * One cell of a {@link NodeGrid}: its column, its row and the nodes whose centers lie in it.
 */
public class GridCell {
  private final int column;
  private final int row;
  private final List<Node> nodes = new ArrayList<>();

  GridCell(int column, int row) {
    this.column = column;
    this.row = row;
  }

  public int getColumn() {
    return column;
  }

  public int getRow() {
    return row;
  }

  public List<Node> getNodes() {
    return nodes;
  }
}
