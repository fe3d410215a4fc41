package layout.force;

/**
 * NodeMetrics that take the bounds of nodes from a DataProvider into 
 * account where available.
 */
class GroupBoundsCalculator implements NodeMetrics {

	private final GridLayout grid;
	private final c.base.DataProvider groupBounds;

	/**
	 * Creates a new instance.
	 * @param grid the context containing the current groups.
	 * @param groupBounds the group bounds, may be <code>null</code>.
	 */
	GroupBoundsCalculator(final GridLayout grid,
			final c.base.DataProvider groupBounds) {
		super();
		this.grid = grid;
		this.groupBounds = groupBounds;
	}

	/**
	 * The node's placement must have a cell. Its cell id serves as the group.
	 */
	public int getGroup(final c.base.Node node) {
		return grid.getPlacement(
				node).getCell()
				.getId();
	}

	/**
	 * With group bounds, returns the left edge of a box of that width centered on the node.
	 * Otherwise it returns the node's x.
	 */
	public double getWeight(final c.base.Node node) {
		final c.geom.Box rect =
			(groupBounds == null) 
			? null
			: (c.geom.Box)groupBounds.get(node);
		if (rect != null) {
			return grid.getGraph().getCenterX(node) - rect.getWidth() / 2.0d;
		} else {
			return grid.getGraph().getX(
					node);
		}
	}

	/**
	 * The right-hand counterpart: center plus half the box width, or x plus width. For example,
	 * center 50 and box width 20 give 60.
	 */
	public double getRadius(final c.base.Node node) {
		final c.geom.Box rect =
			(groupBounds == null) 
			? null
			: (c.geom.Box)groupBounds.get(node);
		if (rect != null) {
			return grid.getGraph().getCenterX(node) + rect.getWidth() / 2.0d;
		} else {
			return grid.getGraph().getX(
					node) + grid.getGraph().getWidth(
					node);
		}
	}

}
