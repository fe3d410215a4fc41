package layout.force;

/**
 * Represents a hooks-law spring force.
 */
public abstract class BaseSpringForce extends BaseForce {

  /**
   * Rest length used by the no-argument constructor, which also creates a new Vector3 anchor.
   */
  private static final int DEFAULT_REST_LENGTH = 150;
  /**
   * Represents the point which this spring force is attached to
   */
  protected Vector2 anchor;

  /**
   * The length of the spring at rest (equilibrium length)
   */
  protected double restLength;

  protected BaseSpringForce() {
    this(new Vector3(), DEFAULT_REST_LENGTH);
  }

  protected BaseSpringForce(final Vector2 anchor, final double restLength) {
    this(anchor, restLength, true);
  }

  /**
   * applyToGoverningEngine is passed unchanged to BaseForce.
   */
  protected BaseSpringForce(final Vector2 anchor, final double restLength,
          final boolean applyToGoverningEngine) {
    super(applyToGoverningEngine);
    this.anchor = anchor;
    this.restLength = restLength;
  }

  /**
   * Leaves the anchor null and the rest length 0 until the setters are called.
   */
  protected BaseSpringForce(final boolean applyToGoverningEngine) {
    super(applyToGoverningEngine);
  }

  public Vector2 getAnchor() {
    return anchor;
  }

  public void setAnchor(final Vector2 anchor) {
    this.anchor = anchor;
  }

  public double getRestLength() {
    return restLength;
  }

  public void setRestLength(double restLength) {
    this.restLength = restLength;
  }
}
