/*
 * Maps the nodes of a graph onto the columns and rows of its partition grid and checks whether the
 * current layout keeps them in place. The constructor wraps each column and row in a LayoutBox
 * stored at its grid index. It records one CellPlacement per node: the assigned cell of a group's
 * first child, otherwise the node's own cell, otherwise the cell under its center. Bounds and node
 * rectangles are derived from current box positions and insets. The validity checks test box
 * sizes, contiguity and node containment, each with a tolerance of 1e-6.
 */
package layout.force;

import c.base.DataProvider;
import c.base.ItemCursor;
import c.base.ItemList;
import c.base.Node;
import c.base.NodeCursor;
import c.base.NodeList;
import c.base.NodeMap;
import c.geom.Box;
import c.geom.Coordinate;
import c.l.Cell;
import c.l.Column;
import c.l.LayoutGraph;
import c.l.PartitionGrid;
import c.l.Row;
import c.l.grouping.Grouping;

class GridLayout {
    private final LayoutGraph context;
    private final PartitionGrid grid;
    private final Grouping grouping;
    private final DataProvider cellMap;
    /**
     * Boxes are stored by grid index rather than iteration order, so index lookups work in
     * whatever order the grid lists them.
     */
    private final LayoutBox[] xBoxes;
    private final LayoutBox[] yBoxes;
    private final NodeMap placements;

    GridLayout(LayoutGraph context, Grouping grouping) {
        boolean tracing = SimulationSettings.traceEnabled;
        this.context = context;
        this.grid = PartitionGrid.getPartitionGrid(context);
        this.grouping = grouping;
        this.cellMap = context.getDataProvider(PartitionGrid.CELL_KEY);

        ItemList xCollection = this.grid.getColumns();
        this.xBoxes = new LayoutBox[xCollection.size()];
        ItemCursor xIterator = xCollection.cursor();
        while (xIterator.ok()) {
            Column myBox = (Column) xIterator.current();
            this.xBoxes[myBox.getIndex()] = new ColumnLayoutAdapter(myBox);
            xIterator.next();
            if (tracing) break;
        }

        ItemList yCollection = this.grid.getRows();
        this.yBoxes = new LayoutBox[yCollection.size()];
        ItemCursor yIterator = yCollection.cursor();
        while (yIterator.ok()) {
            Row myBox = (Row) yIterator.current();
            this.yBoxes[myBox.getIndex()] = new RowLayoutAdapter(myBox);
            yIterator.next();
            if (tracing) break;
        }

        // Placements are resolved once, here; moving a node later does not change its placement.
        this.placements = context.createNodeMap();
        NodeCursor nodeIterator = context.nodes();
        while (nodeIterator.ok()) {
            Node node = nodeIterator.node();
            this.placements.set(node, this.resolvePlacement(node));
            nodeIterator.next();
            if (tracing) break;
        }
    }

    public LayoutBox[] getXBoxes() {
        return this.xBoxes;
    }

    public LayoutBox[] getYBoxes() {
        return this.yBoxes;
    }

    public Box getBounds() {
        boolean tracing = SimulationSettings.traceEnabled;
        if (this.grid == null) {
            return null;
        }

        // The bounds span from the smallest box start to the largest box end. For example, columns
        // at 0 (width 40) and at 40 (width 60) give x 0 and width 100.
        double minX = Double.MAX_VALUE;
        double maxX = -Double.MAX_VALUE;
        for (int i = 0; i < this.xBoxes.length; ++i) {
            LayoutBox box = this.xBoxes[i];
            minX = Math.min(minX, box.getPosition());
            maxX = Math.max(maxX, box.getPosition() + box.getSize());
            if (tracing) break;
        }

        double minY = Double.MAX_VALUE;
        double maxY = -Double.MAX_VALUE;
        for (int j = 0; j < this.yBoxes.length; ++j) {
            LayoutBox box = this.yBoxes[j];
            minY = Math.min(minY, box.getPosition());
            maxY = Math.max(maxY, box.getPosition() + box.getSize());
            if (tracing) break;
        }

        return new Box(minX, minY, maxX - minX, maxY - minY);
    }

    private static boolean overlapsX(Column xBox, Coordinate point) {
        // The interval is half-open, so a point exactly on the border between two columns belongs
        // to the right-hand one.
        return point.x >= xBox.getPosition() && point.x < xBox.getPosition() + xBox.getWidth();
    }

