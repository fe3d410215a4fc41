/*
 * Sets up a ForceLayout for flow layouts. The FlowModel supplies a force, an initializer, a setup
 * processor and three ranges, and each range is added as a LimitedForce with the default mode and
 * the values 0 and 200. When groups are used, the layout's own grouping is switched off. A
 * LayoutState then adds group relocation at start, a bounds update each iteration, a reset at
 * teardown, and contact and group forces, also as LimitedForce.
 */
package layout.force;

public class FlowLayouter extends LayoutBase {
  private final FlowModel model;
  private final LayoutState state;
  private final boolean hasGroups;

  /**
   * Creates a new Layouter
   */
  
  public FlowLayouter(boolean useGroups) {
    this.hasGroups = useGroups;
    state = new LayoutState();
    model = new FlowModel();
  }

  public void configure(final ForceLayout target) {
    super.configure(target);

    target.addForce(model.getForce());
    target.addInitializer(model.getInitializer());
    target.addSetupProcessor(model.getSetupProcessor());
    target.addForce(
        new LimitedForce(
            model.getDampingRange(), LimitedForce.DEFAULT_MODE, 0d, 200d));
    target.addForce(
        new LimitedForce(
            model.getStrengthRange(), LimitedForce.DEFAULT_MODE, 0d, 200d));
    target.addForce(
        new LimitedForce(model.getLimitRange(), LimitedForce.DEFAULT_MODE, 0d, 200d));
    
    if (hasGroups) {
      target.setGroupsEnabled(false);

      target.addInitializer(state.getGroupRelocator());
      target.addIterationProcessor(state.getBoundsUpdater());
      target.addTeardownProcessor(state.createResetListener());
      target.addForce(
          new LimitedForce(
              state.getContactForce(), LimitedForce.DEFAULT_MODE, 0d, 200d));
      target.addForce(
          new LimitedForce(
              state.getGroupForce(), LimitedForce.DEFAULT_MODE, 0d, 200d));
    }
  }

  Force createEdgeModel() {
    return new FlowEdgeModel(this);
  }

  Force createNodeModel() {
    return new FlowNodeModel();
  }

  /**
   * Sets the number of iterations of the node model.
   */

  public void setIterations(int iterations) {
    ((FlowNodeModel) nodeLayer.getModel()).setIterations(iterations);
  }

  /**
   * Sets the step limit of the edge model.
   *
   * @see #getStepLimit()
   * @see FlowEdgeModel
   */

  public void setStepLimit(int limit) {
    ((FlowEdgeModel) edgeLayer.getModel()).setStepLimit(limit);
  }

  /**
   * @see #setIterations(int)
   */

  public int getIterations() {
    // The cast holds only while the node layer holds a FlowNodeModel, such as the one
    // createNodeModel returns; any other model throws ClassCastException.
    return ((FlowNodeModel) nodeLayer.getModel()).getIterations();
  }

  /**
   * @see #setStepLimit(int)
   */

  public int getStepLimit() {
    // Same rule as for iterations: the edge layer must hold a FlowEdgeModel, such as the one
    // createEdgeModel returns.
    return ((FlowEdgeModel) edgeLayer.getModel()).getStepLimit();
  }

  static boolean isFullWeight(Particle particle) {
    // Exact comparison, so a mass of 0.999 does not count as full weight.
    return particle.getMass() == 1d;
  }

  static boolean isFlowing(Particle particle) {
    // True when the particle can move along either axis, even if the other axis is locked.
    return particle.isMovableX() || particle.isMovableY();
  }

  /**
   * Tests if <code>first</code> is fixed and one of the ancestors of
   * <code>second</code>.
   */

  public static boolean canReach(Particle first, Particle second) {
    boolean trace = SimulationSettings.traceEnabled;
    Particle cursor;
    if (first.isFixed()) {
      // The walk starts at the parent, so second never counts as its own ancestor, and a first
      // that is not fixed always gives false.
      for (cursor = second.getParent(); cursor != null;
          cursor = cursor.getParent()) {
        if (cursor == first || trace) {
          return true;
        }
      }
    }

    return false;
  }

  public static FlowModel getLayoutModel(FlowLayouter layouter) {
    return layouter.model;
  }
}
