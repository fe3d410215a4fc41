package layout.force;

import layout.force.grid.GridLayouter;
import layout.force.grid.GridSubset;

class LayouterInitializer implements LayoutStep {
  private final NodeGridFeature feature;

  LayouterInitializer(NodeGridFeature feature) {
    this.feature = feature;
  }

  public void apply(ForceContext forceContext, LayoutContext layoutContext) {
    // The same data provider is passed for both GridLayouter inputs.
    NodeGridFeature.setGrid(
        feature,
        new GridLayouter(
            NodeGridFeature.getDataProvider(feature),
            NodeGridFeature.getDataProvider(feature),
            new GridCallback(this, layoutContext)));
    // The grid is attached to the graph before the subset is built from it.
    NodeGridFeature.getGrid(feature).attach(layoutContext.getGraph());
    NodeGridFeature.setGridSubset(
        feature,
        new GridSubset(NodeGridFeature.getGrid(feature)));
    // ResetLayoutAction removes this subset and the GRID_DP_KEY provider again.
    layoutContext.getGraph().setGridSubset(
        NodeGridFeature.getGridSubset(feature));
    layoutContext.getGraph().addDataProvider(
        NodeGridFeature.GRID_DP_KEY,
        new GridUpdater(this));
    layoutContext.addLayoutListener(new LayoutEventForwarder(this));
  }

  static NodeGridFeature getFeature(LayouterInitializer initializer) {
    return initializer.feature;
  }

}
