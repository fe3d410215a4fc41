package layout.force;

/**
 * Wraps a model force and computes it through an applier.
 */
public class AdaptiveForce implements Force {
  private final Force model;
  private ForceApplier applier;

  public AdaptiveForce(Force model) {
    this.model = model;
    this.applier = new ForwardingCalculator(this);
  }

  static Force modelOf(AdaptiveForce force) {
    return force.model;
  }

  public Vector2 apply(Particle target, ForceContext ctx, MutableVector out) {
    return applier.apply(target, ctx, out);
  }

  /**
   * Computes this force through the given applier from now on; an applier built for another
   * force still computes that force's model.
   */
  public void setApplier(ForceApplier applier) {
    this.applier = applier;
  }
}
