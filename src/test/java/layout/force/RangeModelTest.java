/*
 * Checks the grid range models on a 2 by 2 partition grid with fixed column and row positions,
 * sizes and insets, registered as providers in the constructor. The tests cover end ranges that
 * clamp between particles, GridLayout boxes, placements and rects, clusters and bounds of a cell,
 * and the node filter and group bounds calculator.
 */
package layout.force;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import c.base.Node;
import c.base.NodeMap;
import c.geom.Box;
import c.l.Cell;
import c.l.LayoutGraph;
import c.l.PartitionGrid;
import c.l.grouping.Grouping;
import c.l.grouping.GroupingKeys;
import org.junit.jupiter.api.Test;

class RangeModelTest {
  private final LayoutGraph graph = new LayoutGraph();
  private final NodeMap cells = graph.createNodeMap();
  private final PartitionGrid grid = new PartitionGrid(2, 2);

  RangeModelTest() {
    NodeMap grids = graph.createNodeMap();
    grids.set(graph, grid);
    graph.addDataProvider(PartitionGrid.PARTITION_GRID_DP_KEY, grids);
    graph.addDataProvider(PartitionGrid.CELL_KEY, cells);
    // Columns at 0 (width 100, insets 10) and 100 (width 50); rows at 0 (height 80, insets 5)
    // and 80 (height 40).
    grid.getColumn(0).setWidth(100);
    grid.getColumn(0).setInsets(10, 10);
    grid.getColumn(1).setPosition(100);
    grid.getColumn(1).setWidth(50);
    grid.getRow(0).setHeight(80);
    grid.getRow(0).setInsets(5, 5);
    grid.getRow(1).setPosition(80);
    grid.getRow(1).setHeight(40);
  }

  private Node node(double x, double y, Cell cell) {
    Node node = graph.createNode();
    graph.setLocation(node, x, y);
    cells.set(node, cell);
    return node;
  }

  private NodeState particle(double y, boolean pinned) {
    NodeState particle = new NodeState(graph.createNode(), 0, y, 20, 20, 1);
    particle.setPinned(pinned);
    return particle;
  }

  @Test
  void endRangeClampsBetweenTheSidesOfItsFlowingParticles() {
    // The range starts at 50, below its lower bound.
    EndRange range = new EndRange(new AttributeModel(50), 1, grid.getRow(0), grid.getRow(1), null);
    // Row 1's inset is set after the range is built, and clamp still reflects it.
    grid.getRow(1).setInsets(7, 0);
    range.addLowerBound(particle(100, false));
    range.addUpperBound(particle(200, false));
    // Pinned particles do not flow, so they leave the bounds as they are.
    range.addLowerBound(particle(170, true));
    range.addUpperBound(particle(0, true));
    // 115 lies 15 past the lower particle's 100, and 183 lies 17 short of the upper one's 200; the
    // margins differ by the 2 that row 1's inset of 7 exceeds row 0's inset of 5.
    assertEquals(115, range.clamp());
    assertFalse(range.isWithinBounds());
    range.setValue(150);
    assertEquals(150, range.clamp());
    assertTrue(range.isWithinBounds());
    range.setValue(190);
    assertEquals(183, range.clamp());
    // The pinned particle is still listed among the lower nodes, making 2.
    assertEquals(2, range.getLowerNodes().size());
  }

