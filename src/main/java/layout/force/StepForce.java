package layout.force;

/**
 * Pulls a particle along its edges; the force mode is the power of the stretch (1, 2 or more).
 */
class StepForce implements Force {
  private final EdgeForceModel model = new EdgeForceModel();

  StepForce() {
    setForceMode(DistanceForce.QUADRATIC);
  }

  public int getForceMode() {
    return model.getPrimaryDepth();
  }

  public void setForceMode(int value) {
    model.setPrimaryDepth(value);
    model.setSecondaryDepth(value);
  }

  public Vector2 apply(Particle target, ForceContext ctx, MutableVector out) {
    return model.apply(target, ctx, out);
  }
}
