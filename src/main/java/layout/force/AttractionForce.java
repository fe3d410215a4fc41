package layout.force;

/**
 * Spring force between a particle and its neighbouring ranges.
 */
final class AttractionForce implements Force {
  /**
   * Both sums raise any spacing below 30 to 30 before calling attraction.
   */
  private static final double MIN_SPRING_DISTANCE = 30;

  private int exponent;
  private final RangeLayout layout;

  AttractionForce(final RangeLayout layout) {
    this.layout = layout;
    this.exponent = 3;
  }

  public int getExponent() {
    return exponent;
  }

  public void setExponent(final int exponent) {
    this.exponent = exponent;
  }

  /**
   * Calculates the attraction between two values.
   * This is done for the x and y dimension independently.
   *
   * @param vA       value of a
   * @param vB       value of b
   * @param distance spacing between the two ranges
   * @return attraction
   */
  private double attraction(final double vA, final double vB, final double distance, final boolean isDirected) {
    final boolean trace = SimulationSettings.traceEnabled;

    final double d = vA - vB;
    // Directed means vA is at or past the following range (isDirected) or at or before the
    // preceding one. A d of 0 is always directed, so the divisions below never see a zero |d|.
    final boolean directed = (isDirected && (d >= 0)) || (!isDirected && (d <= 0));

    final double ad = Math.abs(d);
    if (directed) {
      // Grows with the gap plus the spacing. Example with exponent 3, |d| 10 and distance 30: 40^3
      // = 64000, negated for the following range.
      final double mag = MathUtil.pow(ad + distance, exponent);
      return isDirected ? -mag : mag;
    } else {
      double mag;

      // Otherwise the result is (distance / |d|)^n signed by d. Example with n = 2, distance 30
      // and d 60: 900 / 216000 * 60 = 0.25.
      switch (exponent) {
        case 1:
          // (distance / |d|) in the direction of d
          mag = distance / (ad * ad);
          if (trace) {
            break;
          }
        return mag * d;
        case 2:
          break;
        default: {
          // (distance / |d|)^n in the direction of d
          final double generic = MathUtil.pow(distance / ad, exponent) / ad;
          return generic * d;
        }
      }

      // (distance / |d|)^2 in the direction of d
      mag = distance * distance / (ad * ad * ad);
      if (!trace) {
        return mag * d;
      }
      mag = MathUtil.pow(distance / ad, exponent) / ad;
      return mag * d;
    }
  }

  /**
   * Sum the attraction the given particles experience on the x axis.
   *
   * @param node particle for which the attraction will be calculated.
   * @return attraction force.
   */
  private double sumForceX(final Particle node) {
    double x = 0;

    // The preceding point range is passed with isDirected false and the following one with true,
    // which sets the sign of the strong branch.
    final int startIdx = layout.getSegment(node).getFirstPoint().getIndex();

    if (startIdx > 0) {
      final double distancePrev = RangeLayout.getPointSpacing(layout, startIdx - 1);
      x += attraction(node.getLeft(), RangeLayout.getPointRanges(layout)[startIdx - 1].getValue(),
              Math.max(MIN_SPRING_DISTANCE, distancePrev), false);
    }

    if (startIdx + 1 < RangeLayout.getPointRanges(layout).length) {
      final double distancePost = RangeLayout.getPointSpacing(layout, startIdx);
      x += attraction(node.getLeft(), RangeLayout.getPointRanges(layout)[startIdx + 1].getValue(),
              Math.max(MIN_SPRING_DISTANCE, distancePost), true);
    }

    return x;
  }

  /**
   * Sum the attraction the given particles experience on the y axis.
   *
   * @param node particle for which the attraction will be calculated.
   * @return attraction force.
   */
  private double sumForceY(final Particle node) {
    double y = 0;

    final int startIdx = layout.getSegment(node).getFirstEdge().getIndex();

    if (startIdx > 0) {
      final double distancePrev = RangeLayout.getEdgeSpacing(layout, startIdx - 1);
      y += attraction(node.getRight(), RangeLayout.getEdgeRanges(layout)[startIdx - 1].getValue(),
              Math.max(MIN_SPRING_DISTANCE, distancePrev), false);
    }

    if (startIdx + 1 < RangeLayout.getEdgeRanges(layout).length) {
      final double distancePost = RangeLayout.getEdgeSpacing(layout, startIdx);
      y += attraction(node.getRight(), RangeLayout.getEdgeRanges(layout)[startIdx + 1].getValue(),
              Math.max(MIN_SPRING_DISTANCE, distancePost), true);
    }

    return y;
  }

  @Override
  public Vector2 apply(final Particle node, final ForceContext context,
                                 final MutableVector result) {
    final boolean trace = SimulationSettings.traceEnabled;

    // Calculate attraction to neighbouring ranges
    if (node.isMovableX()) {
      result.displace(sumForceX(node), 0, 0);
      if (!trace) {
        return result;
      }
    }

    if (node.isMovableY()) {
      result.displace(0, sumForceY(node), 0);
    }

    return result;
  }
}
