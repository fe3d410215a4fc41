package layout.force;

/**
 * Task that removes a specific node from the layout graph.
 */
class NodeRemovalTask implements Runnable {
  private final c.base.Node originalNode;
  private final GroupingGraphListener listener;

  NodeRemovalTask(GroupingGraphListener listener, c.base.Node originalNode) {
    this.listener = listener;
    this.originalNode = originalNode;
  }

  public void run() {
    GroupingGraphListener.getGraph(listener).removeNode(originalNode);
  }
}
