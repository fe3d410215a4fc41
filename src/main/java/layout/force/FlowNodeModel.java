package layout.force;

import c.base.NodeCursor;

/**
 * Node model of the flow layouter: pushes apart particles whose padded circles overlap, for the
 * given number of iterations. A group and the particles inside it do not push each other.
 */
class FlowNodeModel implements Force {
  private int iterations = Integer.MAX_VALUE;

  public int getIterations() {
    return iterations;
  }

  public void setIterations(int iterations) {
    this.iterations = iterations;
  }

  public Vector2 apply(Particle target, ForceContext ctx, MutableVector out) {
    if (ctx.getIteration() >= iterations) {
      return out;
    }
    Simulation world = ctx.getWorld();
    Vector2 center = target.getCenter();
    for (NodeCursor cursor = world.getGraph().nodes(); cursor.ok(); cursor.next()) {
      Particle other = world.getParticle(cursor.node());
      if (other == target || isInside(target, other) || isInside(other, target)) {
        continue;
      }
      double dx = center.getX() - other.getCenter().getX();
      double dy = center.getY() - other.getCenter().getY();
      double length = Math.sqrt(dx * dx + dy * dy);
      // The push is as long as the overlap, e.g. paddings 20 and 20 at distance 30 give 10.
      double overlap = target.getPadding() + other.getPadding() - length;
      if (overlap > 0 && length > 0) {
        out.displace(dx / length * overlap, dy / length * overlap, 0);
      }
    }
    return out;
  }

  private static boolean isInside(Particle particle, Particle group) {
    for (Particle parent = particle.getParent(); parent != null; parent = parent.getParent()) {
      if (parent == group) {
        return true;
      }
    }
    return false;
  }
}
