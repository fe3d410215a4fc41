/*
 * Spring that pulls a particle back toward an anchor once it strays past a free radius of
 * targetLength minus minDistance. Before measuring, the vertical offset is divided by
 * aspect/targetLength, which makes the free region an ellipse. The result's vertical part is
 * scaled back by the same factor.
 */
package layout.force;

/**
 * Spring force that pulls a particle towards an anchor point.
 *
 */

public class SpringModel implements Force {
  private double minDistance;
  private double targetLength;
  private double aspect;
  private Vector2 anchor;

  public SpringModel() {
    minDistance = 0d;
    targetLength = 0d;
    aspect = 0d;
    anchor = new Vector3();
  }

  public SpringModel(Vector2 anchor, double minDist, double targetLen,
                  double aspect) {
    minDistance = minDist;
    this.targetLength = targetLen;
    this.aspect = aspect;
    this.anchor = anchor;
  }

  public double getMinDistance() {
    return minDistance;
  }

  public void setMinDistance(final double minimalDistance) {
    minDistance = minimalDistance;
  }

  public double getTargetLength() {
    return targetLength;
  }

  public void setTargetLength(final double targetLength) {
    this.targetLength = targetLength;
  }

  public double getAspect() {
    return aspect;
  }

  public void setAspect(final double aspect) {
    this.aspect = aspect;
  }

  public Vector2 getAnchor() {
    return anchor;
  }

  public void setAnchor(final Vector2 anchor) {
    this.anchor = anchor;
  }

  public Vector2 apply(final Particle particle, final ForceContext forceContext,
                       final MutableVector buffer) {
    final Vector2 currentPoint = particle.getCenter();
    final double factor;
    final double currentDistance;
    final double allowedDistance;
    final double finalDistance;
    double dx;
    double dy;

    factor = aspect / targetLength;

    dx = anchor.getX() - currentPoint.getX();
    dy = (anchor.getY() - currentPoint.getY()) / factor;

    currentDistance = Math.sqrt(dx * dx + dy * dy);
    allowedDistance = targetLength - minDistance;

    // No force when minDistance or the free radius is not positive, or when the particle is inside
    // the radius; the buffer is returned unchanged, so any earlier contents remain.
    if ((minDistance <= 0d) || (allowedDistance <= 0d) ||
        (currentDistance < allowedDistance)) {
      return buffer;
    }

    // The pull grows by 1 for every minDistance beyond the radius: with target 100, minDistance 20
    // and aspect 100 the radius is 80, so a particle 130 from the anchor gets a pull of 2.5 toward
    // it.
    finalDistance = ((currentDistance - allowedDistance) / minDistance);

    dx = finalDistance * (dx / currentDistance);

    dy = dy / currentDistance * finalDistance * factor;
    // setY and setZ write the first and second components, and the third is set to 0.
    buffer.setY(dx);
    buffer.setZ(dy);
    buffer.setAngle(0d);

    return buffer;
  }

}
