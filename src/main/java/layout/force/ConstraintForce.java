package layout.force;

/**
 * Base of constraint forces: {@link #apply} is the subclass's computeForce. centerBased tells
 * whether the computation uses the particle's centre alone, or its padded outline.
 */
public abstract class ConstraintForce implements Force {
  protected boolean centerBased;

  protected ConstraintForce(boolean centerBased) {
    this.centerBased = centerBased;
  }

  public abstract Vector2 computeForce(Particle node, ForceContext context, MutableVector outVector);

  public Vector2 apply(Particle target, ForceContext ctx, MutableVector out) {
    return computeForce(target, ctx, out);
  }
}
