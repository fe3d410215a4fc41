package layout.force;

import c.base.Node;
import c.base.NodeCursor;
import c.base.NodeList;

/**
 * A force model that adds up the weighted forces of all nodes reachable
 * from the particle's node within maxDepth edges.
 *
 */

class DistanceWeightedModel implements Force {
  private int maxDepth;
  private int mode;

  private double weightFactor;

  public int getMaxDepth() {
    return maxDepth;
  }

  public void setMaxDepth(int maxDepth) {
    this.maxDepth = maxDepth;
  }

  /**
   * Returns the mode for the individual force calculation for each
   * particle.
   *
   */

  public int getMode() {
    return mode;
  }

  /**
   * @see #getMode()
   *
   */

  public void setMode(int mode) {
    this.mode = mode;
  }

  /**
   * Gets the factor used to balance the weighted force for particles further
   * away of the specified anchor.
   *
   * @see #setWeightFactor(double)
   */

  public double getWeightFactor() {
    return weightFactor;
  }

  /**
   * Sets the factor used to balance the weighted force for particles further
   * away of the specified anchor. By default the factor is 0.5.
   *
   */

  public void setWeightFactor(double weightFactor) {
    this.weightFactor = weightFactor;
  }

  public DistanceWeightedModel() {
    weightFactor = 0.5;
    mode = 1;
    maxDepth = 1;
  }

  // ======================================================================
  //  Force implementation
  // ======================================================================

  public Vector2 apply(final Particle particle, final ForceContext forceContext,
                       final MutableVector buffer) {
    boolean trace = SimulationSettings.traceEnabled;

    final Simulation world = forceContext.getWorld();
    // Indexed by node index, so every node reached must have an index below world.getNodeCount().
    final boolean[] visitedFlags = new boolean[world.getNodeCount()];
    final int[] depthMarker = new int[world.getNodeCount()];
    final double[] weightMarker = new double[world.getNodeCount()];
    final Vector2 anchor = particle.getCenter();
    final Node anchorNode = particle.getNode();
    final NodeList queue = new NodeList();
    final MutableVector directionBuffer = new Vector3();

    Node currentNode;
    int currentDepth;
    NodeCursor cursor;
    Node otherNode;
    boolean stop;

    buffer.reset();
    currentNode = anchorNode;
    // The anchor has depth 0 and weight 0 and adds no force of its own.
    visitedFlags[anchorNode.index()] = true;
    depthMarker[anchorNode.index()] = 0;

    do {
      currentDepth = depthMarker[currentNode.index()];
      // Only nodes reached at depth 1 or more contribute.
      if (currentDepth != 0) {
        final Vector2 currentPoint;
        final double currentDistance;
        final double currentWeight;
        final double allowedDistance;
        double magnitude;

        currentPoint = world.getParticle(currentNode).getCenter();
        // directionBuffer gets the offset from the anchor to this node.
        currentPoint.addInto(anchor, directionBuffer);
        // getDot returns the Euclidean distance here.
        currentDistance = anchor.getDot(currentPoint);
        // Distance left after both paddings, never below 0.001.
        allowedDistance = Math.max(currentDistance - (particle.getPadding() +
                                                      world.getParticle(
                                                      currentNode).getPadding()),
                                   0.001);
        // Sum of edge weights along the path found, each edge counting at least 0.001, so it is
        // positive beyond the anchor.
        currentWeight = weightMarker[currentNode.index()];

        // Makes the offset a unit vector; at distances of 0.001 or less it stays unscaled.
        if (currentDistance > 0.001) {
          directionBuffer.setLength(1d / currentDistance);
        }

        // Mode 1 divides the allowed distance by the path weight, mode 2 squares that ratio, and
        // other modes raise it to the mode.
        switch (mode) {
          case 1:
            magnitude = allowedDistance / currentWeight;
            if (!trace) {
              break;
            }

          case 2:
            magnitude = allowedDistance * allowedDistance /
                            (currentWeight * currentWeight);
            if (!trace) {
              break;
            }
          default:
            magnitude = MathUtil.pow(allowedDistance / currentWeight, mode);
        }

        // setLength multiplies, giving the unit direction this magnitude. Each level past the
        // first is damped by weightFactor: with 0.5, depth 3 gets a quarter.
        directionBuffer.setLength(magnitude *
                                  MathUtil.pow(weightFactor, currentDepth - 1));
        // copyFrom adds, so contributions accumulate in buffer.
        buffer.copyFrom(directionBuffer);
      }

      // stop holds the visited flag of the inspected neighbor when the
      // expansion is cut short, otherwise whether the queue is empty
      expand:
      {
        // Expansion stops at maxDepth. A node is queued at most once, when first discovered.
        if (currentDepth < maxDepth) {
          for (cursor = currentNode.neighbors();
              cursor.ok(); cursor.next()) {
            otherNode = cursor.current();
            stop = visitedFlags[otherNode.index()];

            if (trace) {
              break expand;
            }

            if (stop) {
              continue;
            }

            visitedFlags[otherNode.index()] = true;
            depthMarker[otherNode.index()] = currentDepth + 1;

            weightMarker[otherNode.index()] =
                weightMarker[currentNode.index()] +
                Math.max(
                    world.getEdgeModel(currentNode.getEdgeTo(
                    otherNode)).getWeight(), 0.001);
            queue.add(otherNode);
          }
        }
        stop = queue.isEmpty();
      }

      if (stop) {
        break;
      }

      currentNode = queue.popFirst();
    }
    while (!trace);

    return buffer;
  }

}
