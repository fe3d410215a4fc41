package layout.force;

import c.base.Node;
import c.base.NodeCursor;
import c.base.NodeList;
import c.l.LayoutGraph;
import c.l.grouping.Grouping;

/**
 * Initializer of grouped layouts: builds the group index of the state, gives each particle its
 * group's particle as parent, and moves each unfixed group to the middle of its members with an
 * extent and cluster radius that fit them.
 */
final class GroupRelocator implements LayoutStep {
  private final LayoutState state;

  GroupRelocator(LayoutState state) {
    this.state = state;
  }

  public void apply(final ForceContext context, final LayoutEngine engine) {
    // A graph without grouping leaves the index null, so the other group steps do nothing.
    LayoutState.setGroupIndex(state, null);
    LayoutState.setCurrentGroup(state, null);
    final LayoutGraph graph = engine.getGraph();
    if (!Grouping.isGrouped(graph)) {
      return;
    }
    final Grouping grouping = LayoutState.setGroupIndex(state, new Grouping(graph));
    for (NodeCursor cursor = graph.nodes(); cursor.ok(); cursor.next()) {
      final Node parent = grouping.getParent(cursor.node());
      if (parent != grouping.getRoot()) {
        engine.getNodeState(cursor.node()).setParent(engine.getNodeState(parent));
      }
    }

    // Members come before their group, so nested groups are placed before the groups around them.
    final NodeList nodes = LayoutState.setCurrentGroup(state, grouping.getDescendants(grouping.getRoot()));
    for (Node node : nodes) {
      final NodeState group = engine.getNodeState(node);
      final NodeList members = grouping.getChildren(node);
      if (!grouping.isGroupNode(node) || group.isFixed() || members.isEmpty()) {
        continue;
      }
      double minX = Double.MAX_VALUE;
      double minY = Double.MAX_VALUE;
      double maxX = -Double.MAX_VALUE;
      double maxY = -Double.MAX_VALUE;
      double squares = 0;
      double paddings = 0;
      for (Node member : members) {
        final NodeState particle = engine.getNodeState(member);
        final double padding = particle.getPadding();
        squares += padding * padding * 3;
        paddings += padding;
        minX = Math.min(minX, particle.getX() - padding);
        maxX = Math.max(maxX, particle.getX() + padding);
        minY = Math.min(minY, particle.getY() - padding);
        maxY = Math.max(maxY, particle.getY() + padding);
      }
      final int count = members.size();
      final double meanPadding = paddings / count;
      // Two members of padding 10 give a radius of sqrt(600 / 3), about 14.1.
      final double radius = Math.sqrt(squares / (count + 1)) + meanPadding * 0.9;
      group.setClusterRadius((meanPadding + Math.sqrt(radius * radius * count) * 0.5) * 0.9);
      group.setExtent(Math.max(50d, Math.max((maxX - minX) / 2d, (maxY - minY) / 2d)));
      group.setX((minX + maxX) / 2);
      group.setY((minY + maxY) / 2);
    }
  }
}
