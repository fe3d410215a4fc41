package layout.force;

/**
 * Edge model of the flow layouter: the weighted pull toward the nodes at most the step limit of
 * edges away.
 */
class FlowEdgeModel extends DistanceWeightedModel {
  private final FlowLayouter owner;

  FlowEdgeModel(FlowLayouter owner) {
    this.owner = owner;
  }

  public void setStepLimit(int limit) {
    setMaxDepth(limit);
  }

  public int getStepLimit() {
    return getMaxDepth();
  }
}
