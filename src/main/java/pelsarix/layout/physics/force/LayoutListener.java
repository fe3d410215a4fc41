package pelsarix.layout.physics.force;

import c.l.LayoutGraph;

/**
 * A listener used to customize the force based layout process.
 */
public interface LayoutListener
{
	/**
	 * Executed before the layout process is started.
	 */
	void beforeLayout(final LayoutGraph graph);
	
	/**
	 * Executed after the layout process is finished.
	 */
	void afterLayout(final LayoutGraph graph);
}
