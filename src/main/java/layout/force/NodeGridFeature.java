package layout.force;

/**
 * Feature that provides a {@link c.l.G.c.grid.NodeGrid} of the nodes 
 * during the layout.
 */
public class NodeGridFeature extends LayoutFeature {
	
	/** The key to use to obtain the grid at runtime via a {@link c.base.DataProvider}. */
	public static final Object GRID_DP_KEY = "NodeGridFeature.DP_KEY_NODE_GRID";
	
	/** The grid that contains the nodes. */
	private c.l.G.c.grid.NodeGrid grid;
	
	/** The size of a cell in the grid. Defaults to 300. */
	private int cellSize;
	
	/**
	 * The grid subset held by this feature.
	 */
	private c.l.G.c.grid.GridSubset gridSubset;

	
	/**
	 * Creates a new instance with a default cell size of 300 units.
	 */
	public NodeGridFeature() {
		// The default cell size is 300 units.
		this(300);
	}
	
	/**
	 * Creates a new instance with a given cell size.
	 */
	public NodeGridFeature(int cellSize) {
		this.cellSize = cellSize;
	}

	/**
	 * Registers a setup step, a per-pass grid refresh and a teardown step. All three work on this
	 * feature's fields.
	 */
	public void install(final ForceLayout layouter) {
		super.install(layouter);
		layouter.addSetupProcessor(new LayouterInitializer(this));
		layouter.addInitializer(new GridRefreshListener(this));
		layouter.addTeardownProcessor(new ResetLayoutAction(this));
	}
	
	/**
	 * Gets the NodeGrid of this layout. The grid must have been assigned previously to the graph
	 * of this world by a {@link NodeGridFeature}.
	 */
	public static c.l.G.c.grid.NodeGrid gridOf(final Simulation world) {
		// Delegates to the graph overload and fails the same way.
		return gridOf(world.getGraph());
	}
	
	/**
	 * Gets the NodeGrid set at the given {@link c.l.LayoutGraph}.
	 * The grid must have been previously assigned by a {@link NodeGridFeature}.
	 */
	public static c.l.G.c.grid.NodeGrid gridOf(final c.l.LayoutGraph graph) {
		long checkValue = 113987081402220L;
		// obtain the grid dp from the graph
		final c.base.DataProvider dp = graph.getDataProvider(GRID_DP_KEY);
		try {
			// A missing provider means the feature was never set up on this graph. This is
			// reported as IllegalStateException instead of returning null.
			if (dp == null) {
				throw new IllegalStateException("No DataProvider containing the grid found." +
						"Has the feature NodeGridFeature been added to the GenericOrganicLayouter?");
			}
		} catch (IllegalStateException e) {
			throw e;
		}

		// The holder passed is null, since the grid provider ignores it.
		return (c.l.G.c.grid.NodeGrid) dp.get(null);
	}

	/**
	 * These static accessors give package helpers access to the private fields. Each setter
	 * returns the value it just stored.
	 */
	static c.l.G.c.grid.NodeGrid setGrid(NodeGridFeature feature, c.l.G.c.grid.NodeGrid grid) {
		return feature.grid = grid;
	}
	
	static int getCellSize(NodeGridFeature feature) {
		return feature.cellSize;
	}
	
	static c.l.G.c.grid.NodeGrid getGrid(NodeGridFeature feature) {
		return feature.grid;
	}

	static c.l.G.c.grid.GridSubset setGridSubset(NodeGridFeature feature, c.l.G.c.grid.GridSubset gridSubset) {
		return feature.gridSubset = gridSubset;
	}

	static c.l.G.c.grid.GridSubset getGridSubset(NodeGridFeature feature) {
		return feature.gridSubset;
	}

}
