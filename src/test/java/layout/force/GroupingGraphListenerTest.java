/*
 * Checks that GroupingGraphListener turns edits of an original graph into tasks that change its
 * MirrorGraph only when ComponentLayouter.runScheduledTasks runs. A chain a-b-c-d is mirrored and
 * laid out for one iteration, so the engine holds node states. Events are then raised by removing
 * a node, adding an edge, and passing a node-created event directly.
 */
package layout.force;

import static org.junit.jupiter.api.Assertions.*;

import c.base.Edge;
import c.base.GraphEvent;
import c.base.Node;
import c.l.LayoutGraph;
import c.l.MirrorGraph;
import org.junit.jupiter.api.Test;

class GroupingGraphListenerTest {
  @Test
  void originalGraphEventsBecomeTasksThatUpdateTheMirror() {
    LayoutGraph original = new LayoutGraph();
    Node a = original.createNode();
    Node b = original.createNode();
    Node c = original.createNode();
    Node d = original.createNode();
    original.createEdge(a, b);
    original.createEdge(b, c);
    original.createEdge(c, d);
    MirrorGraph mirror = new MirrorGraph(original);
    ForceLayout layout = new ForceLayout();
    layout.setMaxIterations(1);
    // One iteration is enough to create the engine whose node states the tasks update.
    layout.doLayout(mirror);
    ComponentLayouter layouter = new ComponentLayouter(layout.getEngine());
    GroupingGraphListener listener = new GroupingGraphListener(layouter, mirror);
    original.addGraphListener(listener);

    original.removeNode(d);
    // The removal is only queued at this point: the mirror keeps all 4 nodes until the tasks run.
    assertEquals(4, mirror.nodeCount());
    layouter.runScheduledTasks();
    assertEquals(3, mirror.nodeCount());
    // Removing d leaves the mirror edges a-b and b-c.
    assertEquals(2, mirror.edgeCount());
    assertNull(mirror.getMappedNode(c).getEdgeTo(mirror.getMappedNode(d)));

    // a second a-b edge replaces the mirror's a-b edge and reweights the neighbours of its ends
    Edge again = original.createEdge(a, b);
    layouter.runScheduledTasks();
    assertNull(mirror.findEdge(again));
    assertEquals(1, mirror.edgeCount());
    assertEquals(1, layout.getEngine().getNodeState(mirror.getMappedNode(c)).getInertia());

    // a node added again replaces its stale mirror node
    listener.onGraphEvent(new GraphEvent(GraphEvent.NODE_CREATED, c));
    layouter.runScheduledTasks();
    assertFalse(mirror.contains(mirror.getMappedNode(c)));
    assertEquals(2, mirror.nodeCount());
  }
}
