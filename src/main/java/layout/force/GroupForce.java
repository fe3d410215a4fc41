package layout.force;

import c.base.Node;
import c.l.grouping.Grouping;

/**
 * Pulls each group particle toward the middle of its members, so that the group stays over them.
 */
final class GroupForce implements Force {
  private final LayoutState state;

  GroupForce(LayoutState state) {
    this.state = state;
  }

  public Vector2 apply(final Particle particle, final ForceContext context, final MutableVector out) {
    final Grouping groupIndex = LayoutState.getGroupIndex(state);
    if (groupIndex == null || !groupIndex.contains(particle.getNode())
        || groupIndex.getGroup(particle.getNode()).isEmpty()) {
      return out;
    }
    double x = 0;
    double y = 0;
    int count = 0;
    for (Node member : groupIndex.getGroup(particle.getNode())) {
      final Particle memberParticle = context.getWorld().getParticle(member);
      x += memberParticle.getLeft();
      y += memberParticle.getRight();
      count++;
    }
    // The pull is as long as the distance to the middle of the members.
    out.displace(x / count - particle.getLeft(), y / count - particle.getRight(), 0);
    return out;
  }
}
