package layout.force;

/**
 * Mediator defining hooks to be called by the layout for events related to the
 * configured graph.
 */
public interface LayoutHooks {

	/**
	 * Schedules a task.
	 * @param toInvoke scheduled task.
	 */ 
	void invokeLater(final Runnable toInvoke);

	/**
	 * Called when a layout starts.
	 *
	 * @param context the context to which this event refers.
	 */
	void onLayoutStart(final ForceContext context);

	/**
	 * @return whether the layout computation is running.
	 */
	boolean isRunning();

	/**
	 * Called when a layout ends.
	 *
	 * @param context the context to which this event refers.
	 */
	void onLayoutEnd(final ForceContext context);

	/**
	 * @return whether the layout has been cancelled.
	 */
	boolean isCancelled();

	/**
	 * Sets the length of an edge.
	 */
	void setEdgeLength(final c.base.Edge edge, final double length);

	/**
	 * Sets the x coordinate of a node.
	 */
	void setNodeX(final c.base.Node node, final double x);

	/**
	 * Sets the y coordinate of a node.
	 */
	void setNodeY(final c.base.Node node, final double y);
	
	/**
	 * Sets the z coordinate of a node.
	 */
	void setNodeZ(final c.base.Node node, final double z);

	/**
	 * Sets the width of a node.
	 */
	void setNodeWidth(final c.base.Node node, final double w);

	/**
	 * Sets the height of a node.
	 */
	void setNodeHeight(final c.base.Node node, final double h);

	/**
	 * Sets the weight of a node.
	 */
	void setNodeWeight(final c.base.Node node, final double weight);

	/**
	 * Sets the position of a node.
	 */
	void setNodePosition(final c.base.Node node, final Vector2 position);

	/**
	 * Sets the size of a node.
	 */
	void setNodeSize(final c.base.Node node, final double width, final double height);

	/**
	 * Removes a node.
	 */
	void removeNode(final c.base.Node node);

	/**
	 * Accesses a {@link NodeInfo} for a given pass and map key.
	 *
	 * @param pass     the layout pass.
	 * @param mapKey   the map key.
	 *
	 * @return the {@link NodeInfo}.
	 */
	NodeInfo getNodeInfo(LayoutEngine pass, Object mapKey);

	/**
	 * Accesses a {@link NodeState} for a given pass and map key.
	 *
	 * @param pass   the layout pass.
	 * @param mapKey the map key.
	 *
	 * @return the {@link NodeState}.
	 */
	NodeState getNodeState(LayoutEngine pass, Object mapKey);

}
