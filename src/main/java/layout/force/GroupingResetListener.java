package layout.force;

/**
 * A LayoutStep that disposes the grouping held by a LayoutState
 * and clears it.
 * @see #apply(ForceContext, LayoutEngine)
 */
class GroupingResetListener implements LayoutStep {

	private final LayoutState layoutState;
	
	/**
	 * Creates a new GroupingResetListener for the given state.
	 * @param layoutState the state holding the grouping.
	 */
	GroupingResetListener(LayoutState layoutState) {
		super();
		this.layoutState = layoutState;
	}

	/**
	 * Disposes the grouping of the layout state and clears it.
	 * @param context not used.
	 * @param state not used.
	 */
	public void apply(final ForceContext context, final LayoutEngine state) {
		// A null grouping leaves nothing to dispose, so running this again does nothing.
		if (LayoutState.getGroupIndex(layoutState) == null) {
			return;
		}
		LayoutState.getGroupIndex(layoutState).dispose();
		// Dropping the reference keeps the disposed grouping from being used or disposed again.
		LayoutState.setGroupIndex(layoutState, null);
	}

}
