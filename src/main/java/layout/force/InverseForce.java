package layout.force;

/**
 * Force pulling a particle towards its neighbouring ranges.
 */
final class InverseForce implements Force {
  /**
   * Lower bound on the distance, so any spacing below 300 is treated as 300.
   */
  private static final double MIN_DISTANCE = 300;
  private int exponent;
  private final RangeLayout layout;

  InverseForce(final RangeLayout layout) {
    this.layout = layout;
    this.exponent = 2;
  }

  public int getExponent() {
    return exponent;
  }

  public void setExponent(final int exponent) {
    this.exponent = exponent;
  }

  /**
   * Calculates the force between two values.
   *
   * @param vA       value of a
   * @param vB       value of b (can be equal to vA if they are on top of each other)
   * @param distance spacing between the two ranges
   * @return force value
   */
  private double attraction(final double vA, final double vB, final double distance) {
    final boolean trace = SimulationSettings.traceEnabled;

    final double delta = vB - vA;
    final double absDelta = Math.abs(delta);

    // Coincident values give no force, which also keeps the generic branch from dividing by a zero
    // delta.
    if (absDelta < Force.EPSILON) {
      return 0.0;
    }

    // Determine softened distance with lower bound
    final double d = Math.max(MIN_DISTANCE, distance);

    double mag;
    // Every case yields (|delta| / d)^n with the sign of delta. Example with n = 2, delta 150 and
    // d 300: 150 / 90000 * 150 = 0.25.
    switch (exponent) {
      case 1:
        // (|delta| / d) in the direction of delta
        mag = 1.0 / d;
        if (trace) {
          break;
        }
      return mag * delta;
      case 2:
        break;
      default: {
        // (|delta| / d)^n in the direction of delta
        final double generic = MathUtil.pow(absDelta / d, exponent) / absDelta;
        return generic * delta;
      }
    }

    // (|delta| / d)^2 in the direction of delta
    mag = absDelta / (d * d);
    if (!trace) {
      return mag * delta;
    }
    mag = MathUtil.pow(absDelta / d, exponent) / absDelta;
    return mag * delta;
  }

  /**
   * Sum the force the given particle experiences on the x axis.
   *
   * @param node particle for which the force will be calculated.
   * @return force
   */
  private double sumForceX(final Particle node) {
    double x = 0;

    // Only the point ranges directly before and after the segment's first point range act on the
    // particle's left value.
    final int startIdx = layout.getSegment(node).getFirstPoint().getIndex();

    // The first range has no predecessor and the last has no successor, so those sides add
    // nothing.
    if (startIdx > 0) {
      final double distancePrev = RangeLayout.getPointSpacing(layout, startIdx - 1);
      x += attraction(node.getLeft(), RangeLayout.getPointRanges(layout)[startIdx - 1].getValue(),
              distancePrev);
    }

    if (startIdx + 1 < RangeLayout.getPointRanges(layout).length) {
      final double distancePost = RangeLayout.getPointSpacing(layout, startIdx);
      x += attraction(node.getLeft(), RangeLayout.getPointRanges(layout)[startIdx + 1].getValue(),
              distancePost);
    }

    return x;
  }

  /**
   * Sum the force the given particle experiences on the y axis.
   *
   * @param node particle for which the force will be calculated.
   * @return force
   */
  private double sumForceY(final Particle node) {
    double y = 0;

    // On this axis the particle's right value is compared with the edge ranges next to the
    // segment's first edge range.
    final int startIdx = layout.getSegment(node).getFirstEdge().getIndex();

    if (startIdx > 0) {
      final double distancePrev = RangeLayout.getEdgeSpacing(layout, startIdx - 1);
      y += attraction(node.getRight(), RangeLayout.getEdgeRanges(layout)[startIdx - 1].getValue(),
              distancePrev);
    }

    if (startIdx + 1 < RangeLayout.getEdgeRanges(layout).length) {
      final double distancePost = RangeLayout.getEdgeSpacing(layout, startIdx);
      y += attraction(node.getRight(), RangeLayout.getEdgeRanges(layout)[startIdx + 1].getValue(),
              distancePost);
    }

    return y;
  }

  @Override
  public Vector2 apply(final Particle node, final ForceContext context, final MutableVector result) {
    final boolean trace = SimulationSettings.traceEnabled;

    // Calculate force to neighbouring ranges
    if (node.isMovableX()) {
      result.displace(sumForceX(node), 0.0, 0.0);
      if (trace) {
        return result;
      }
    }

    if (node.isMovableY()) {
      result.displace(0.0, sumForceY(node), 0.0);
    }

    return result;
  }
}