  @Test
  void gridLayoutGivesBoxesPlacementsAndRectsAndTellsValidGrids() {
    Cell first = grid.createCell(grid.getRow(0), grid.getColumn(0));
    Node inside = node(20, 10, first);
    Node loose = node(110, 90, null);
    GridLayout layout = new GridLayout(graph, new Grouping(graph));
    // Box 1 on x starts at column 1's position 100, and box 1 on y has row 1's height 40.
    assertEquals(100, layout.getXBoxes()[1].getPosition());
    assertEquals(40, layout.getYBoxes()[1].getSize());
    assertSame(first, layout.getPlacement(inside).getCell());
    // A node without a cell is placed in the cell under its centre.
    assertSame(grid.getColumn(1), layout.getPlacement(loose).getColumn());
    assertSame(grid.getRow(1), layout.getPlacement(loose).getRow());
    Box rect = layout.getRect(inside);
    // Column 0 spans 0 to 100 less insets of 10, giving x 10 and width 80; row 0 spans 0 to 80
    // less insets of 5, giving y 5 and height 70.
    assertEquals(10, rect.getX());
    assertEquals(5, rect.getY());
    assertEquals(80, rect.getWidth());
    assertEquals(70, rect.getHeight());
    // A node without a cell gets a placement but no rect.
    assertNull(layout.getRect(loose));
    // The width is the two column widths, 100 + 50.
    assertEquals(150, layout.getBounds().getWidth());
    assertTrue(layout.isValid());
    // Reaching into the right inset of its column makes the grid invalid.
    graph.setLocation(inside, 65, 10);
    assertFalse(new GridLayout(graph, new Grouping(graph)).isValid());
    // A column and a row of size 0 without insets give a rect of size 0 at their position.
    grid.getColumn(1).setWidth(0);
    grid.getRow(1).setHeight(0);
    Box thin = layout.getRect(node(100, 80, grid.createCell(grid.getRow(1), grid.getColumn(1))));
    // The rect of size 0 sits at column 1's position 100 and row 1's position 80.
    assertEquals(100, thin.getX());
    assertEquals(80, thin.getY());
  }

  @Test
  void clustersMeasureAndCentreTheNodesOfACell() {
    Cell cell = grid.createCell(grid.getRow(0), grid.getColumn(0));
    Node a = node(20, 10, cell);
    Node b = node(60, 30, cell);
    Cluster cluster = new Cluster(new CellPlacement(cell), graph);
    cluster.addNode(a);
    cluster.addNode(b);
    // Nodes span 20 to 90 and 10 to 60; with the insets the box is 90 by 60, centred at (55, 35).
    assertEquals(90, cluster.getWidth());
    assertEquals(60, cluster.getHeight());
    assertEquals(55, cluster.getX());
    assertEquals(35, cluster.getY());
    BoundsAdapter bounds = new BoundsAdapter(new CellPlacement(cell), graph);
    assertEquals(90, bounds.getWidth());
    bounds.centerNode();
    // The padded box centre (55, 35) moves onto the cell centre (50, 40).
    assertEquals(15, graph.getX(a));
    assertEquals(15, graph.getY(a));
    assertEquals(55, graph.getX(b));
  }

  @Test
  void filterAndBoundsCalculatorAnswerPerNode() {
    Cell cell = grid.createCell(grid.getRow(1), grid.getColumn(1));
    Node group = node(100, 80, cell);
    Node member = node(110, 90, cell);
    Node plain = node(0, 0, grid.createCell(grid.getRow(0), grid.getColumn(0)));
    NodeMap groups = graph.createNodeMap();
    groups.setBool(group, true);
    graph.addDataProvider(GroupingKeys.GROUP_DP_KEY, groups);
    graph.addDataProvider(GroupingKeys.PARENT_DP_KEY, graph.createNodeMap());
    NodeMap subset = graph.createNodeMap();
    subset.setBool(member, true);
    Grouping grouping = new Grouping(graph);
    NonGroupingNodeFilter filter = new NonGroupingNodeFilter(grouping, subset);
    // The group node and the member listed in the subset are both filtered out; only plain passes.
    assertFalse(filter.getBool(group));
    assertFalse(filter.getBool(member));
    assertTrue(filter.getBool(plain));

    NodeMap groupBounds = graph.createNodeMap();
    groupBounds.set(group, new Box(0, 0, 60, 10));
    GroupBoundsCalculator calculator = new GroupBoundsCalculator(new GridLayout(graph, grouping), groupBounds);
    // Both the member and the group are reported under their cell's id.
    assertEquals(cell.getId(), calculator.getGroup(member));
    assertEquals(cell.getId(), calculator.getGroup(group));
    // With group bounds the extent is the box width around the centre 115, else x and x + width.
    assertEquals(85, calculator.getWeight(group));
    assertEquals(145, calculator.getRadius(group));
    assertEquals(110, calculator.getWeight(member));
    assertEquals(140, calculator.getRadius(member));
  }
}
