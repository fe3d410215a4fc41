/*
 * Checks that FlowLayouter, when it configures a ForceLayout, moves nodes into the row and column
 * order of a partition grid. The constructor registers the grid and a per-node cell map as data
 * providers on the shared graph. node() places each node in a cell, and run() configures a layout
 * and runs it. Each test then checks the resulting centres, the range arrays of the layout model,
 * the iteration and step settings, or grouping. JUnit's default per-method lifecycle gives each
 * test its own graph, grid and cell map.
 */
package layout.force;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import c.base.Node;
import c.base.NodeMap;
import c.l.LayoutGraph;
import c.l.PartitionGrid;
import c.l.grouping.Grouping;
import c.l.grouping.GroupingKeys;
import java.lang.reflect.Field;
import org.junit.jupiter.api.Test;

class FlowLayouterTest {
  private final LayoutGraph graph = new LayoutGraph();
  private final NodeMap cells = graph.createNodeMap();
  /**
   * The tests place nodes in rows 0 to 1 and columns 0 to 2 of this grid.
   */
  private final PartitionGrid grid = new PartitionGrid(2, 3);

  FlowLayouterTest() {
    NodeMap grids = graph.createNodeMap();
    // The grid is stored under the graph object itself, so the partition grid provider is looked
    // up with the graph as key.
    grids.set(graph, grid);
    graph.addDataProvider(PartitionGrid.PARTITION_GRID_DP_KEY, grids);
    graph.addDataProvider(PartitionGrid.CELL_KEY, cells);
  }

  /**
   * Start positions are given apart from the cell, so a test can start nodes in an order opposite
   * to their cells and see the layout reorder them.
   */
  private Node node(int row, int column, double x, double y) {
    Node node = graph.createNode();
    graph.setCenter(node, x, y);
    cells.set(node, grid.createCell(grid.getRow(row), grid.getColumn(column)));
    return node;
  }

  /**
   * configure must come before doLayout so the layouter's settings are on the layout when it runs;
   * the layout is returned so callers can reach its engine afterwards.
   */
  private ForceLayout run(FlowLayouter layouter) {
    ForceLayout layout = new ForceLayout();
    layouter.configure(layout);
    layout.doLayout(graph);
    return layout;
  }

  @Test
  void ordersNodesByTheirRowsAndColumns() {
    // Every start position contradicts the grid. a in column 0 starts at x 400, right of b in
    // column 2 at x 0. c in row 1 starts at y 0, above a in row 0 at y 300.
    Node a = node(0, 0, 400, 300);
    Node b = node(0, 2, 0, 300);
    Node c = node(1, 1, 200, 0);
    Node d = node(1, 0, 300, 100);
    graph.createEdge(a, b);
    graph.createEdge(c, d);
    FlowLayouter layouter = new FlowLayouter(false);
    ForceLayout layout = run(layouter);

    // Column order a, d < c < b and row order a above c, b above d can only hold if the run moved
    // the nodes out of their start order.
    assertTrue(graph.getCenterX(a) < graph.getCenterX(c));
    assertTrue(graph.getCenterX(d) < graph.getCenterX(c));
    assertTrue(graph.getCenterX(c) < graph.getCenterX(b));
    assertTrue(graph.getCenterY(a) < graph.getCenterY(c));
    assertTrue(graph.getCenterY(b) < graph.getCenterY(d));
    // Each node lies between the ranges before and after the first range of its segment.
    FlowModel model = FlowLayouter.getLayoutModel(layouter);
    // Column boundaries come as point ranges and are checked against each particle's left; row
    // boundaries come as end ranges and are checked against its right.
    PointRange[] columns = RangeLayout.getPointRanges(model);
    EndRange[] rows = RangeLayout.getEdgeRanges(model);
    for (Node node : new Node[] {a, b, c, d}) {
      Particle particle = layout.getEngine().getParticle(node);
      // Only existing neighbours are checked: column 0 has no range before it and the last column
      // none after it, and rows are handled the same way.
      int column = model.getSegment(particle).getFirstPoint().getIndex();
      assertTrue(column == 0 || columns[column - 1].getValue() < particle.getLeft());
      assertTrue(column + 1 == columns.length || particle.getLeft() < columns[column + 1].getValue());
      int row = model.getSegment(particle).getFirstEdge().getIndex();
      assertTrue(row == 0 || rows[row - 1].getValue() < particle.getRight());
      assertTrue(row + 1 == rows.length || particle.getRight() < rows[row + 1].getValue());
      // The limit range pushes on both axes of a particle that may move on both.
      assertTrue(model.getLimitRange().apply(particle, null, new Vector3()).getY() != 0);
    }
  }

  /** Runs from a at (0, 0), b at (1, 0) in the same cell and c at (200, 0) in the next one. */
  private double[] runFromStart(Node a, Node b, Node c, int iterations, int stepLimit) {
    graph.setCenter(a, 0, 0);
    graph.setCenter(b, 1, 0);
    graph.setCenter(c, 200, 0);
    FlowLayouter layouter = new FlowLayouter(false);
    layouter.setIterations(iterations);
    layouter.setStepLimit(stepLimit);
    run(layouter);
    return new double[] {graph.getCenterX(b) - graph.getCenterX(a), graph.getCenterX(c) - graph.getCenterX(a)};
  }

