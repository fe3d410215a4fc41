package layout.force;

import c.base.Edge;

/**
 * Task that removes a specific edge from the layout graph.
 */

class EdgeRemovalTask implements Runnable {
  private final Edge originalEdge;
  private final GroupingGraphListener listener;

  EdgeRemovalTask(GroupingGraphListener listener, Edge originalEdge) {
    this.listener = listener;
    this.originalEdge = originalEdge;
  }

  /**
   * The edge is removed from the listener's graph when run, not at construction.
   */
  public void run() {
    GroupingGraphListener.getGraph(listener).removeEdge(originalEdge);
  }
}
