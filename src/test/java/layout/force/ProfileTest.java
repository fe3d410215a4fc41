package layout.force;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import c.base.Edge;
import c.base.EdgeCursor;
import c.base.Node;
import c.l.LayoutGraph;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Job 2: the sliders and cost functions of the profiles. */
class ProfileTest {
  /** Lays out the cycle with a pendant: mean edge length, mean and least node distance. */
  static double[] measure(SimulationSettings settings) {
    LayoutGraph graph = ForceLayoutTest.cycleWithPendant();
    ForceLayout layout = new ForceLayout();
    settings.configure(layout);
    new DefaultLayoutConfig().configure(layout);
    layout.doLayout(graph);
    double edges = 0;
    for (EdgeCursor cursor = graph.edges(); cursor.ok(); cursor.next()) {
      Edge edge = cursor.edge();
      edges += distance(graph, edge.source(), edge.target()) / 5;
    }
    List<Node> nodes = new ArrayList<>();
    graph.nodeIterator().forEachRemaining(nodes::add);
    double all = 0;
    double least = Double.MAX_VALUE;
    for (int a = 0; a < 5; a++) {
      for (int b = a + 1; b < 5; b++) {
        all += distance(graph, nodes.get(a), nodes.get(b)) / 10;
        least = Math.min(least, distance(graph, nodes.get(a), nodes.get(b)));
      }
    }
    return new double[] {edges, all, least};
  }

  static double distance(LayoutGraph graph, Node a, Node b) {
    return Math.hypot(graph.getCenterX(a) - graph.getCenterX(b),
        graph.getCenterY(a) - graph.getCenterY(b));
  }

  @Test
  void slidersAndTheirFunctionsChangeTheRunAsNamed() {
    double[] plain = measure(new SimulationSettings());
    SimulationSettings settings = new SimulationSettings();
    settings.setStep(20);
    assertTrue(measure(settings)[0] < plain[0], "stronger edge pull, shorter edges");
    settings = new SimulationSettings();
    settings.setStepFunction(ForceSlider.DEFAULT_FUNCTION);
    assertTrue(measure(settings)[0] < plain[0], "full step weight, shorter edges");
    settings = new SimulationSettings();
    settings.setLevel(20);
    assertTrue(measure(settings)[1] > plain[1], "stronger push, nodes farther apart");
    settings = new SimulationSettings();
    settings.setLimit(1000);
    assertTrue(measure(settings)[1] < plain[1], "stronger pull to the centre");
    settings = new SimulationSettings();
    settings.setStrength(2);
    assertEquals(0, settings.getLimit());
    assertNotEquals(plain[1], measure(settings)[1]);
    settings = new SimulationSettings();
    settings.setDamping(0.5);
    assertNotEquals(plain[1], measure(settings)[1]);
  }

  @Test
  void defaultProfileSpreadsNodesAndTakesPresets() {
    DefaultProfile profile = new DefaultProfile();
    assertTrue(measure(profile)[2] > 20, "the adaptive level model keeps nodes apart");
    // zoom level, strength, step steps, level steps
    double[][] bands = {{0, 0, 1, 1}, {-1, 0, 2, 1}, {0.1, 0, 2, 1}, {0.3, 0, 2, 2},
        {0.55, 0, 3, 2}, {0.65, 0, 3, 3}, {0.75, 0.1, 3, 3}, {0.85, 0.3, 3, 3},
        {0.95, 0.6, 3, 3}, {1, 2, 3, 3}, {Double.NaN, 2, 3, 3}};
    for (double[] band : bands) {
      profile.applyPreset(band[0]);
      assertEquals(band[1], profile.getStrength(), "strength at " + band[0]);
      assertEquals(band[2], profile.getStepSteps(), "step steps at " + band[0]);
      assertEquals(band[3], profile.getLevelSteps(), "level steps at " + band[0]);
    }
    assertEquals(0, profile.getLimit());
    assertTrue(measure(profile)[2] > 20, "level mode 3 keeps nodes apart");
  }

  @Test
  void costFunctionsClampAndScale() {
    Object[][] cases = {{new ConstantFunction(), -3.0, 1.0}, {new LinearFunction(), 0.5, 0.5},
        {new LinearFunction(), 0.0, null}, {new QuadFunction(), 0.5, 0.25},
        {new SqrtFunction(), 0.25, 0.5}, {new SqrtNegFunction(), 0.75, 0.5},
        {new SqrtNegFunction(), 1.0, null}, {new CubicFunction(), 2.0, 8.0},
        {new CubicFunction(), -2.0, null}, {new LinearFunction2(), 0.875, 0.5},
        {new LinearFunction2(), 0.75, null}, {new LinearDecreaseFunction(), 1.0, 0.5},
        {new LinearDecreaseFunction(), 2.0, null}, {new LinearHalfFalloff(), 2.0, 3.0},
        {new LinearHalfFalloff(), 0.5, null}, {new LinearHalfNegFalloff(), 0.25, 0.5},
        {new LinearNegFalloff(), -1.0, 2.0}, {new LinearNegFalloff(), 1.0, null},
        {new QuadraticNegativeFunction(), 0.5, 0.25}};
    for (Object[] c : cases) {
      CostFunction function = (CostFunction) c[0];
      double input = (Double) c[1];
      assertEquals(c[2] == null, function.isClamped(input), function.getName() + " " + input);
      assertEquals(c[2] == null ? 0 : (Double) c[2], function.evaluate(input), 1e-12,
          function.getName() + " " + input);
    }
  }
}
