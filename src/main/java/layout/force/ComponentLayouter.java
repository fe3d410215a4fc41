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

  private final java.util.List<Runnable> scheduledTasks = new java.util.ArrayList<>();

  /** Keeps the task to run it with the other scheduled ones by {@link #runScheduledTasks}. */
  public void schedule(Runnable task) {
    scheduledTasks.add(task);
  }

  /** Runs the scheduled tasks in the order they came. */
  public void runScheduledTasks() {
    while (!scheduledTasks.isEmpty()) {
      scheduledTasks.remove(0).run();
    }
  }

  /** The node weights: the weight of a node is the inertia of its particle. */
  public ComponentLayouter getNodeWeights() {
    return this;
  }

  public void setWeight(Object node, double weight) {
    Particle particle = getParticle(node);
    if (particle instanceof NodeState) {
      ((NodeState) particle).setInertia(weight);
    }
  }
}
