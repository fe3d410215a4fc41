/*
 * Adds onto the output a repulsion from every other unlocked particle in the world. A pair is
 * skipped when a fixed particle is an ancestor of the other. Distance uses the center x and y plus
 * the angle as a third axis. The push points away from the other particle and grows as the gap
 * between the padded outlines shrinks.
 */
package layout.force;

import c.base.Node;
import c.base.NodeCursor;

final class RepulsionForce implements Force {
  private int exponent = 2;

  public int getExponent() {
    return exponent;
  }

  public void setExponent(int iExponent) {
    exponent = iExponent;
  }

  public Vector2 apply(Particle iParticle, ForceContext iContext, MutableVector iOut) {
    Node lNode = iParticle.getNode();
    Vector2 lPoint = iParticle.getCenter();
    Simulation lWorld = iContext.getWorld();
    double lPadding = iParticle.getPadding();

    nodes:
    for (NodeCursor i = lWorld.getGraph().nodes(); i.ok(); i.next()) {
      Node lNeighbor = i.node();

      if (lNeighbor == lNode)
        continue;
      Particle lParticle = lWorld.getParticle(lNeighbor);
      if (lParticle.isLocked())
        continue;

      // a fixed particle and its own descendants do not repel each other
      if (iParticle.isFixed()) {
        // Walk the other particle's parent chain; meeting this particle skips the pair.
        for (Particle lTarget = lParticle.getParent(); lTarget != null; lTarget = lTarget.getParent()) {
          if (lTarget == iParticle)
            continue nodes;
        }
      }
      if (lParticle.isFixed()) {
        for (Particle lTarget = iParticle.getParent(); lTarget != null; lTarget = lTarget.getParent()) {
          if (lTarget == lParticle)
            continue nodes;
        }
      }

      Vector2 lOtherPoint = lParticle.getCenter();
      double deltaX = lPoint.getX() - lOtherPoint.getX();
      double deltaY = lPoint.getY() - lOtherPoint.getY();
      double deltaZ = lPoint.getAngle() - lOtherPoint.getAngle();
      double lLength = Math.sqrt(deltaX * deltaX + (deltaY * deltaY) + 
          deltaZ * deltaZ);
      // Coincident centers give no direction, so they add nothing.
      if (lLength != 0.0) {
        double lOtherPadding = lParticle.getPadding();
        double lDelta = lLength - (lPadding + lOtherPadding);

        double lScale;
        // Overlapping paddings would make the gap zero or negative; flooring it keeps the scale
        // finite but large.
        lDelta = Math.max(lDelta, 0.001);
        double lVal = iContext.getLimitValue();
        switch (exponent) {
          case 1:
            lScale = lVal / (lDelta * lLength);
            break;
          case 2:
            // Dividing by the length normalizes the delta, so the push has magnitude limit² /
            // gap². Limit 10, length 5 and paddings 1 and 1 give a gap of 3 and a magnitude of
            // 100/9.
            lScale = lVal * lVal / (lDelta * lDelta * lLength);
            break;
          default:
            lScale = MathUtil.pow(lVal / lDelta, exponent) / lLength;
            break;
        }
        iOut.displace(deltaX * lScale, deltaY * lScale, deltaZ * lScale);
      } 
    } 
    return iOut;
  }
}
