/*
 * Adds up, for one particle, pulls toward the particles joined to its node by edges, each scaled
 * by the neighbor's distance compared with the edge's target length. The target comes from the
 * edge model. When the two particles have different parents, the target is multiplied by decay and
 * secondaryDepth replaces primaryDepth. Self-loops, coincident particles and edges between a fixed
 * particle and its own ancestor or descendant add nothing.
 */
package layout.force;

import c.base.Edge;
import c.base.EdgeCursor;
import c.base.Node;
import pelsarix.layout.physics.force.PairEdgeImpl;

final class EdgeForceModel implements Force {
  /**
   * Exponent used when both particles have the same parent, including when both have none.
   */
  private int primaryDepth;
  private int secondaryDepth;
  /**
   * Multiplies the target length for edges across parents; the default 1 leaves it unchanged, and
   * 0.5 turns a length of 80 into 40.
   */
  private double decay;

  public EdgeForceModel() {
    primaryDepth = 1;
    secondaryDepth = 1;
    decay = 1d;
  }

  public int getPrimaryDepth() {
    return primaryDepth;
  }

  public void setPrimaryDepth(int primaryDepth) {
    this.primaryDepth = primaryDepth;
  }

  public int getSecondaryDepth() {
    return secondaryDepth;
  }

  public void setSecondaryDepth(int secondaryDepth) {
    this.secondaryDepth = secondaryDepth;
  }

  public double getDecay() {
    return decay;
  }

  public void setDecay(double decay) {
    this.decay = decay;
  }

  public Vector2 apply(final Particle particle, final ForceContext forceContext,
                       final MutableVector buffer) {
    boolean trace = SimulationSettings.traceEnabled;

    final Node node = particle.getNode();
    final Vector2 anchor = particle.getCenter();
    final EdgeCursor cursor = node.edges();
    final Particle parentParticle = particle.getParent();
    double targetLength;
    Node current;
    Particle currentParticle;

    // Cleared first, so the result holds only this call's edge forces.
    buffer.reset();
    for (; cursor.ok(); cursor.next()) {
      final Edge element = cursor.current();
      final Vector2 currentCenter;
      final double currentDistance;
      double forceContribution;

      current = element.opposite(node);
      // A self-loop has no direction to pull along.
      if (current == node) {
        if (trace) {
          break;
        }
        continue;
      }

      final Simulation world = forceContext.getWorld();

      currentParticle = world.getParticle(current);
      final PairEdgeImpl edgeData = world.getEdgeModel(element);

      // reset the target length for each adjacent edge to
      // avoid accumulation of length reduction

      targetLength = edgeData.getLength();
      int adaptiveDepth = primaryDepth;

      // particles with different parents use the decayed length and the
      // secondary depth; an edge between a fixed particle and one of its
      // ancestors or descendants adds no force
      boolean nested = false;
      Particle state1 = parentParticle;
      Particle state2 = currentParticle.getParent();
      // The body ends in a break, so this acts as a single test whose only other exit marks the
      // edge as nested.
      hierarchy:
      while (state1 != state2) {
        targetLength *= decay;
        adaptiveDepth = secondaryDepth;
        
        if (particle.isFixed() || currentParticle.isFixed()) {
          // Walks up from the neighbor's parent looking for this particle, then up from this
          // particle's parent looking for the neighbor; a match in either walk marks the edge as
          // nested.
          for (Particle state3 = currentParticle.getParent(); state3 != null;
              state3 = state3.getParent()) {
            state1 = state3;
            state2 = particle;
            if (trace) {
              continue hierarchy;
            }
            if (state1 == state2) {
              nested = true;
              break hierarchy;
            }
          }

          for (Particle state3 = parentParticle;
              state3 != null;
              state3 = state3.getParent()) {
            state1 = state3;
            state2 = currentParticle;
            if (trace) {
              continue hierarchy;
            }
            if (state1 == state2) {
              nested = true;
              break hierarchy;
            }
          }
        }
        break;
      }

      if (nested) {
        continue;
      }

      currentCenter = currentParticle.getCenter();
      double dx = currentCenter.getX() - anchor.getX();
      double dy = currentCenter.getY() - anchor.getY();
      double dz = currentCenter.getAngle() - anchor.getAngle();
      currentDistance = Math.sqrt(dx * dx +
                                  dy * dy + dz * dz);

      // Particles at the same place give no direction, and the other-depth case would divide by
      // this distance.
      if (currentDistance < 0.001) {
        if (trace) {
          break;
        }
        continue;
      }

      // A zero edge length would divide by zero in every depth case; 0.001 keeps the force finite
      // but very strong.
      if (targetLength == 0d) {
        targetLength = 0.001;
      }

      // Depth 1 gives 1/target and depth 2 gives distance/target². Other depths give
      // (distance/target)^depth / distance. The result scales the raw offset: target 50 at
      // distance 100 with depth 1 adds a vector of length 2.
      switch (adaptiveDepth) {
        case 1:
          forceContribution = 1d / targetLength;
          if (!trace) {
            break;
          }
        case 2:
          forceContribution = currentDistance / (targetLength * targetLength);
          if (!trace) {
            break;
          }
        default:
          forceContribution = MathUtil.pow(currentDistance / targetLength, adaptiveDepth) /
                              currentDistance;
          break;
      }
      
      // Every case makes the added vector's length (distance/target)^depth, pointing from this
      // particle toward the neighbor: at distance 100 and target 50 that is 4 for depth 2 and 8
      // for depth 3.
      buffer.displace(
          dx * forceContribution,
          dy * forceContribution,
          dz * forceContribution);
      if (trace) {
        break;
      }
    }

    return buffer;
  }
}
