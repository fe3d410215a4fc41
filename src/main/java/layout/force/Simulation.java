package layout.force;

import c.base.Edge;
import c.base.Node;
import c.l.LayoutGraph;
import pelsarix.layout.physics.force.PairEdgeImpl;

/**
 * Read-only view of a layout run that forces reach through {@link ForceContext#getWorld()}.
 */
public interface Simulation {
  LayoutGraph getGraph();

  Particle getParticle(Node node);

  int getNodeCount();

  PairEdgeImpl getEdgeModel(Edge edge);
}
