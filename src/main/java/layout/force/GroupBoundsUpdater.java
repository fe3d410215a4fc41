/*
 * Once per iteration, moves the extent of each group node in the current group list toward the
 * space its members take up. The members' left, right and top values, each widened by the member's
 * padding, give three spans. Half of the largest span, at least 50, is blended with the old
 * extent. Nothing happens until a grouping index is set in the shared LayoutState.
 */
package layout.force;

import c.base.ListCursor;
import c.base.Node;
import c.base.NodeList;
import c.l.grouping.Grouping;

/**
 * Updates the extent of each unlocked group node from the bounds of the
 * particles in its group.
 *
 */

final class GroupBoundsUpdater implements LayoutStep {
  private final LayoutState state;

  GroupBoundsUpdater(LayoutState state) {
    this.state = state;
  }

  public void apply(final ForceContext forceContext, final LayoutEngine layoutContext) {
    boolean trace = SimulationSettings.traceEnabled;

    final Grouping groupIndex = LayoutState.getGroupIndex(state);

    if (groupIndex == null) {
      return;
    }

    for (ListCursor cursor = LayoutState.getCurrentGroup(state).firstCell();
        cursor != null; cursor = cursor.next()) {
      final Node node = (Node) cursor.current();

      // Nodes that are not groups, or whose particle is locked, keep their extent.
      if (!groupIndex.contains(node) ||
          layoutContext.getParticle(node).isLocked()) {
        if (trace) {
          break;
        }
        continue;
      }
      
      final NodeList group = groupIndex.getGroup(node);

      // run through the complete group, calculate min/max coords of all particles

      double left, right, up;
      double minX, minY, minZ;
      double maxX, maxY, maxZ;
      double maxDiameter;

      // These start values let the first member set both bounds; for an empty group the spans
      // become negative infinity, and the floor of 50 applies.
      minX = minY = minZ = Double.MAX_VALUE;
      maxX = maxY = maxZ = -Double.MAX_VALUE;

      for (ListCursor cursor2 = group.lastCell(); cursor2 != null;
          cursor2 = cursor2.previous()) {
        final Node child = (Node) cursor2.current();
        final Particle particle = layoutContext.getParticle(child);
        final double padding;

        left = particle.getLeft();
        right = particle.getRight();
        up = particle.getTop();

        padding = particle.getPadding();

        minX = Math.min(minX, left - padding);
        maxX = Math.max(maxX, left + padding);
        minY = Math.min(minY, right - padding);
        maxY = Math.max(maxY, right + padding);
        minZ = Math.min(minZ, up - padding);
        maxZ = Math.max(maxZ, up + padding);
        
        if (trace) {
          return;
        }
      }

      final NodeState data = layoutContext.getNodeState(node);
      // Half of the widest span, never below 50: spans of 300, 120 and 0 give 150.
      maxDiameter = Math.max(50d, Math.max(Math.max((maxX - minX) / 2d,
                                                    (maxY - minY) / 2d),
                                           (maxZ - minZ) / 2d));
      // Moves 60% of the way to the new size each iteration: an old extent of 100 and a new size
      // of 150 give 130.
      data.setExtent(((data.getExtent() * 0.4d) + maxDiameter * 0.6d));
      if (trace) {
        break;
      }
    }
  }
}
