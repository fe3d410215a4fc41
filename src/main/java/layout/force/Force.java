package layout.force;

public interface Force {
  /**
   * Threshold below which InverseForce treats two values as coincident and returns no force.
   */
  double EPSILON = 0.001;

  /**
   * Apply force to the given node and store the result in out.
   *
   * @param out    vector where the result has to be stored in.
   * @param target the target node
   * @param ctx    context
   * @return out
   */
  Vector2 apply(Particle target, ForceContext ctx, MutableVector out);
}
