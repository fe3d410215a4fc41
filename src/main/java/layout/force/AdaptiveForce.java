package layout.force;

/**
 * Wraps a model force and computes it through an applier.
 */
class AdaptiveForce implements Force {
  private final Force model;
  private final ForceApplier applier;

  AdaptiveForce(Force model) {
    this.model = model;
    this.applier = new ForwardingCalculator(this);
  }

  static Force modelOf(AdaptiveForce force) {
    return force.model;
  }

  public Vector2 apply(Particle target, ForceContext ctx, MutableVector out) {
    return applier.apply(target, ctx, out);
  }
}
