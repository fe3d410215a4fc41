/*
 * Runs a force layout with the fixed grouping feature on two fixed group nodes and checks that
 * both keep their place, that one group's members end inside its box less its insets, and that a
 * node joined to a member stays out of that box. It also reads the ideal lengths the engine gives
 * edges that leave a group, and checks that the layout's force list holds only the forces added by
 * hand. The node helper records each parent in the map the grouping reads.
 */
package layout.force;

import static org.junit.jupiter.api.Assertions.*;

import c.base.Edge;
import c.base.Node;
import c.base.NodeMap;
import c.l.LayoutGraph;
import c.l.grouping.GroupingKeys;
import java.util.List;
import org.junit.jupiter.api.Test;

class FixedGroupingFeatureTest {
  private final LayoutGraph graph = new LayoutGraph();
  private final NodeMap groups = new NodeMap();
  private final NodeMap parents = new NodeMap();

  private Node node(double centerX, double centerY, double size, Node parent) {
    Node node = graph.createNode();
    graph.setSize(node, size, size);
    graph.setCenter(node, centerX, centerY);
    parents.set(node, parent);
    return node;
  }

  @Test
  void fixedGroupKeepsItsPlaceItsMembersInsideAndOthersOutside() throws Exception {
    // group spans 0 to 200 on both axes and other spans 400 to 500 on x and 0 to 100 on y, so
    // their corners are (0, 0) and (400, 0).
    Node group = node(100, 100, 200, null);
    Node other = node(450, 50, 100, null);
    Node a = node(25, 100, 20, group);
    Node b = node(140, 100, 20, group);
    Node outside = node(-100, 100, 4, null);
    Node e = node(450, 50, 20, other);
    groups.set(group, true);
    groups.set(other, true);
    graph.addDataProvider(GroupingKeys.GROUP_DP_KEY, groups);
    graph.addDataProvider(GroupingKeys.PARENT_DP_KEY, parents);
    NodeMap fixed = new NodeMap();
    fixed.set(group, true);
    fixed.set(other, true);
    graph.addDataProvider(FixedGroupingFeature.FIXED_GROUP_KEY, fixed);
    NodeMap insets = new NodeMap();
    // Insets are top 40, left 100, bottom 5, right 5, so member centres must fall within x 100 to
    // 195 and y 40 to 195.
    insets.set(group, new java.awt.Insets(40, 100, 5, 5));
    graph.addDataProvider(GroupingKeys.NODE_INSETS, insets);
    graph.createEdge(a, b);
    Edge crossing = graph.createEdge(a, outside);
    Edge between = graph.createEdge(a, e);

    ForceLayout layout = new ForceLayout();
    layout.addForce(new RepulsionForce());
    layout.addForce(new EdgeForceModel());
    new FixedGroupingFeature().install(layout);
    layout.doLayout(graph);

    // Fixed groups keep their corners; getX and getY read the corner, not the centre.
    assertEquals(0, graph.getX(group), 1e-9);
    assertEquals(0, graph.getY(group), 1e-9);
    assertEquals(400, graph.getX(other), 1e-9);
    assertEquals(0, graph.getY(other), 1e-9);
    for (Node member : new Node[] {a, b}) {
      assertTrue(graph.getCenterX(member) > 100 && graph.getCenterX(member) < 195, "x " + graph.getCenterX(member));
      assertTrue(graph.getCenterY(member) > 40 && graph.getCenterY(member) < 195, "y " + graph.getCenterY(member));
    }
    assertTrue(graph.getCenterX(outside) > 200 || graph.getCenterY(outside) > 200
        || graph.getCenterX(outside) < 0 || graph.getCenterY(outside) < 0, "outside " + graph.getCenterX(outside) + "," + graph.getCenterY(outside));
    // a member and a top-level node: 0.3 of the group's half diagonal; two fixed groups: their centres' distance
    assertEquals(0.3 * Math.sqrt(2 * 100 * 100), layout.getEngine().getEdgeModel(crossing).getLength(), 1e-9);
    // hypot(350, 50) is the distance from group's centre (100, 100) to other's centre (450, 50).
    assertEquals(Math.hypot(350, 50), layout.getEngine().getEdgeModel(between).getLength(), 1e-9);
    // Reads the private force list: after install and layout it still holds only the two forces
    // added above.
    java.lang.reflect.Field forces = ForceLayout.class.getDeclaredField("forces");
    forces.setAccessible(true);
    assertEquals(2, ((List<?>) forces.get(layout)).size());
  }
}
