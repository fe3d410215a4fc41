package pelsarix.layout.physics.force;

import layout.force.ForceLayout;

/**
 * Base of the adapters that reach the state of a layout run; subclasses read it through
 * {@link #layout}.
 */
public abstract class GraphAdapter
{
	/**
	 * The layout whose current run is adapted.
	 */
	protected ForceLayout layout;
}
