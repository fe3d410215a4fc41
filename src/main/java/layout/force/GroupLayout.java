/*
 * Constrains the nodes of a grouped graph to fixed group nodes. Each such group gets an inner
 * frame that keeps members inside and an enlarged hard border that keeps others out, and the group
 * is pinned with inertia 1. A nested group's border joins the frames of its nearest fixed
 * ancestor. Every other node is mapped to the frame list of its nearest fixed ancestor, or else to
 * a shared list of top-level borders. Edges touching fixed groups get preferred lengths from group
 * geometry, and the map is wrapped as a force on the layout that restore must later remove and
 * free.
 */
package layout.force;

import c.base.DataProvider;
import c.base.Edge;
import c.base.EdgeCursor;
import c.base.Node;
import c.base.NodeCursor;
import c.base.NodeMap;
import c.geom.Insets;
import c.l.LayoutGraph;
import c.l.grouping.Grouping;
import c.l.grouping.GroupingKeys;
import c.util.DataProviders;
import java.util.ArrayList;

class GroupLayout implements LayoutStep {
  private final ForceLayout layout;
  private NodeMap constraintMap;
  /**
   * Set only when apply found at least one fixed group; restore uses it to take the force off the
   * layout again.
   */
  private DataProviderGroupList undoState;

  GroupLayout(ForceLayout iLayout) {
    layout = iLayout;
  }

  /**
   * Without a fixed-group data provider every node counts as fixed, so every group node is
   * constrained.
   */
  private DataProvider getNodeFilter(LayoutGraph iGraph) {
    DataProvider lFilter = iGraph.getDataProvider(FixedGroupingFeature.FIXED_GROUP_KEY);
    if (lFilter == null)
      lFilter = DataProviders.constant(Boolean.TRUE); 
    return lFilter;
  }

