package layout.force;

class DataProviderGroupList extends GroupNodeListProvider {
	
	private c.base.DataProvider dataProvider;
	/**
	 * Creates a new GroupNodeList that will be obtained by applying the 
	 * given DP on nodes. This {@link c.base.DataProvider} returns a List
	 * for a node.
	 * @param dp the DP containing a list for every node.
	 */
	DataProviderGroupList(c.base.DataProvider dp) {
		this.dataProvider = dp;
	}
	
	/**
	 * The graph is ignored, so the same provider serves every graph, and null yields empty lists.
	 */
	protected c.base.DataProvider getDataProvider(c.l.LayoutGraph theGraph) {
		return dataProvider;
	}
}