  @Test
  void iterationsAndStepLimitTakeEffect() {
    // a and b share cell (0, 0) one unit apart, and c sits in the next column with edges from
    // both.
    Node a = node(0, 0, 0, 0);
    Node b = node(0, 0, 1, 0);
    Node c = node(0, 1, 200, 0);
    graph.createEdge(a, c);
    graph.createEdge(b, c);
    // The node model pushes a and b apart; without iterations the edges draw them together.
    assertTrue(runFromStart(a, b, c, Integer.MAX_VALUE, 1)[0] > 20);
    assertTrue(runFromStart(a, b, c, 0, 1)[0] < 1);
    // With a step limit of 0 no edge pulls c toward a and b.
    assertTrue(runFromStart(a, b, c, 0, 1)[1] < runFromStart(a, b, c, 0, 0)[1]);
  }

  @Test
  void withoutAGridTheGraphIsOneCellThatKeepsItsNodesApart() {
    // A separate graph without partition grid or cell providers.
    LayoutGraph plain = new LayoutGraph();
    Node[] chain = new Node[4];
    for (int i = 0; i < chain.length; i++) {
      chain[i] = plain.createNode();
      // A chain of four nodes 100 apart on x, each joined to the one before it.
      plain.setCenter(chain[i], 100 * i, 0);
      if (i > 0) {
        plain.createEdge(chain[i - 1], chain[i]);
      }
    }
    ForceLayout layout = new ForceLayout();
    new FlowLayouter(false).configure(layout);
    layout.doLayout(plain);
    for (int i = 0; i < chain.length; i++) {
      for (int j = i + 1; j < chain.length; j++) {
        // Every pair must end at least 30 apart on x or on y.
        assertTrue(Math.abs(plain.getCenterX(chain[i]) - plain.getCenterX(chain[j])) >= 30
            || Math.abs(plain.getCenterY(chain[i]) - plain.getCenterY(chain[j])) >= 30);
      }
    }
  }

  @Test
  void groupsEncloseAndPullTheirMembers() throws ReflectiveOperationException {
    // first and second start 600 apart in columns 0 and 2, with the group node between them in
    // column 1; other sits in row 1 with an edge from first.
    Node first = node(0, 0, 0, 0);
    Node group = node(0, 1, 300, 0);
    Node second = node(0, 2, 600, 0);
    Node other = node(1, 1, 300, 400);
    graph.createEdge(first, other);
    NodeMap groups = graph.createNodeMap();
    NodeMap parents = graph.createNodeMap();
    groups.setBool(group, true);
    parents.set(first, group);
    parents.set(second, group);
    graph.addDataProvider(GroupingKeys.GROUP_DP_KEY, groups);
    graph.addDataProvider(GroupingKeys.PARENT_DP_KEY, parents);
    // The run with true is later compared with a run with false from the same start positions.
    FlowLayouter layouter = new FlowLayouter(true);
    // The private state field is read by reflection so the group index can be watched during the
    // run and after teardown.
    Field stateField = FlowLayouter.class.getDeclaredField("state");
    stateField.setAccessible(true);
    LayoutState state = (LayoutState) stateField.get(layouter);
    Grouping[] used = new Grouping[1];
    ForceLayout layout = new ForceLayout();
    layouter.configure(layout);
    // Added after configure, this processor records the group index that is live while iterations
    // run; after the run, used[0] still refers to it.
    layout.addIterationProcessor((context, engine) -> used[0] = LayoutState.getGroupIndex(state));
    layout.doLayout(graph);

    // The group's extent followed its members in from their start 600 apart, and still holds them.
    NodeState groupParticle = layout.getEngine().getNodeState(group);
    assertTrue(groupParticle.getExtent() < 300);
    for (Node member : new Node[] {first, second}) {
      NodeState particle = layout.getEngine().getNodeState(member);
      assertTrue(Math.abs(particle.getX() - groupParticle.getX()) < groupParticle.getExtent());
      assertTrue(Math.abs(particle.getY() - groupParticle.getY()) < groupParticle.getExtent());
    }
    // The gap is saved before the positions are reset for the ungrouped run.
    double grouped = graph.getCenterX(second) - graph.getCenterX(first);
    // Teardown disposed the group index and cleared it.
    assertNull(LayoutState.getGroupIndex(state));
    assertNull(used[0].getParent(first));
    // Same starts as the grouped run; the grouped gap must come out more than 50 smaller than the
    // ungrouped one.
    graph.setCenter(first, 0, 0);
    graph.setCenter(second, 600, 0);
    graph.setCenter(other, 300, 400);
    run(new FlowLayouter(false));
    assertTrue(grouped < graph.getCenterX(second) - graph.getCenterX(first) - 50);
    // Members without size leave their group a cluster radius of 0, and its pull stays finite.
    graph.setSize(first, 0, 0);
    graph.setSize(second, 0, 0);
    run(new FlowLayouter(true));
    assertTrue(Double.isFinite(graph.getCenterX(first)));
  }
}