  public void apply(ForceContext iContext, LayoutEngine iStateRegistry) {
    LayoutGraph lGraph = iStateRegistry.getGraph();
    if (!Grouping.isGrouped(lGraph)) {
      return;
    }
    DataProvider lInsets = lGraph.getDataProvider(GroupingKeys.NODE_INSETS);
    // Created on every grouped run, even when no group turns out to be fixed; restore frees it.
    constraintMap = lGraph.createNodeMap();
    Grouping lHierarchy = new Grouping(lGraph);
    NodeMap lNodeFrames = lGraph.createNodeMap();
    NodeMap lNodeBorders = lGraph.createNodeMap();
    ArrayList lFrames = new ArrayList();
    Insets lDefaultInsets = new Insets(5.0D, 5.0D, 5.0D, 5.0D);
    DataProvider lNodeFilter = getNodeFilter(lGraph);
    int lNumFixed = 0;

    // build an inner frame and an outer border for every fixed group node
    for (NodeCursor i = lGraph.nodes(); i.ok(); i.next()) {
      Node lNode = i.node();

      boolean lGroupNode = lHierarchy.isGroupNode(lNode);
      if (!lGroupNode || !lNodeFilter.getBool(lNode))
        continue;
      lNumFixed++;

      Insets lGroupInsets = lDefaultInsets;
      if (lInsets != null) {
        Insets lNodeInsets = Insets.from(lInsets.get(lNode));
        if (lNodeInsets != null)
          lGroupInsets = lNodeInsets; 
      } 
      // The inner frame is the node box shrunk by its insets. A node at 0,0 sized 100 by 60 with
      // default insets gives a frame at 5,5 sized 90 by 50, and a clearance of min(90,50)/10 = 5.
      double lNodeX = lGraph.getX(lNode) + lGroupInsets.left;
      double lNodeY = lGraph.getY(lNode) + lGroupInsets.top;
      double lNodeW = lGraph.getWidth(lNode) - lGroupInsets.left - lGroupInsets.right;
      double lNodeH = lGraph.getHeight(lNode) - lGroupInsets.top - lGroupInsets.bottom;
      double lClearance = Math.min(lNodeW, lNodeH) / 10.0D;

      ShapeConstraint lFrame = new ShapeConstraint(
          new BoxCollision(lNodeX, lNodeY, lNodeW, lNodeH, lClearance), 
          ShapeConstraint.INSIDE, 0.0D, 1.0D);
      lFrame.setStrength(10.0D);
      ArrayList lList = new ArrayList(1);
      lList.add(lFrame);
      lNodeFrames.set(lNode, lList);

      // The border is the whole node box grown by the clearance on every side, 110 by 70 from
      // -5,-5 in the example, and it is put in hard mode.
      ShapeConstraint lBorder = new ShapeConstraint(new BoxCollision(lGraph.getX(lNode) - lClearance, lGraph.getY(lNode) - lClearance, lGraph
            .getWidth(lNode) + 2.0D * lClearance, lGraph.getHeight(lNode) + 2.0D * lClearance, lClearance), ShapeConstraint.OUTSIDE, 0.0D, 1.0D);

      lBorder.setMode(ShapeConstraint.HARD_MODE);
      lBorder.setStrength(10.0D);
      lNodeBorders.set(lNode, lBorder);
      // Inertia exactly 1 is also what RectangleConstraint uses to leave these nodes out of its
      // clamping.
      iStateRegistry.getNodeState(lNode).setInertia(1.0D);
      iStateRegistry.getNodeState(lNode).setPinned(true);
    }

    if (lNumFixed > 0) {
      // nested fixed groups add their border to the frames of the nearest fixed ancestor
      for (NodeCursor i = lGraph.nodes(); i.ok(); i.next()) {
        Node lNode = i.node();

        boolean lGroupNode = lHierarchy.isGroupNode(lNode);
        if (!lGroupNode || !lNodeFilter.getBool(lNode))
          continue;
        Node lParent = lHierarchy.getParent(lNode);
        // Climb past non-fixed groups toward the root; ending at the root means there is no fixed
        // ancestor.
        while (lParent != lHierarchy.getRoot()) {
          if (lNodeFilter.getBool(lParent))
            break; 
          lParent = lHierarchy.getParent(lParent);
        } 
        if (lParent != lHierarchy.getRoot()) {
          // A fixed ancestor was given a frame list in the first loop, so this lookup finds one.
          ArrayList lParentFrames = (ArrayList)lNodeFrames.get(lParent);
          lParentFrames.add(lNodeBorders.get(lNode));
        } else {
          // Borders without a fixed ancestor go into the shared list used by nodes that have none.
          lFrames.add(lNodeBorders.get(lNode));
        }
      } 
    }

    if (lNumFixed > 0) {
      for (NodeCursor i = lGraph.nodes(); i.ok(); i.next()) {
        Node lNode = i.node();

        NodeState lNodeState = iStateRegistry.getNodeState(lNode);

        // Pinned fixed groups get no constraint entry of their own. Every other node, groups
        // included, shares the list object of its nearest fixed ancestor, so one list serves many
        // nodes.
        if (lNodeState.isPinned() && lNodeFilter.getBool(lNode))
          continue;
        Node lParent = lHierarchy.getParent(lNode);
        while (lParent != lHierarchy.getRoot()) {
          if (lNodeFilter.getBool(lParent))
            break; 
          lParent = lHierarchy.getParent(lParent);
        } 
        if (lParent != lHierarchy.getRoot()) {
          constraintMap.set(lNode, lNodeFrames.get(lParent));
        } else {
          constraintMap.set(lNode, lFrames);
        } 
      } 

      // adjust preferred edge lengths for edges touching fixed groups
      for (EdgeCursor j = lGraph.edges(); j.ok(); j.next()) {
        Edge lEdge = j.edge();
        if (lHierarchy.isGroupingEdge(lEdge))
          continue;
        Node lSrc = lEdge.source();
        Node lDst = lEdge.target();
        Node lSrcParent = lHierarchy.getParent(lSrc);
        Node lDstParent = lHierarchy.getParent(lDst);
        boolean lSrcGroup = lSrcParent != lHierarchy.getRoot() && lNodeFilter.getBool(lSrcParent);
        boolean lDstGroup = lDstParent != lHierarchy.getRoot() && lNodeFilter.getBool(lDstParent);

        // For members of two different fixed groups, the preferred length is the distance between
        // the group centers: centers 30 apart in x and 40 in y give 50.
        if (lSrcGroup && lDstGroup && lDstParent != lSrcParent) {
          double lX1 = lGraph.getCenterX(lSrcParent);
          double lY1 = lGraph.getCenterY(lSrcParent);
          double lX2 = lGraph.getCenterX(lDstParent);
          double lY2 = lGraph.getCenterY(lDstParent);
          double deltaX = lX2 - lX1;
          double deltaY = lY2 - lY1;
          double lLength = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
          iStateRegistry.getEdgeModel(lEdge).setPreferredLength(lLength);
        } else if (lDstGroup && lSrcParent == lHierarchy.getRoot()) {
          double lHalfW = lGraph.getWidth(lDstParent) / 2.0D;
          double lHalfH = lGraph.getHeight(lDstParent) / 2.0D;
          double lRadius = Math.sqrt(lHalfW * lHalfW + lHalfH * lHalfH);
          iStateRegistry.getEdgeModel(lEdge).setPreferredLength(lRadius * 0.3D);
        } else if (lDstParent == lHierarchy.getRoot() && lSrcGroup) {
          double lHalfW = lGraph.getWidth(lSrcParent) / 2.0D;
          double lHalfH = lGraph.getHeight(lSrcParent) / 2.0D;
          double lRadius = Math.sqrt(lHalfW * lHalfW + lHalfH * lHalfH);
          iStateRegistry.getEdgeModel(lEdge).setPreferredLength(lRadius * 0.3D);
        } 
      } 

      // undoState wraps constraintMap and acts as a force during the run; restore removes it again.
      undoState = new DataProviderGroupList(constraintMap);
      layout.addForce(undoState);
    }
    // Only the frame maps are freed here. constraintMap stays alive until restore.
    lGraph.disposeNodeMap(lNodeFrames);
    lGraph.disposeNodeMap(lNodeBorders);
    lHierarchy.dispose();
  }

  /**
   * Undoes apply by removing the force before freeing the map it reads. Nulling both fields makes
   * a repeated call do nothing.
   */
  void restore(LayoutEngine iStateRegistry) {
    if (undoState != null == true) {
      layout.removeForce(undoState);
      undoState = null;
    } 
    if (constraintMap != null == true) {
      iStateRegistry.getGraph().disposeNodeMap(constraintMap);
      constraintMap = null;
    } 
  }
}
