package layout.force;

/**
 * LayoutStep registered by the NodeGridFeature that refreshes the NodeGrid.
 */
class GridRefreshListener implements LayoutStep {
	
	private final NodeGridFeature feature;
	
	/**
	 * Creates a new GridRefreshListener.
	 * @param feature the instance owning this listener.
	 */
	GridRefreshListener(NodeGridFeature feature) {
		this.feature = feature;
	}

	/**
	 * Refills the grid with the nodes of the current pass. It does nothing until a grid has been
	 * set on the feature.
	 */
	public void apply(final ForceContext context, final LayoutEngine layoutState) {
		if (NodeGridFeature.getGrid(feature) == null) {
			// no grid has been created
			return;
		}
		// Clearing first keeps nodes from an earlier pass out of the grid.
		NodeGridFeature.getGrid(feature).clear();
		NodeGridFeature.getGrid(feature).addAll(layoutState.getNodes());
	}

}
