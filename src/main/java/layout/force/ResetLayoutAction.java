package layout.force;

/**
 * Removes the grid subset and the grid data provider from the graph.
 *
 */

class ResetLayoutAction implements LayoutStep {
  private final NodeGridFeature feature;

  ResetLayoutAction(NodeGridFeature feature) {
    this.feature = feature;
  }

  /**
   * Removes the graph registrations made by LayouterInitializer; the grid stays set on the
   * feature.
   */
  public void apply(ForceContext forceContext, LayoutEngine layoutContext) {
    layoutContext.getGraph().removeGridSubset(
        NodeGridFeature.getGridSubset(feature));
    layoutContext.getGraph().removeDataProvider(NodeGridFeature.GRID_DP_KEY);
  }

}
