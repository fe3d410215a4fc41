package layout.force;

/**
 * A particle with mass and velocity that forces can push directly.
 */
public interface MovingBody {
  double getMass();

  double getDampingFactor();

  Vector2 getVelocity();

  void applyForce(MutableVector force);
}
