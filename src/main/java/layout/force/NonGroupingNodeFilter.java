package layout.force;

/**
 * Accepts nodes that are neither group nodes nor marked by the node subset.
 */
class NonGroupingNodeFilter extends c.util.BooleanDataProviderAdapter {
	
	private final c.l.grouping.Grouping grouping;
	private final c.base.DataProvider nodeSubset;

	/**
	 * Creates a new instance.
	 */
	NonGroupingNodeFilter(
		final c.l.grouping.Grouping group,
		final c.base.DataProvider nodes) {
		grouping = group;
		nodeSubset = nodes;
	}
	
	public boolean getBool(final Object dataHolder) {
		// The holder must be a Node. It is accepted only if it is no group node and the subset
		// provider returns false for it.
		return !grouping.isGroupNode((c.base.Node)dataHolder)
			&& !nodeSubset.getBool(dataHolder);
	}
}
