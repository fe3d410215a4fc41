package layout.force;

/**
 * Pulls a particle toward the origin in proportion to its distance, limiting how far the layout
 * spreads.
 */
class LimitForce implements Force {
  public Vector2 apply(Particle target, ForceContext ctx, MutableVector out) {
    Vector2 center = target.getCenter();
    out.displace(-center.getX(), -center.getY(), -center.getAngle());
    return out;
  }
}
