package layout.force;

/**
 * Computes the force of an {@link AdaptiveForce} for one particle.
 */
abstract class ForceApplier implements Force {
  protected final AdaptiveForce owner;
  protected final Object index;

  ForceApplier(AdaptiveForce owner, Object index) {
    this.owner = owner;
    this.index = index;
  }

  protected abstract void computeForce(Particle particle, ForceContext context, MutableVector result);

  public Vector2 apply(Particle target, ForceContext ctx, MutableVector out) {
    computeForce(target, ctx, out);
    return out;
  }
}
