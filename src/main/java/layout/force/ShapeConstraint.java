package layout.force;

/**
 * A constraint built on a shape force such as {@link BoxCollision}. For a particle in the shape,
 * the shape answers a vector pointing out of it whose length grows from 0 at its border to 1 deep
 * inside; for a particle outside, it answers nothing. That length, held within [min, max], is the
 * particle's depth. An OUTSIDE constraint pushes out by depth - min, to keep particles out of the
 * shape; an INSIDE constraint pushes in by max - depth, hardest at the border, to keep particles
 * in it. In HARD_MODE any push is the full max - min. The push is scaled by the strength.
 */
class ShapeConstraint implements Force {
  static final int INSIDE = 0;
  static final int OUTSIDE = 1;
  static final int SOFT_MODE = 0;
  static final int HARD_MODE = 1;

  private final Force shape;
  private final int side;
  private final double min;
  private final double max;
  private double strength = 1.0D;
  private int mode = SOFT_MODE;

  ShapeConstraint(Force shape, int side, double min, double max) {
    this.shape = shape;
    this.side = side;
    this.min = min;
    this.max = max;
  }

  void setStrength(double strength) {
    this.strength = strength;
  }

  void setMode(int mode) {
    this.mode = mode;
  }

  public Vector2 apply(Particle particle, ForceContext context, MutableVector out) {
    Vector2 response = shape.apply(particle, context, new Vector3());
    double length = response.getLength();
    if (length == 0.0D) {
      return out;
    }
    double depth = Math.max(min, Math.min(max, length));
    double push = side == OUTSIDE ? depth - min : max - depth;
    if (push <= 0.0D) {
      return out;
    }
    if (mode == HARD_MODE) {
      push = max - min;
    }
    double factor = (side == OUTSIDE ? push : -push) * strength / length;
    out.displace(response.getX() * factor, response.getY() * factor, 0.0D);
    return out;
  }
}
