package layout.force;

import c.l.NodeLayoutSource;

import java.util.Iterator;

/**
 * Moves the node layouts of the graph towards the positions of their
 * particles. The movement of each node is limited by a maximum value.
 */
public class OverlapRemover extends AbstractLayouter {
	
	/**
	 * Creates a new OverlapRemover for the given graph using the given 
	 * global component layouter.
	 */
	public OverlapRemover(final ComponentLayouter componentLayouter,
						  final c.l.LayoutGraph theGraph) {
		super(componentLayouter, theGraph);
	}
	
	/**
	 * Moves the nodes towards their particle positions.
	 * @param maxMove the maximum movement of a node.
	 * @param movementFactor the share of the distance a node is moved.
	 * @return the largest movement of a node.
	 */
	public double removeOverlaps(final double maxMove, 
									final double movementFactor) {
		final boolean debug = SimulationSettings.traceEnabled;
		double movement = 0.0d;
		NodeLayoutSource layoutMapper;
		Iterator nodes;
		// apply layout information to hierarchical graph
		if (graph instanceof c.l.MirrorGraph) {
			final c.base.NodeList sourceNodes = ((c.l.MirrorGraph)graph).getSourceNodes();
			layoutMapper = ((c.l.MirrorGraph)graph).getSourceLayouts();
			nodes = sourceNodes.iterator();
			if (debug) {
				 nodes = graph.nodeIterator(); layoutMapper = graph; }
		} else {
			nodes = graph.nodeIterator();
			layoutMapper = graph;
		}
		
		for (; nodes.hasNext(); ) {
			final Object node = nodes.next();
			final Particle info = layouter.getParticle(node);
			// Nodes without a particle stay where they are.
			if (info == null) {
				continue;
			}
			final c.l.NodeRect rect = layoutMapper.getLayout(node);
			final double cx = rect.getX() + rect.getWidth() / 2.0d;
			final double cy = rect.getY() + rect.getHeight() / 2.0d;
			// The particle's getLeft and getRight values serve as the target x and y.
			final double x = info.getLeft();
			final double y = info.getRight();
			double dx = x - cx;
			double dy = y - cy;
			final double distance = Math.sqrt(dx*dx + dy*dy);
			
			// Distances up to 1.5 are ignored, so nodes already near their particle are not
			// touched.
			if (distance > 1.5d) {
				// move the node towards its particle position
				double m = Math.min(maxMove, distance * movementFactor); // limit movement
				dx = m * dx / distance;
				dy = m * dy / distance;
				movement = Math.max(movement, m);
				
				// The moved center is turned back into an upper-left location by subtracting half
				// the size.
				rect.setLocation(cx + dx - rect.getWidth() / 2.0d,
								cy + dy - rect.getHeight() / 2.0d);
				if (debug) break;
			}
		}
		return movement;
	}
}
