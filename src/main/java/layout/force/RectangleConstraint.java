/*
 * Keeps the layout within an ellipse centered on the given origin, with the width and height as
 * its half-axes. Nodes with inertia exactly 1 are hidden while clampNodes runs and are unhidden
 * afterwards. clampNodes takes the smallest fraction over the four corners of every node box. If
 * that fraction is below 1, it scales all node positions toward the origin by it.
 */
package layout.force;

import c.base.Node;
import c.base.NodeCursor;
import c.base.NodeList;
import c.l.LayoutGraph;
import c.util.GraphHider;

public class RectangleConstraint implements LayoutStep {
  private double originX;
  private double originY;
  private double width;
  private double height;

  public RectangleConstraint(double iX, double iY, double iWidth, double iHeight) {
    originX = iX;
    originY = iY;
    width = iWidth;
    height = iHeight;
  }

  public void apply(ForceContext iContext, LayoutEngine iStateRegistry) {
    LayoutGraph lGraph = iStateRegistry.getGraph();
    GraphHider lModel = new GraphHider(lGraph);
    NodeList lNodes = new NodeList();

    for (NodeCursor i = lGraph.nodes(); i.ok(); i.next()) {
      Node lNode = i.node();

      // The exact comparison with 1.0 matches the inertia GroupLayout sets on pinned fixed groups.
      if (iStateRegistry.getNodeState(lNode).getInertia() == 1.0D)
        lNodes.add(lNode); 
    } 
    
    lModel.hide(lNodes);

    clampNodes(iContext, iStateRegistry);

    lModel.unhideAll();
  }

  private void clampNodes(ForceContext iContext, LayoutEngine iStateRegistry) {
    double lScale = 1.0D;
    LayoutGraph lGraph = iStateRegistry.getGraph();

    for (NodeCursor i = lGraph.nodes(); i.ok(); i.next()) {
      Particle lParticle = iStateRegistry.getParticle(i.node());
      double lHalfWidth = lParticle.getWidth() * 0.5D;
      double lCenterX = lParticle.getLeft();
      double lHalfHeight = lParticle.getHeight() * 0.5D;
      double lCenterY = lParticle.getRight();
      // Each call tests one corner, the center plus or minus half the width and half the height.
      lScale = Math.min(lScale, overlapFraction(originX, originY, width, height, lCenterX, lCenterY, lHalfWidth, lHalfHeight));
      lScale = Math.min(lScale, overlapFraction(originX, originY, width, height, lCenterX, lCenterY, -lHalfWidth, lHalfHeight));
      lScale = Math.min(lScale, overlapFraction(originX, originY, width, height, lCenterX, lCenterY, lHalfWidth, -lHalfHeight));
      lScale = Math.min(lScale, overlapFraction(originX, originY, width, height, lCenterX, lCenterY, -lHalfWidth, -lHalfHeight));
      
      // The running minimum cannot drop below 0, so the scan stops early.
      if (lScale == 0.0D)
        break;
    } 
    // pull all nodes towards the origin so that every corner fits
    if (lScale < 1.0D) 
      for (NodeCursor i = lGraph.nodes(); i.ok(); i.next()) {
        NodeState lVisuals = iStateRegistry.getNodeState(i.node());

        double lX = lVisuals.getX();
        double lY = lVisuals.getY();
        // Scaling is about the origin: origin 0, x 100 and scale 0.8 give 80.
        lX = originX + (lX - originX) * lScale;
        lY = originY + (lY - originY) * lScale;
        lVisuals.setX(lX);
        lVisuals.setY(lY);
      }  
  }

  static double overlapFraction(double iOriginX, double iOriginY, double iWidth, double iHeight, double iCenterX, double iCenterY, double iDeltaX, double iDeltaY) {
    double lX = iCenterX + iDeltaX;
    double lY = iCenterY + iDeltaY;
    // coordinates normalized to the unit ellipse
    double uBx = (lX - iOriginX) / iWidth;
    double uBy = (lY - iOriginY) / iHeight;
    // A corner inside the ellipse needs no scaling. For example, origin 0,0, width 10, height 5
    // and corner 6,3 give 0.36 + 0.36 = 0.72.
    if (uBx * uBx + uBy * uBy <= 1.0D) {
      return 1.0D;
    }
    double lStartX = (iCenterX - iOriginX) / iWidth;
    double lStartY = (iCenterY - iOriginY) / iHeight;
    // lRadius is the normalized distance of the box center from the origin.
    double lRadius = Math.sqrt(lStartX * lStartX + lStartY * lStartY);

    double uDx = uBx - lStartX;
    double uDy = uBy - lStartY;
    double uAx = uBx - uDx;
    double uAy = uBy - uDy;
    double uSx = uDx + uAx;
    double uSy = uDy + uAy;
    double a1Sq = 1.0D;
    double lLengthSq = uAx * uAx + uAy * uAy;
    double abCross = uDx * uSy - uSx * uDy;

    // A negative discriminant, or a point at least lRadius away, returns 0. That makes clampNodes
    // move every position onto the origin.
    double discriminant = a1Sq * a1Sq * lLengthSq - abCross * abCross;
    if (discriminant >= 0.0D) {
      double sqrtDisc = Math.sqrt(discriminant);

      double pX1 = (abCross * uAy + uAx * sqrtDisc) / lLengthSq;
      double pY1 = (-abCross * uAx + uAy * sqrtDisc) / lLengthSq;
      double dx1 = pX1 - uBx;
      double dy1 = -1.0D + a1Sq + pY1 - uBy;
      double dist1 = Math.sqrt(dx1 * dx1 + dy1 * dy1);

      if (dist1 < lRadius) {
        // Otherwise the fraction falls linearly with that distance, from 1 at distance 0 to 0 at
        // lRadius.
        return (lRadius - dist1) / lRadius;
      }
      return 0.0D;
    } 
    return 0.0D;
  }
}