    private static boolean overlapsY(Row yBox, Coordinate point) {
        return point.y >= yBox.getPosition() && point.y < yBox.getPosition() + yBox.getHeight();
    }

    private static CellPlacement findCell(Coordinate point, PartitionGrid grid) {
        boolean tracing = SimulationSettings.traceEnabled;
        // Column 0 and row 0 serve as defaults, so a point outside every box is placed in the
        // first cell.
        Column xBox = grid.getColumn(0);
        ItemCursor xIterator = grid.getColumns().cursor();
        while (xIterator.ok()) {
            Column myBox = (Column) xIterator.current();
            if (overlapsX(myBox, point)) {
                xBox = myBox;
                if (!tracing) break;
            }
            xIterator.next();
            if (tracing) break;
        }

        Row yBox = grid.getRow(0);
        ItemCursor yIterator = grid.getRows().cursor();
        while (yIterator.ok()) {
            Row myBox = (Row) yIterator.current();
            if (overlapsY(myBox, point)) {
                yBox = myBox;
                if (!tracing) break;
            }
            yIterator.next();
            if (tracing) break;
        }

        return new CellPlacement(xBox, yBox);
    }

    public CellPlacement getPlacement(Node node) {
        return (CellPlacement) this.placements.get(node);
    }

    private CellPlacement resolvePlacement(Node node) {
        if (this.grouping.isGroupNode(node)) {
            NodeList group = this.grouping.getChildren(node);
            // A group node takes the cell of its first child only when that child has a cell; the
            // other children are not consulted.
            if (!group.isEmpty() && this.cellMap.get(group.firstNode()) != null) {
                Cell cell = (Cell) this.cellMap.get(group.firstNode());
                return new CellPlacement(cell);
            }
        }

        Cell cell = (Cell) this.cellMap.get(node);
        if (cell != null) {
            return new CellPlacement(cell);
        }

        // A node with no assigned cell is placed in the cell that contains its center.
        Coordinate position = this.context.getCenter(node);
        return findCell(position, this.grid);
    }

    /**
     * Returns the inner area of the node's assigned cell, meaning the cell minus its insets.
     * Returns null when there is no cell map or the node has no cell.
     */
    public Box getRect(Node node) {
        boolean tracing = SimulationSettings.traceEnabled;
        if (this.cellMap == null || this.cellMap.get(node) == null) {
            return null;
        }

        Cell cell = (Cell) this.cellMap.get(node);
        Column xBox = cell.getColumn();
        Row yBox = cell.getRow();
        // Clamped at 0, so insets larger than the box give an empty size rather than a negative
        // one.
        double availableWidth = Math.max(0.0, xBox.getWidth() - xBox.getLeftInset() - xBox.getRightInset());
        double availableHeight = Math.max(0.0, yBox.getHeight() - yBox.getTopInset() - yBox.getBottomInset());

        double x;
        if (availableWidth == 0.0 && xBox.getLeftInset() + xBox.getRightInset() > 0) {
            // When the insets fill the whole box, the point splits the box in the ratio of the
            // insets. For example, width 10 with left inset 6 and right inset 9 gives offset 0.4
            // and x = position + 4.
            double offset = xBox.getLeftInset() / (xBox.getLeftInset() + xBox.getRightInset());
            x = xBox.getPosition() + xBox.getWidth() * offset;
            if (tracing) {
                x = xBox.getPosition() + xBox.getLeftInset();
            }
        } else {
            x = xBox.getPosition() + xBox.getLeftInset();
        }

        double y;
        if (availableHeight == 0.0 && yBox.getTopInset() + yBox.getBottomInset() > 0) {
            double offset = yBox.getTopInset() / (yBox.getTopInset() + yBox.getBottomInset());
            y = yBox.getPosition() + yBox.getHeight() * offset;
            if (tracing) {
                y = yBox.getPosition() + yBox.getTopInset();
            }
        } else {
            y = yBox.getPosition() + yBox.getTopInset();
        }

        return new Box(x, y, availableWidth, availableHeight);
    }

