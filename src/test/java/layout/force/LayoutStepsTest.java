/*
 * Checks cool-down, edge length assignment, overlap removal and write-back. The constructor places
 * six nodes 100 apart along x; each test adds its own edges and sizes.
 */
package layout.force;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import c.base.Edge;
import c.base.Node;
import c.base.NodeMap;
import c.l.LayoutGraph;
import c.l.MirrorGraph;
import org.junit.jupiter.api.Test;

/** Jobs 3, 4 and 6: cool-down, edge lengths and write-back. */
class LayoutStepsTest {
  final LayoutGraph graph = new LayoutGraph();
  final Node[] nodes = new Node[6];

  LayoutStepsTest() {
    for (int i = 0; i < nodes.length; i++) {
      nodes[i] = graph.createNode();
      graph.setCenter(nodes[i], 100 * i, 0);
    }
  }

  @Test
  void coolDownSlowsTheSmallerComponentMore() {
    // Components of sizes 2 (nodes 0 and 1) and 4 (nodes 2 to 5).
    graph.createEdge(nodes[0], nodes[1]);
    for (int i = 2; i < 5; i++) {
      graph.createEdge(nodes[i], nodes[i + 1]);
    }
    ForceLayout layout = new ForceLayout();
    new SimulationSettings().configure(layout);
    new CoolDownCalculator(0.001).configure(layout);
    layout.doLayout(graph);
    // Each of the 300 iterations keeps 1 - 0.1 / component size of the allowance 0.5 * (50 + 30).
    LayoutEngine engine = layout.getEngine();
    // A size of 2 keeps 1 - 0.1 / 2 = 0.95 per iteration and a size of 4 keeps 0.975, both
    // starting from 40.
    assertEquals(40 * Math.pow(0.95, 300), engine.getNodeModel(nodes[1]).getBaseValue(), 1e-12);
    assertEquals(40 * Math.pow(0.975, 300), engine.getNodeModel(nodes[2]).getBaseValue(), 1e-9);
    // The cool-down provider is gone after the run.
    assertNull(graph.getDataProvider(CoolDownCalculator.DP_KEY_COOL_DOWN_FACTOR));

    layout = new ForceLayout();
    // With a factor of 0 the allowance stays at 40.
    new CoolDownCalculator(0).configure(layout);
    layout.doLayout(graph);
    assertEquals(40, layout.getEngine().getNodeModel(nodes[1]).getBaseValue());
    // Never below the cool-down factor, and that factor alone above 32 nodes.
    ScaleAdjuster adjuster = new ScaleAdjuster(new CoolDownCalculator(0.03));
    // For 2 nodes 0.1 / 2 = 0.05 beats 0.03; for 5 nodes 0.02 falls below it, so 0.03 is used; for
    // 33 nodes only 0.001 counts, although 0.1 / 33 is larger.
    assertEquals(0.05, adjuster.computeFactor(2), 1e-12);
    assertEquals(0.03, adjuster.computeFactor(5));
    assertEquals(0.001, new ScaleAdjuster(new CoolDownCalculator(0.001)).computeFactor(33));
  }

  @Test
  void edgesAtTheDefaultGetTheConfiguredLengthOrTheirOverride() {
    Edge[] edges = {graph.createEdge(nodes[0], nodes[1]), graph.createEdge(nodes[1], nodes[2]),
        graph.createEdge(nodes[2], nodes[3])};
    NodeMap lengths = graph.createNodeMap();
    // The map is keyed by edges here. The override of 150 is kept, while -5 ends at 80 like an
    // edge with no override.
    lengths.setInt(edges[1], 150);
    lengths.setInt(edges[2], -5);
    graph.addDataProvider(ForceLayout.DEFAULT_SETTINGS, lengths);
    graph.setSize(nodes[1], 30, 40);
    graph.setSize(nodes[2], 30, 40);
    ForceLayout layout = new ForceLayout();
    new SimulationSettings().configure(layout);
    // The repulsion strength of 80 is the length expected for edges without an override.
    layout.setRepulsionStrength(80);
    layout.doLayout(graph);
    LayoutEngine engine = layout.getEngine();
    for (int i = 0; i < edges.length; i++) {
      assertEquals(i == 1 ? 150 : 80, engine.getEdgeModel(edges[i]).getWeight());
      // The written boxes end as far apart as their particles: depth is pulled back to 0.
      Node source = edges[i].source();
      Node target = edges[i].target();
      assertEquals(engine.getEdgeModel(edges[i]).getDisplacement(), Math.hypot(
          graph.getCenterX(source) - graph.getCenterX(target),
          graph.getCenterY(source) - graph.getCenterY(target)), 0.5);
    }
    // Only 0 and 50 count as unset.
    engine.getEdgeModel(edges[0]).setWeight(70);
    engine.getEdgeModel(edges[1]).setWeight(0);
    new SizeProcessor(layout).apply(null, engine);
    assertEquals(70, engine.getEdgeModel(edges[0]).getWeight());
    assertEquals(150, engine.getEdgeModel(edges[1]).getWeight());
  }

  @Test
  void writeBackPutsBoxesOnTheParticlesAndOverlapRemovalCapsEachMove() {
    // The engine is built straight from the graph with no layout run.
    LayoutEngine engine = new LayoutEngine(graph, 10);
    ComponentLayouter layouter = new ComponentLayouter(engine);
    graph.setCenter(nodes[0], 100, 0);
    graph.setCenter(nodes[1], 110, 0);
    graph.setCenter(nodes[2], 201, 0);
    // Moves are min(max move, factor * distance); within 1.5 nothing moves.
    assertEquals(20, new OverlapRemover(layouter, graph).removeOverlaps(20, 0.5));
    double[] expected = {80, 105, 201, 300};
    for (int i = 0; i < expected.length; i++) {
      assertEquals(expected[i], graph.getCenterX(nodes[i]), 1e-9);
    }
    // Centering writes the particle positions back over the overlap moves, giving 100 * i again
    // and a box width of 30 for each node.
    new CenteringLayouter(layouter, graph).layout();
    for (int i = 0; i < nodes.length; i++) {
      assertEquals(100 * i, graph.getCenterX(nodes[i]), 1e-9);
      assertEquals(30, graph.getWidth(nodes[i]));
    }

    // For a mirror graph, the boxes of the source graph's nodes are placed.
    MirrorGraph mirror = new MirrorGraph(graph);
    engine = new LayoutEngine(mirror, 10);
    // Only the particle of the mirror node is moved; after write-back the source node's box is at
    // -40, while the mirror node stays at 0.
    engine.getParticle(mirror.getMappedNode(nodes[3])).setY(-40);
    new CenteringLayouter(new ComponentLayouter(engine), mirror).layout();
    assertEquals(-40, graph.getCenterY(nodes[3]), 1e-9);
    assertEquals(0, mirror.getCenterY(mirror.getMappedNode(nodes[3])), 1e-9);
  }
}
