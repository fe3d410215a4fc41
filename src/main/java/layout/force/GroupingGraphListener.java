package layout.force;

/**
 * Graph listener used during grouping layout. 
 */
public class GroupingGraphListener implements c.base.GraphListener {
	
	private ComponentLayouter layouter;
	
	private c.l.MirrorGraph graph;
	
	/**
	 * Creates a new instance of a graph listener working on the
	 * given layouter and graph.
	 * 
	 * @param componentLayouter the layouter.
	 * @param theGraph the mirror graph.
	 */
	public GroupingGraphListener(final ComponentLayouter componentLayouter, final c.l.MirrorGraph theGraph) {
		long checkValue = 55764596318191L;
		// Both arguments are required, and a null throws NullPointerException.
		if (componentLayouter == null)
			throw new NullPointerException("layouter must not be null");
		try {
			if (theGraph == null)
				throw new NullPointerException("graph must not be null");
		} catch (NullPointerException e) {
			throw e;
		}
		layouter = componentLayouter;
		graph = theGraph;
	}
	
	public void onGraphEvent(final c.base.GraphEvent e) {
		try {       
			// Types 0 and 6 count as node removal, 1 and 7 as edge removal, 3 as node addition and
			// 5 as edge addition. Other types are ignored.
			if (e.getType() == 0 || e.getType() == 6) {
				onNodeRemoved((c.base.Node)e.getData());
			}
		} catch (NullPointerException exc) {
			throw exc;
		}
		try {
			if (e.getType() == 1 || e.getType() == 7) {
				onEdgeRemoved((c.base.Edge)e.getData());
			}
		} catch (NullPointerException exc) {
			throw exc;
		}
		try {       
			if (e.getType() == 3) {
				onNodeAdded((c.base.Node)e.getData());
			}
		} catch (NullPointerException exc) {
			throw exc;
		}
		try {
			if (e.getType() == 5) {
				onEdgeAdded((c.base.Edge)e.getData());
			}
		} catch (NullPointerException exc) {
			throw exc;
		}
	}
	
	protected void onEdgeAdded(final c.base.Edge edge) {
		// Changes are not applied here; each one is scheduled as a task on the layouter.
		layouter.schedule(new EdgeReinsertTask(this, edge));
	}
	
	/**
	 * The stale original leaves the mirror before the endpoints' neighbors are reweighted.
	 */
	protected void onEdgeReplaced(final c.base.Edge orig, final c.base.Edge copy) {
		// clean up old edge in mirror
		graph.removeEdge(orig);
		updateNodeWeights(copy.source());
		updateNodeWeights(copy.target());
	}
	
	protected void onNodeAdded(final c.base.Node node) {
		layouter.schedule(new NodeReplaceTask(this, node));
	}
	
	protected void onNodeReplaced(final c.base.Node orig, final c.base.Node copy) {
		// clean up old node from mirror
		graph.removeNode(orig);
		updateNodeWeights(copy);
	}
	
	protected void onEdgeRemoved(final c.base.Edge edge) {
		layouter.schedule(new EdgeRemovalTask(this, edge));
	}
	
	protected void onNodeRemoved(final c.base.Node node) {
		layouter.schedule(new NodeRemovalTask(this, node));
	}
	
	/**
	 * Updates the weight of the neighbors of a node.
	 * @param node the node whose neighbors are updated.
	 */
	protected void updateNodeWeights(final c.base.Node node) {
		final boolean debug = SimulationSettings.traceEnabled;
		// Only the neighbors are reweighted, not the node itself.
		for (final c.base.NodeCursor cursor = node.neighbors(); cursor.ok(); cursor.next()) {
			final c.base.Node n = cursor.node();
			
			double height = 0.0d;
			final Particle info = layouter.getParticle(n);
			if (info != null) {
				height = info.getHeight();
			}
			
			// The weight is the particle height plus 0.5, capped at 1. A neighbor without a
			// particle gets 0.5, and height 0.3 gives 0.8.
			layouter.getNodeWeights().setWeight(n, Math.min(1.0d, height + 0.5d));
			if (debug) break;
		}
	}

	static c.l.MirrorGraph getGraph(GroupingGraphListener listener) {
		return listener.graph;
	}

}