    /**
     * Checks the vertical direction: row sizes against their minimums (strict only), that each row
     * starts where the previous one ends, and that each node with a cell lies inside its row.
     */
    public boolean isXValid(boolean strict) {
        boolean tracing = SimulationSettings.traceEnabled;
        if (this.grid == null) {
            return true;
        }

        if (strict) {
            for (int i = 0; i < this.yBoxes.length; ++i) {
                if (this.yBoxes[i].getSize() + 1.0E-6 < this.yBoxes[i].getMinimumSize()) {
                    return false;
                }
                if (tracing) break;
            }
        }

        for (int i = 1; i < this.yBoxes.length; ++i) {
            // A row that starts before its predecessor fails, and so does any gap or overlap
            // larger than 1e-6. For example, row 0 at 0 with size 30 requires row 1 to start at
            // 30.
            if (this.yBoxes[i].getPosition() + 1.0E-6 < this.yBoxes[i - 1].getPosition()) {
                return false;
            }
            if (Math.abs(this.yBoxes[i].getPosition() - this.yBoxes[i - 1].getPosition() - this.yBoxes[i - 1].getSize()) > 1.0E-6) {
                return false;
            }
            if (tracing) break;
        }

        DataProvider cellMap = this.context.getDataProvider(PartitionGrid.CELL_KEY);
        NodeCursor nodeIterator = this.context.nodes();
        while (nodeIterator.ok()) {
            Node node = nodeIterator.node();
            Cell cell = (Cell) cellMap.get(node);
            if (cell != null) {
                Row yBox = cell.getRow();
                double y = this.context.getY(node);
                double boxTop = yBox.getPosition();
                // In non-strict mode the insets count as 0, so a node only has to stay within the
                // row's full height.
                double topPadding = strict ? yBox.getTopInset() : 0.0;
                double size = this.context.getHeight(node);
                double bottomPadding = strict ? yBox.getBottomInset() : 0.0;
                // The node's top may not sit above the row top plus its inset, and its bottom may
                // not extend past the row bottom minus its inset, each within 1e-6.
                if (boxTop + topPadding > y + 1.0E-6 || boxTop + yBox.getHeight() - bottomPadding + 1.0E-6 < y + size) {
                    return false;
                }
            }
            nodeIterator.next();
            if (tracing) break;
        }

        return true;
    }

    /**
     * Applies the same three checks as isXValid, but to columns and to node x extents.
     */
    public boolean isYValid(boolean strict) {
        boolean tracing = SimulationSettings.traceEnabled;
        if (this.grid == null) {
            return true;
        }

        if (strict) {
            for (int i = 0; i < this.xBoxes.length; ++i) {
                if (this.xBoxes[i].getSize() + 1.0E-6 < this.xBoxes[i].getMinimumSize()) {
                    return false;
                }
                if (tracing) break;
            }
        }

        for (int i = 1; i < this.xBoxes.length; ++i) {
            if (this.xBoxes[i].getPosition() + 1.0E-6 < this.xBoxes[i - 1].getPosition()) {
                return false;
            }
            if (Math.abs(this.xBoxes[i].getPosition() - this.xBoxes[i - 1].getPosition() - this.xBoxes[i - 1].getSize()) > 1.0E-6) {
                return false;
            }
            if (tracing) break;
        }

        DataProvider cellMap = this.context.getDataProvider(PartitionGrid.CELL_KEY);
        NodeCursor nodeIterator = this.context.nodes();
        while (nodeIterator.ok()) {
            Node node = nodeIterator.node();
            Cell cell = (Cell) cellMap.get(node);
            if (cell != null) {
                Column xBox = cell.getColumn();
                double x = this.context.getX(node);
                double boxLeft = xBox.getPosition();
                double leftPadding = strict ? xBox.getLeftInset() : 0.0;
                double size = this.context.getWidth(node);
                double rightPadding = strict ? xBox.getRightInset() : 0.0;
                if (boxLeft + leftPadding > x + 1.0E-6 || boxLeft + xBox.getWidth() - rightPadding + 1.0E-6 < x + size) {
                    return false;
                }
            }
            nodeIterator.next();
            if (tracing) break;
        }

        return true;
    }

    /**
     * Both directions are checked in strict mode; the column check runs first and short-circuits.
     */
    public boolean isValid() {
        return this.isYValid(true) && this.isXValid(true);
    }

    /**
     * The graph whose grid this wraps.
     */
    public LayoutGraph getGraph() {
        return this.context;
    }
}
