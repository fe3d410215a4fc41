package layout.force;

import c.base.NodeList;
import c.geom.Coordinate;
import c.l.Column;
import c.l.LayoutGraph;
import c.l.LayoutTool;
import c.l.Row;

import java.awt.geom.Rectangle2D;

/**
 * Holds the graph's bounding box, grown by the insets of one cell, as it stood at construction.
 * Later node moves do not update width, height or center.
 */
class BoundsAdapter {
    private final LayoutGraph layoutContext;
    private final NodeList pointSet;
    private final CellPlacement node;
    private final double width;
    private final double height;
    private final Coordinate center;

    BoundsAdapter(CellPlacement nodePair, LayoutGraph context) {
        this.layoutContext = context;
        this.node = nodePair;
        // The node list is taken once here, so nodes added later are not moved by centerNode.
        this.pointSet = new NodeList(context.nodes());
        Rectangle2D bounds = context.getBoundingBox();
        Column xBox = nodePair.getColumn();
        Row yBox = nodePair.getRow();
        double minX = bounds.getMinX() - xBox.getLeftInset();
        double maxX = bounds.getMaxX() + xBox.getRightInset();
        this.width = maxX - minX;
        double minY = bounds.getMinY() - yBox.getTopInset();
        double maxY = bounds.getMaxY() + yBox.getBottomInset();
        this.height = maxY - minY;
        this.center = new Coordinate((maxX + minX) / 2.0, (maxY + minY) / 2.0);
    }

    public int getColumn() {
        return this.node.getColumn().getIndex();
    }

    public int getRow() {
        return this.node.getRow().getIndex();
    }

    public double getWidth() {
        return this.width;
    }

    public double getHeight() {
        return this.height;
    }

    public void centerNode() {
        Column xBox = this.node.getColumn();
        Row yBox = this.node.getRow();
        Coordinate nodeCenter = new Coordinate(xBox.getPosition() + xBox.getWidth() / 2.0, yBox.getPosition() + yBox.getHeight() / 2.0);
        // All listed nodes shift by one offset so the padded box center lands on the cell center.
        // A cell center at (50,50) and a box center at (20,30) give a shift of (30,20).
        LayoutTool.moveNodes(this.layoutContext, this.pointSet.nodes(), nodeCenter.x - this.center.x, nodeCenter.y - this.center.y);
    }
}
