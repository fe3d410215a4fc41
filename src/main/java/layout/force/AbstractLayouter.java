/*
 * Base for layouters that work on a LayoutGraph with a ComponentLayouter; the constructor rejects
 * a null graph, then a null layouter, with IllegalArgumentException, and keeps both for
 * subclasses.
 */
package layout.force;

import c.l.LayoutGraph;

public abstract class AbstractLayouter {
  protected ComponentLayouter layouter;
  protected LayoutGraph graph;

  protected AbstractLayouter(ComponentLayouter layouter, LayoutGraph graph) {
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
