package pelsarix.layout.physics.force;

import c.base.Edge;
import c.base.Node;
import c.l.MirrorGraph;
import layout.force.ForceLayout;
import layout.force.LayoutEngine;
import layout.force.NodeState;
import layout.force.Particle;
import layout.force.SimulationSettings;

/**
 * Subclass that enables access to internal properties.
 */
public class ForceGraphAdapter extends GraphAdapter
{

	/**
	 * Creates an adapter for the given layout.
	 * 
	 * @param layout
	 */
	public ForceGraphAdapter(ForceLayout layout)
	{
		// layout is inherited from GraphAdapter; every lookup reads the current world through it.
		this.layout = layout;
	}
	
	/**
	 * @return the graph of the current world, or null if there is no world
	 */
	public MirrorGraph getGraph()
	{
		// The world is read on each call, so results follow a replaced world.
		LayoutEngine world = this.layout.getEngine();
		if (world==null) {
			return null;
		}
		return (MirrorGraph) world.getGraph();
	}
	
	/**
	 * Makes the internal node lookup method publicly available.
	 */
	public Node getNode(Object id)
	{
		// A null id is rejected even when there is no world.
		if (id == null) {
			throw new NullPointerException("Node must not be null");
		}
		
		final MirrorGraph graph = getGraph();
		if (graph==null) {
			return null;
		}
		
		return graph.getMappedNode(id);
	}
	
	/**
	 * Makes the internal edge lookup method publicly available.
	 */
	public Edge getEdge(Object id)
	{
		if (id == null) {
			throw new NullPointerException("Edge must not be null");
		}
		
		final MirrorGraph graph = getGraph();
		if (graph==null) {
			return null;
		}
		
		return graph.getMappedEdge(id);
	}
	
	/**
	 * Provides low-level access to world coordinates.
	 * @param node
	 * @return the particle of the node, or null
	 */
	public Particle getParticle(Node node)
	{
		
		// The node itself serves as the lookup id; a null argument throws from getNode.
		node = getNode(node);
		if (node==null || node.getGraph()==null) {
			return null;
		}
		
		final LayoutEngine world = this.layout.getEngine();
		
		try {
			return world.getParticle(node);
		} catch (NullPointerException e) {
			// Node is not part of this world.
			return null;
		}
		
	}
	
	public PairEdge getPairEdge(Edge edge)
	{
		edge = getEdge(edge);
		if (edge==null || edge.getGraph()==null) {
			return null;
		}
		
		final LayoutEngine world = this.layout.getEngine();
		
		try {
			return world.getPairEdge(edge);
		} catch (NullPointerException e) {
			// Edge is not part of this world.
			return null;
		}
	}
	
	/**
	 * Provides low-level access to an edge belonging to this non-copied graph.
	 * @return the pair edge of the given edge
	 */
	public PairEdgeImpl getEdgeForce(LayoutEngine state, Object edge0)
	{
		final Edge edge;
		// A node or edge already in the current graph is used directly; anything else goes through
		// the id lookup.
		if (!(edge0 instanceof Edge) ||
				((Edge)edge0).getGraph()!=getGraph() || SimulationSettings.traceEnabled) {
			edge = getEdge(edge0);
		}
		else {
			edge = (Edge)edge0;
		}
		
		return state.getPairEdge(edge);
	}
	
	public NodeState getNodeWrapper(LayoutEngine state, Object node0)
	{
		final Node node;
		if (!(node0 instanceof Node) ||
				((Node)node0).getGraph()!=getGraph() || SimulationSettings.traceEnabled) {
			node = getNode(node0);
		}
		else {
			node = (Node)node0;
		}
		
		if (node==null) {
			return null;
		}
		
		return state.getNodeState(node);
	}

}
