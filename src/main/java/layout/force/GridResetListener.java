package layout.force;

/**
 * A LayoutStep that disposes the grouping held by a LayoutState
 * and clears it.
 * @see #execute(ForceContext, LayoutPass)
 */
class GridResetListener implements LayoutStep {

	private final LayoutState layoutState;
	
	/**
	 * Creates a new GridResetListener for the given state.
	 * @param layoutState the state holding the grouping.
	 */
	GridResetListener(LayoutState layoutState) {
		super();
		this.layoutState = layoutState;
	}

	/**
	 * Disposes the grouping of the layout state and clears it.
	 * @param context not used.
	 * @param state not used.
	 */
	public void execute(final ForceContext context, final LayoutPass state) {
		// A null grid leaves nothing to dispose, so running this again does nothing.
		if (LayoutState.getGrid(layoutState) == null) {
			return;
		}
		LayoutState.getGrid(layoutState).dispose();
		// Dropping the reference keeps the disposed grid from being used or disposed again.
		LayoutState.setGrid(layoutState, null);
	}

}
