package layout.force;

import java.util.Collections;
import java.util.List;

/**
 * Superclass for NodeLists that gets the filtered nodes for the given node
 * using a custom DataProvider.
 */
abstract class GroupNodeListProvider extends CompositeForce {
	
	/**
	 * Returns the provider's list for this node without copying it. A missing provider or entry
	 * yields an immutable empty list.
	 */
	protected List collectForces(
		final Particle particle,
		final ForceContext context) {
		// get grouping provider from current context graph
		final c.base.DataProvider subsets = getDataProvider( 
			context.getWorld().getGraph());
		if (subsets == null) {
			return Collections.EMPTY_LIST;
		}
		
		// get subset for processed node
		final List result = (List) subsets.get(particle.getNode());
		if (result == null) {
			return Collections.EMPTY_LIST;
		}
		
		return result;
	}

	/**
	 * @param graph the working copy graph.
	 * @return the data provider that will be used by collectForces().
	 */
	protected abstract c.base.DataProvider getDataProvider(
		c.l.LayoutGraph graph);
}
