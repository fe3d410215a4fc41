package layout.force;

/**
 * A force that acts on a moving body and applies its result to it.
 */
public interface BodyForce {
  void computeForce(MovingBody node, ForceContext context, MutableVector outVector);
}
