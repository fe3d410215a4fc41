/*
 * Computes a force on a particle from the nodes within a set graph distance, found by a
 * breadth-first search from the particle's node. Each node reached at distance d yields a vector
 * scaled by the limit value over the padded gap raised to the exponent. That vector is then damped
 * by decay to the power d minus 1 and written into the output.
 */
package layout.force;

import c.base.Node;
import c.base.NodeCursor;
import c.base.NodeList;

class NeighborhoodForce implements Force {
  private double decay = 0.5D;
  private int exponent = 2;
  private int depth = 1;

  public int getDepth() {
    return depth;
  }

  public void setDepth(int iDepth) {
    depth = iDepth;
  }

  public int getExponent() {
    return exponent;
  }

  public void setExponent(int iExponent) {
    exponent = iExponent;
  }

  public double getDecay() {
    return decay;
  }

  public void setDecay(double iDecay) {
    decay = iDecay;
  }

  public NeighborhoodForce() {
  }

  public Vector2 apply(Particle iParticle, ForceContext iContext, MutableVector iOut) {
    Simulation lWorld = iContext.getWorld();
    // Both arrays are indexed by node index and sized on each call, so every index must be below
    // the world's node count.
    boolean[] lVisited = new boolean[lWorld.getNodeCount()];
    int[] lDistance = new int[lWorld.getNodeCount()];
    Vector2 lPoint = iParticle.getCenter();
    Node lNode = iParticle.getNode();
    NodeList lNeighbors = new NodeList();

    iOut.reset();
    lVisited[lNode.index()] = true;
    lDistance[lNode.index()] = 0;
    Node lCurrent = lNode;
    MutableVector lVector = new Vector3();

    // breadth-first walk over the neighborhood up to the configured depth
    while (lCurrent != null) {
      // The start node has distance 0 and contributes no vector; it only seeds the search.
      int lDepth = lDistance[lCurrent.index()];

      if (lDepth != 0) {
        Vector2 lOtherPoint = lWorld.getParticle(lCurrent).getCenter();
        lPoint.addInto(lOtherPoint, lVector);
        // The gap is floored at 0.001 so the divisions below stay finite.
        double lDelta = Math.max(lPoint.getDot(lOtherPoint)
            - (iParticle.getPadding() + lWorld.getParticle(lCurrent).getPadding()), 0.001);
        double lVal = iContext.getLimitValue();
        lVector.setLength(1.0D / lDelta);
        double lScale;
        switch (exponent) {
          case 1:
            lScale = lVal / lDelta;
            break;
          case 2:
            lScale = lVal * lVal / (lDelta * lDelta);
            break;
          default:
            lScale = MathUtil.pow(lVal / lDelta, exponent);
            break;
        } 
        // With decay 0.5, a node two steps away keeps half the scale of a direct neighbor.
        lVector.setLength(lScale * MathUtil.pow(decay, lDepth - 1));
        iOut.copyFrom(lVector);
      } 

      // Neighbors are enqueued only while below the depth limit. Marking them visited when
      // enqueued keeps any node from being queued twice.
      if (lDepth < depth) {
        for (NodeCursor i = lCurrent.neighbors(); i.ok(); i.next()) {
          Node lNeighbor = i.node();

          boolean lVisitedNeighbor = lVisited[lNeighbor.index()];
          if (!lVisitedNeighbor) {
            lVisited[lNeighbor.index()] = true;
            lDistance[lNeighbor.index()] = lDepth + 1;
            lNeighbors.addLast(lNeighbor);
          } 
        } 
      }
      if (lNeighbors.isEmpty())
        break;
      lCurrent = lNeighbors.popFirst();
    } 
    return iOut;
  }
}
