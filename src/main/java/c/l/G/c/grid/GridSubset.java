package c.l.G.c.grid;

/**
 * The nodes of a {@link NodeGrid} as registered on the graph it was attached to, by
 * {@code LayoutGraph.setGridSubset}, until {@code removeGridSubset} takes it off again.
 */
public class GridSubset {
  private final NodeGrid grid;

  public GridSubset(NodeGrid grid) {
    this.grid = grid;
  }
}
