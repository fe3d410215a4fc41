package layout.force;

/**
 * DataProvider that looks up the NodeGrid from the NodeGridFeature
 * owning the initializer.
 */
class GridDataProvider extends c.util.DataProviderAdapter {
	private final LayouterInitializer layouter;
	/**
	 * Creates a new GridDataProvider instance.
	 * @param layouter the instance owning this dp.
	 */
	GridDataProvider(LayouterInitializer layouter) {
		this.layouter = layouter;
	}
	/**
	 * Looks the grid up via {@link LayouterInitializer#getFeature(LayouterInitializer)}.
	 * @return the {@link c.l.G.c.grid.NodeGrid} of the {@link NodeGridFeature}.
	 */
	public Object get(Object dataHolder) {
		return NodeGridFeature.getGrid(LayouterInitializer.getFeature(layouter));
	}
	
}
