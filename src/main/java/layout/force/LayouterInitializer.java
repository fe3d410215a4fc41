/*
 * Layout step that builds a node grid for the layout graph and attaches it to the graph. It
 * installs a grid subset on the graph, registers a grid data provider and adds a listener that
 * forwards layout events. The grid and subset are kept in the NodeGridFeature so that later steps
 * can read them back.
 */
package layout.force;

import c.l.G.c.grid.GridSubset;
import c.l.G.c.grid.NodeGrid;

class LayouterInitializer implements LayoutStep {
  private final NodeGridFeature feature;

  LayouterInitializer(NodeGridFeature feature) {
    this.feature = feature;
  }

  public void apply(ForceContext forceContext, LayoutEngine layoutContext) {
    // The cell size is passed as both the cell width and the cell height.
    NodeGridFeature.setGrid(
        feature,
        new NodeGrid(
            NodeGridFeature.getCellSize(feature),
            NodeGridFeature.getCellSize(feature),
            new GridCallback(this, layoutContext)));
    // The grid must already be stored in the feature, because this line and the subset below read
    // it back from there.
    NodeGridFeature.getGrid(feature).attach(layoutContext.getGraph());
    NodeGridFeature.setGridSubset(
        feature,
        new GridSubset(NodeGridFeature.getGrid(feature)));
    layoutContext.getGraph().setGridSubset(
        NodeGridFeature.getGridSubset(feature));
    layoutContext.getGraph().addDataProvider(
        NodeGridFeature.GRID_DP_KEY,
        new GridDataProvider(this));
    layoutContext.addLayoutListener(new LayoutEventForwarder(this));
  }

  static NodeGridFeature getFeature(LayouterInitializer initializer) {
    return initializer.feature;
  }

}
