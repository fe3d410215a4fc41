package layout.force;

/**
 * The damping force as a model of a slider; particles that are not moving bodies get none.
 */
class DampingModel extends DampingForce implements Force {
  public Vector2 apply(Particle target, ForceContext ctx, MutableVector out) {
    if (target instanceof MovingBody) {
      computeForce((MovingBody) target, ctx, out);
    }
    return out;
  }
}
