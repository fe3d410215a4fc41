package layout.force;

import c.base.Edge;

/**
 * Per-edge data of a run. The weight (50 unless set) is the wanted gap between the outlines of
 * the two end particles, so the target length is the sum of their paddings plus the weight.
 */
public class EdgeForceData {
  private final Edge edge;
  private final Particle source;
  private final Particle target;
  private double weight = 50;

  EdgeForceData(Edge edge, Particle source, Particle target) {
    this.edge = edge;
    this.source = source;
    this.target = target;
  }

  public Edge getEdge() {
    return edge;
  }

  public double getWeight() {
    return weight;
  }

  public void setWeight(double weight) {
    this.weight = weight;
  }

  public double getTargetLength() {
    return source.getPadding() + target.getPadding() + weight;
  }

  /** Sets the weight so that the target length is the given length. */
  public void setPreferredLength(double length) {
    weight = length - source.getPadding() - target.getPadding();
  }
}
