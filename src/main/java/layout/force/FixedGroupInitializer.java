package layout.force;

import c.base.DataProvider;
import c.base.NodeCursor;
import c.l.LayoutGraph;
import c.l.grouping.Grouping;

/**
 * Puts the particle of every fixed group node (every group node when the graph has no
 * {@link FixedGroupingFeature#FIXED_GROUP_KEY} provider) back on the node's centre in the graph
 * and marks it as fixed and locked, so that the group keeps its bounds and pushes no other
 * particle.
 */
class FixedGroupInitializer implements LayoutStep {
  public void apply(ForceContext context, LayoutEngine engine) {
    LayoutGraph graph = engine.getGraph();
    if (!Grouping.isGrouped(graph)) {
      return;
    }
    Grouping grouping = new Grouping(graph);
    DataProvider fixedGroups = graph.getDataProvider(FixedGroupingFeature.FIXED_GROUP_KEY);
    for (NodeCursor cursor = graph.nodes(); cursor.ok(); cursor.next()) {
      if (grouping.isGroupNode(cursor.node())
          && (fixedGroups == null || fixedGroups.getBool(cursor.node()))) {
        NodeState state = engine.getNodeState(cursor.node());
        state.setX(graph.getCenterX(cursor.node()));
        state.setY(graph.getCenterY(cursor.node()));
        state.setFixed(true);
        state.setLocked(true);
      }
    }
    grouping.dispose();
  }
}
