package layout.force;

import c.base.Edge;

/**
 * Task that restores an <code>Edge</code> in the layout graph, if the edge
 * is still valid for layouting.
 *
 */

class EdgeReinsertTask implements Runnable {
  private final Edge edge;  
  private final GroupingGraphListener listener;

  EdgeReinsertTask(GroupingGraphListener listener, Edge edge) {
    this.listener = listener;
    this.edge = edge;
  }

  /**
   * Does nothing if the graph has no matching edge or reports it invalid. Otherwise it tells the
   * listener that the found edge replaces the stored one.
   */
  public void run() {
    Edge actualEdge = GroupingGraphListener.getGraph(listener).findEdge(edge);
    if (actualEdge == null) {
      return;
    }
    if (!GroupingGraphListener.getGraph(listener).isEdgeValid(actualEdge)) {
      return;
    }
    this.listener.onEdgeReplaced(actualEdge, edge);
  }
}
