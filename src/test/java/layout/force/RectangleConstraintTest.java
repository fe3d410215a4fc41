package layout.force;

import static org.junit.jupiter.api.Assertions.*;

import c.base.Node;
import c.l.LayoutGraph;
import org.junit.jupiter.api.Test;

class RectangleConstraintTest {
  @Test
  void keepsEveryMovableNodeInsideTheEllipse() {
    LayoutGraph graph = new LayoutGraph();
    Node held = graph.createNode();
    graph.setCenter(held, 500, 0);
    Node[] movable = new Node[3];
    for (int i = 0; i < movable.length; i++) {
      movable[i] = graph.createNode();
      graph.setSize(movable[i], 20, 60);
      graph.setCenter(movable[i], 150 + 100 * i, 40 * i - 30);
    }
    ForceLayout layout = new ForceLayout();
    layout.addInitializer((context, engine) -> engine.getNodeState(held).setInertia(1));
    layout.addIterationProcessor(new RectangleConstraint(10, 0, 200, 100));
    layout.doLayout(graph);

    assertEquals(500, graph.getCenterX(held), 1e-9);
    double widest = 0;
    for (Node node : movable) {
      for (int corner = 0; corner < 4; corner++) {
        double x = (graph.getCenterX(node) + (corner % 2 == 0 ? 10 : -10) - 10) / 200;
        double y = (graph.getCenterY(node) + (corner < 2 ? 30 : -30)) / 100;
        widest = Math.max(widest, x * x + y * y);
      }
    }
    // one common factor: the outermost corner lands on the ellipse, none beyond it
    assertEquals(1, widest, 1e-6);
  }

  @Test
  void boxCollisionPushesOutOfItsRoundedBox() {
    BoxCollision box = new BoxCollision(0, 0, 300, 200, 50);
    LayoutGraph graph = new LayoutGraph();
    Vector2 nearRightSide = box.apply(particle(graph, 280, 100), null, new Vector3());
    assertEquals(0.4, nearRightSide.getX(), 1e-9);
    assertEquals(0, nearRightSide.getY(), 1e-9);
    Vector2 inCorner = box.apply(particle(graph, 270, 170), null, new Vector3());
    assertTrue(inCorner.getX() > 0 && inCorner.getY() > 0);
    assertTrue(box.apply(particle(graph, 290, 190), null, new Vector3()).isZero());
    assertTrue(box.apply(particle(graph, 400, 100), null, new Vector3()).isZero());
  }

  private static Particle particle(LayoutGraph graph, double x, double y) {
    return new NodeState(graph.createNode(), x, y, 0, 0, 1);
  }
}
