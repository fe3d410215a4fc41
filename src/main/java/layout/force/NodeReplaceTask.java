/*
 * Deferred step that resolves the original node to its mapped counterpart in the owner's graph,
 * then reports the replacement to the owner with the mapped node first.
 */
package layout.force;

import c.base.Node;

/**
 * Task that applies a node replacement after grouping operations complete.
 */
class NodeReplaceTask implements Runnable {
  private final Node originalNode;
  private final GroupingGraphListener owner;

  NodeReplaceTask(final GroupingGraphListener owner, final Node originalNode) {
    this.owner = owner;
    this.originalNode = originalNode;
  }

  @Override
  public void run() {
    final Node mappedNode = GroupingGraphListener.getGraph(owner).getMappedNode(this.originalNode);
    // Without a mapped node the owner is not notified.
    if (mappedNode == null) {
      return;
    }

    owner.onNodeReplaced(mappedNode, this.originalNode);
  }
}
