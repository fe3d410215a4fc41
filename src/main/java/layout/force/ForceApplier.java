package layout.force;

import c.base.Node;
import c.base.NodeCursor;
import c.l.G.c.grid.GridCell;
import c.l.G.c.grid.NodeGrid;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Computes the force of an {@link AdaptiveForce} for one particle.
 */
public abstract class ForceApplier implements Force {
  protected final AdaptiveForce owner;
  protected final Object index;

  protected ForceApplier(AdaptiveForce owner, Object index) {
    this.owner = owner;
    this.index = index;
  }

  protected abstract void computeForce(Particle particle, ForceContext context, MutableVector result);

  public Vector2 apply(Particle target, ForceContext ctx, MutableVector out) {
    context = ctx;
    computeForce(target, ctx, out);
    return out;
  }

  /** The context of the particle being computed, for the helpers below. */
  private ForceContext context;

  /**
   * Adds the model force on the particle from the other particles of its own cell.
   */
  protected void applyExcludingSelf(Particle particle, MutableVector result, GridCell cell, Vector2 location) {
    applyFrom(particle, result, node -> cell.getNodes().contains(node));
  }

  /**
   * Adds the model force from the particle's group, the particles with the same parent, outside
   * its cell.
   */
  protected void applyToGroup(Particle particle, MutableVector result, NodeGrid grid, GridCell cell,
      Vector2 location) {
    final Simulation world = context.getWorld();
    applyFrom(particle, result, node -> !cell.getNodes().contains(node)
        && world.getParticle(node).getParent() == particle.getParent());
  }

  /**
   * Adds the model force from the particles outside the group that lie in the cells next to the
   * particle's cell; farther ones are left out.
   */
  protected void applyConditional(Particle particle, MutableVector result, NodeGrid grid, GridCell cell,
      Vector2 location) {
    final Simulation world = context.getWorld();
    applyFrom(particle, result, node -> {
      final Particle other = world.getParticle(node);
      if (cell.getNodes().contains(node) || other.getParent() == particle.getParent()) {
        return false;
      }
      final Vector2 center = other.getCenter();
      final GridCell otherCell = grid.findCell(center.getX(), center.getY());
      return Math.abs(otherCell.getColumn() - cell.getColumn()) <= 1
          && Math.abs(otherCell.getRow() - cell.getRow()) <= 1;
    });
  }

  /**
   * Adds the model force from every particle outside the particle's cell.
   */
  protected void applyToOthers(Particle particle, MutableVector result, NodeGrid grid, GridCell cell,
      Vector2 location) {
    applyFrom(particle, result, node -> !cell.getNodes().contains(node));
  }

  /**
   * Adds the model force on the particle from the source particles only. A many-body model leaves
   * out locked particles, so every other particle is locked while the model runs.
   */
  private void applyFrom(Particle particle, MutableVector result, Predicate<Node> isSource) {
    final Simulation world = context.getWorld();
    final List<NodeState> silenced = new ArrayList<>();
    for (NodeCursor cursor = world.getGraph().nodes(); cursor.ok(); cursor.next()) {
      final Node node = cursor.node();
      final NodeState other = (NodeState) world.getParticle(node);
      if (node != particle.getNode() && !other.isLocked() && !isSource.test(node)) {
        other.setLocked(true);
        silenced.add(other);
      }
    }
    final Vector3 part = new Vector3();
    try {
      AdaptiveForce.modelOf(owner).apply(particle, context, part);
    } finally {
      for (NodeState other : silenced) {
        other.setLocked(false);
      }
    }
    result.addScaled(part, 1);
  }
}
