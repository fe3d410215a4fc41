/*
 * Checks that NodeGridFeature keeps a NodeGrid of the engine's particles current during a run and
 * removes it afterwards. layout() adds six nodes on a short diagonal and installs the feature on a
 * 20-iteration layout with repulsion only. After each iteration it checks that every particle sits
 * in the cell for its position and that cell edges fall at the expected size. crossed collects
 * nodes seen outside the cell at the origin.
 */
package layout.force;

import static org.junit.jupiter.api.Assertions.*;

import c.base.Node;
import c.base.NodeCursor;
import c.l.G.c.grid.NodeGrid;
import c.l.LayoutGraph;
import java.util.HashSet;
import java.util.Set;
import org.junit.jupiter.api.Test;

class NodeGridFeatureTest {
  private final LayoutGraph graph = new LayoutGraph();
  private final Set<Object> crossed = new HashSet<>();

  private ForceLayout layout(NodeGridFeature feature, double cellSize) {
    for (int i = 0; i < 6; i++) {
      // The nodes start from (0, 0) to (25, 15), inside the origin's cell for both cell sizes
      // tested, so only movement can put a node in another cell.
      graph.setCenter(graph.createNode(), 5 * i, 3 * i);
    }
    ForceLayout layout = new ForceLayout();
    layout.setMaxIterations(20);
    layout.addForce(new RepulsionForce());
    feature.install(layout);
    layout.addIterationProcessor((context, engine) -> {
      NodeGrid grid = NodeGridFeature.gridOf(engine);
      for (NodeCursor i = engine.getNodes(); i.ok(); i.next()) {
        NodeState state = engine.getNodeState(i.node());
        assertTrue(grid.findCell(state.getX(), state.getY()).getNodes().contains(i.node()));
        if (!grid.findCell(0, 0).getNodes().contains(i.node())) {
          crossed.add(i.node());
        }
      }
      // the cell size: a point one cell away lies in another cell
      assertEquals(0, grid.findCell(cellSize - 1, 0).getColumn());
      assertEquals(1, grid.findCell(cellSize, 0).getColumn());
    });
    return layout;
  }

  @Test
  void gridFollowsTheParticlesDuringTheRunAndIsGoneAfterIt() {
    layout(new NodeGridFeature(), 300).doLayout(graph);
    // After the run, asking for the grid of the graph throws.
    assertThrows(IllegalStateException.class, () -> NodeGridFeature.gridOf(graph));
  }

  @Test
  void givenCellSizeIsUsedAndMovedNodesLandInTheirNewCells() {
    layout(new NodeGridFeature(40), 40).doLayout(graph);
    // With cells of 40, repulsion moves at least one node out of the origin's cell.
    assertFalse(crossed.isEmpty());
  }
}
