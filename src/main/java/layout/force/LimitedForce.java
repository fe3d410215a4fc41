package layout.force;

/**
 * Wraps a force and keeps the length of each displacement it gives between a minimum and a
 * maximum.
 */
class LimitedForce implements Force {
  /**
   * Clamps the length of the wrapped force's displacement; a zero displacement stays zero.
   */
  static final int DEFAULT_MODE = 0;

  private final Force model;
  private final int mode;
  private final double min;
  private final double max;

  LimitedForce(final Force model, final int mode, final double min, final double max) {
    this.model = model;
    this.mode = mode;
    this.min = min;
    this.max = max;
  }

  public Force getModel() {
    return model;
  }

  public int getMode() {
    return mode;
  }

  public Vector2 apply(final Particle target, final ForceContext ctx, final MutableVector out) {
    final Vector3 own = new Vector3();
    model.apply(target, ctx, own);
    final double length = own.getLength();
    // setX rescales to the given length, e.g. (300, 400, 0) limited to 200 gives (120, 160, 0).
    if (length > max) {
      own.setX(max);
    } else if (length < min) {
      own.setX(min);
    }
    out.copyFrom(own);
    return out;
  }
}
