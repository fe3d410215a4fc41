/*
 * Checks single forces on the particle of one node. apply() rebuilds the particle at a given point
 * through a new LayoutEngine and applies the force once, using a context of scale 2. run() lays
 * out the lone node with only that force installed, to show where the force moves it. Vectors are
 * compared with Vector3.almostEqual, and the vector's text is shown on failure.
 */
package layout.force;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import c.base.Node;
import c.l.LayoutGraph;
import org.junit.jupiter.api.Test;

/** Job 5: anchor, constraint and repulsion forces, applied once and in a run of one particle. */
class ForcesTest {
  final LayoutGraph graph = new LayoutGraph();
  final Node node = graph.createNode();

  /**
   * A new engine is built on each call, so the particle starts from the node's current centre;
   * calls made one after another share the node but get separate particles.
   */
  NodeState particleAt(double x, double y) {
    graph.setCenter(node, x, y);
    return new LayoutEngine(graph, 10).getParticle(node);
  }

  static ForceContext context() {
    // The context has no engine, so it only suits forces that do not look up other particles; the
    // repulsion test builds its own context with an engine.
    ForceContext context = new ForceContext(null, new ForceLayout(), true, false);
    context.setScale(2);
    return context;
  }

  static void assertVector(double x, double y, double z, Vector2 v) {
    assertTrue(Vector3.almostEqual(new Vector3(x, y, z), v), v.toString());
  }

  Vector2 apply(Force force, double x, double y) {
    return force.apply(particleAt(x, y), context(), new Vector3());
  }

  double[] run(Force force, double x, double y) {
    graph.setCenter(node, x, y);
    ForceLayout layout = new ForceLayout();
    layout.addForce(force);
    layout.doLayout(graph);
    return new double[] {graph.getCenterX(node), graph.getCenterY(node)};
  }

  @Test
  void springsPullTowardTheirAnchorOnlyBeyondTheRestDistance() {
    Vector3 origin = new Vector3();
    // At x 20, past the rest distance, the pull points back toward the origin; at x 5, inside it,
    // there is none.
    assertVector(-6, 0, 0, apply(new SpringForce(origin, 2, 10), 20, 0));
    assertVector(0, 0, 0, apply(new SpringForce(origin, 2, 10), 5, 0));
    assertVector(-1, 0, 0, apply(new SpringModel(origin, 20, 100, 100), 100, 0));
    // An aspect of half the target length makes y offsets count double.
    assertVector(0, -0.5, 0, apply(new SpringModel(origin, 20, 100, 50), 0, 50));

    // Starting at x 300, the particle ends between 0 and 48 and stays at y 0, so the spring moves
    // it only along the line to the anchor.
    double[] end = run(new SpringForce(origin, 2, 50), 300, 0);
    assertTrue(end[0] < 48 && end[0] > 0, "x " + end[0]);
    assertEquals(0, end[1], 1e-9);
  }

  @Test
  void boundaryPushesAwayFromTheSegmentOnItsNormalSide() {
    // The segment runs from (0, 0) to (10, 0). A point at x 5 below it is pushed further down; a
    // point past its end at x 15, or on the other side at y 3, gets no push.
    BoundaryConstraint boundary = new BoundaryConstraint(new Vector3(), new Vector3(10, 0, 0), 10);
    assertVector(0, -0.7, 0, apply(boundary, 5, -3));
    assertVector(0, 0, 0, apply(boundary, 15, -3));
    assertVector(0, 0, 0, apply(boundary, 5, 3));

    // x is unchanged, so the whole move is along the segment's normal.
    double[] end = run(boundary, 5, -3);
    assertEquals(5, end[0], 1e-9);
    assertTrue(end[1] < -10, "y " + end[1]);
  }

  @Test
  void depthForcesPullTowardZeroAndWeighTheRoot() {
    // root and child share the one node but are separate particles, both raised to depth 4.
    NodeState root = particleAt(0, 0);
    root.moveBy(0, 0, 4);
    NodeState child = particleAt(0, 0);
    child.moveBy(0, 0, 4);
    child.setParent(root);
    // -depth * scale ^ exponent: -4 * 2^2
    PowerForce power = PowerForce.create(false);
    power.setExponent(2);
    assertVector(0, 0, -16, power.apply(child, context(), new Vector3()));
    WeightedForce weighted = (WeightedForce) PowerForce.create(true);
    weighted.setExponent(2);
    weighted.setWeight(3);
    // The weight of 3 scales only the root's pull, 3 * -16 = -48; the child with a parent keeps
    // -16.
    assertVector(0, 0, -48, weighted.apply(root, context(), new Vector3()));
    assertVector(0, 0, -16, weighted.apply(child, context(), new Vector3()));
  }

  @Test
  void repulsionAddsThePushOfEveryOtherParticle() {
    graph.setCenter(node, 0, 0);
    // Neighbours at (-100, 0) and (0, 100) push the node toward +x and -y, so a sum over both
    // shows both signs.
    graph.setCenter(graph.createNode(), -100, 0);
    graph.setCenter(graph.createNode(), 0, 100);
    LayoutEngine engine = new LayoutEngine(graph, 10);
    Vector2 push = new RepulsionForce().apply(engine.getParticle(node),
        new ForceContext(engine, new ForceLayout(), true, false), new Vector3());
    assertTrue(push.getX() > 0 && push.getY() < 0, push.toString());
  }

  @Test
  void jitterStaysWithinOneAndDampingActsAlongTheVelocity() {
    Vector3 jitter = new Vector3(10, 10, 10);
    // The jitter vector starts at 10 in each component, and each component may change by at most
    // 1.
    new RandomDisplacement().apply(particleAt(0, 0), context(), jitter);
    for (double value : new double[] {jitter.getX(), jitter.getY(), jitter.getAngle()}) {
      assertTrue(value >= 9 && value <= 11, jitter.toString());
    }

    NodeState body = particleAt(0, 0);
    // Velocity (3, 4) plus force / mass, (12, 16) / 4 = (3, 4), gives the expected velocity (6,
    // 8).
    body.moveBy(3, 4, 0);
    body.setInertia(4);
    body.setDampingFactor(0.9);
    Vector3 force = new Vector3();
    new DampingForce().computeForce(body, context(), force);
    // (1 - 0.9) * sqrt(4) * 100 = 20 along (3, 4); the body gains force / mass.
    assertVector(12, 16, 0, force);
    assertVector(6, 8, 0, body.getVelocity());
    // A damping factor of 1 makes (1 - factor) zero, so no force results.
    body.setDampingFactor(1);
    Vector3 none = new Vector3();
    new DampingForce().computeForce(body, context(), none);
    assertVector(0, 0, 0, none);
  }
}
