/*
 * Measures the bounding box of a graph's nodes, widens it by the insets of the grid cell they are
 * placed in, and moves all of those nodes so the box center lands on the cell center. The
 * constructor fixes width, height and center once. centerNode reads the cell's position and size
 * when it is called, so the cell may move in between.
 */
package layout.force;

import c.base.NodeList;
import c.geom.Coordinate;
import c.l.Column;
import c.l.LayoutGraph;
import c.l.LayoutTool;
import c.l.Row;

import java.awt.geom.Rectangle2D;

class BoundsAdapter {
    private final LayoutGraph layoutContext;
    private final NodeList pointSet;
    private final CellPlacement placement;
    private final double width;
    private final double height;
    private final Coordinate center;

    BoundsAdapter(CellPlacement placement, LayoutGraph context) {
        this.layoutContext = context;
        this.placement = placement;
        // The node set is copied at construction, so centerNode moves exactly these nodes.
        this.pointSet = new NodeList(context.nodes());
        Rectangle2D bounds = context.getBoundingBox();
        Column xBox = placement.getColumn();
        Row yBox = placement.getRow();
        double minX = bounds.getMinX() - xBox.getLeftInset();
        double maxX = bounds.getMaxX() + xBox.getRightInset();
        this.width = maxX - minX;
        double minY = bounds.getMinY() - yBox.getTopInset();
        double maxY = bounds.getMaxY() + yBox.getBottomInset();
        this.height = maxY - minY;
        // Example: bounds x 10..30 with left inset 2 and right inset 4 give minX 8, maxX 34, width
        // 26 and center x 21.
        this.center = new Coordinate((maxX + minX) / 2.0, (maxY + minY) / 2.0);
    }

    public int getColumn() {
        return this.placement.getColumn().getIndex();
    }

    public int getRow() {
        return this.placement.getRow().getIndex();
    }

    public double getWidth() {
        return this.width;
    }

    public double getHeight() {
        return this.height;
    }

    public void centerNode() {
        Column xBox = this.placement.getColumn();
        Row yBox = this.placement.getRow();
        Coordinate cellCenter = new Coordinate(xBox.getPosition() + xBox.getWidth() / 2.0, yBox.getPosition() + yBox.getHeight() / 2.0);
        // Every node shifts by cell center minus box center. For example, a cell at 100 with width
        // 50 has center 125, so with box center 21 the nodes move right by 104.
        LayoutTool.moveNodes(this.layoutContext, this.pointSet.nodes(), cellCenter.x - this.center.x, cellCenter.y - this.center.y);
    }
}
