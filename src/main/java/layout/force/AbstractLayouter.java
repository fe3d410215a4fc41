package layout.force;

import layout.Graph;

public abstract class AbstractLayouter {
  protected Layouter layouter;
  protected Graph graph;

  /**
   * Both arguments are required. The graph is checked first, so with both null the message names
   * the LayoutGraph.
   */
  protected AbstractLayouter(Layouter layouter, Graph graph) {
    if (graph == null) {
      throw new IllegalArgumentException("LayoutGraph must not be null");
    }

    try {
      if (layouter == null) {
        throw new IllegalArgumentException("Layouter must not be null");
      }
    } catch (IllegalArgumentException ex) {
      throw ex;
    }

    this.layouter = layouter;
    this.graph = graph;
  }
}
