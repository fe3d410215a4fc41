package layout.force;

/**
 * Movement parameters of a layout: the largest move of a particle in one iteration, as a share of
 * the mean edge length, and the epsilon below which a move counts as standing still, as a share
 * of the largest move.
 */
public class LayoutParameters {
  private double maxMovement = 0.5;
  private double epsilon = 0.2;

  public double getMaxMovement() {
    return maxMovement;
  }

  public void setMaxMovement(double maxMovement) {
    this.maxMovement = maxMovement;
  }

  public double getEpsilon() {
    return epsilon;
  }

  public void setEpsilon(double epsilon) {
    this.epsilon = epsilon;
  }
}
