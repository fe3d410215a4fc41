package layout.force;

import c.base.Edge;
import c.base.EdgeCursor;
import c.base.Node;
import c.base.NodeCursor;
import c.l.LayoutGraph;
import pelsarix.layout.physics.force.PairEdgeImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The state of one layout run: a {@link NodeState} particle per node, placed at the centre of the
 * node's box, and a {@link PairEdgeImpl} per edge. Steps receive it; forces see its read-only
 * side, {@link Simulation}.
 */
public class LayoutEngine implements Simulation {
  private final LayoutGraph graph;
  private final Map<Node, NodeState> particles = new HashMap<>();
  private final Map<Edge, PairEdgeImpl> edgeModels = new HashMap<>();
  private final List<NodeState> nodeStates = new ArrayList<>();
  private final List<LayoutListener> listeners = new ArrayList<>();

  LayoutEngine(LayoutGraph graph, double maxMovement) {
    this.graph = graph;
    for (NodeCursor cursor = graph.nodes(); cursor.ok(); cursor.next()) {
      Node node = cursor.node();
      NodeState state = new NodeState(node, graph.getCenterX(node), graph.getCenterY(node),
          graph.getWidth(node), graph.getHeight(node), maxMovement);
      particles.put(node, state);
      nodeStates.add(state);
    }
    for (EdgeCursor cursor = graph.edges(); cursor.ok(); cursor.next()) {
      Edge edge = cursor.edge();
      edgeModels.put(edge, new PairEdgeImpl(this, edge));
    }
  }

  public LayoutGraph getGraph() {
    return graph;
  }

  public NodeState getParticle(Node node) {
    return particles.get(node);
  }

  public NodeState getNodeState(Node node) {
    return particles.get(node);
  }

  /** The particles in node order. */
  public List<NodeState> getNodeStates() {
    return nodeStates;
  }

  public int getNodeCount() {
    return nodeStates.size();
  }

  public PairEdgeImpl getEdgeModel(Edge edge) {
    return edgeModels.get(edge);
  }

  /** The node's movement allowance, which cool-down lowers. */
  public AttributeModel getNodeModel(Node node) {
    return particles.get(node).getHeat();
  }

  public void addLayoutListener(LayoutListener listener) {
    listeners.add(listener);
  }

  public void removeLayoutListener(LayoutListener listener) {
    listeners.remove(listener);
  }

  void fireStep(StepEvent event) {
    for (LayoutListener listener : listeners) {
      listener.onLayoutChanged(event);
    }
  }

  /** The nodes of the run. */
  public NodeCursor getNodes() {
    return graph.nodes();
  }

  /** The pair edge of an edge of the run; null for other edges. */
  public PairEdgeImpl getPairEdge(Edge edge) {
    return edgeModels.get(edge);
  }

  /** The x of the centre of the box around all node boxes of the run. */
  public double getCenterX() {
    double min = Double.MAX_VALUE;
    double max = -Double.MAX_VALUE;
    for (NodeState state : nodeStates) {
      min = Math.min(min, state.getX() - state.getWidth() / 2);
      max = Math.max(max, state.getX() + state.getWidth() / 2);
    }
    return nodeStates.isEmpty() ? 0 : (min + max) / 2;
  }

  /** The y of the centre of the box around all node boxes of the run. */
  public double getCenterY() {
    double min = Double.MAX_VALUE;
    double max = -Double.MAX_VALUE;
    for (NodeState state : nodeStates) {
      min = Math.min(min, state.getY() - state.getHeight() / 2);
      max = Math.max(max, state.getY() + state.getHeight() / 2);
    }
    return nodeStates.isEmpty() ? 0 : (min + max) / 2;
  }
}
