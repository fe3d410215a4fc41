package layout.force;

import c.base.Node;
import c.l.MirrorGraph;

/**
 * Finds the particle of a node of a finished or running layout. A node of the graph that a mirror
 * graph copies is looked up through its mirror node.
 */
public class ComponentLayouter {
  private final LayoutEngine engine;

  public ComponentLayouter(LayoutEngine engine) {
    this.engine = engine;
  }

  public Particle getParticle(Object node) {
    Node key = (Node) node;
    if (engine.getGraph() instanceof MirrorGraph && key.getGraph() != engine.getGraph()) {
      key = ((MirrorGraph) engine.getGraph()).getMappedNode(key);
    }
    return key == null ? null : engine.getParticle(key);
  }
}
