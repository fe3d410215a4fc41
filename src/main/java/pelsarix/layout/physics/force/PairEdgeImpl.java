package pelsarix.layout.physics.force;

import c.base.Edge;
import c.base.Node;
import layout.force.LayoutEngine;
import layout.force.MutableVector;
import layout.force.NodeState;
import layout.force.Particle;
import layout.force.Vector3;

/**
 * Internally stores a pair-edge and gives access on it.
 */
public class PairEdgeImpl implements PairEdge
{

	/**
	 * The displacement between source and target.
	 */
	private MutableVector direction;

	/**
	 * Ideal edge length.
	 */
	private double weight;

	/**
	 * The pair edge this pair represents.
	 */
	private Edge edge;

	/**
	 * The wrapper for the nodes.
	 */
	private NodeState source, target;

	public PairEdgeImpl(final LayoutEngine engine, final Edge edge)
	{
		// The default ideal gap between the two surfaces is 50.
		this.weight = 50;
		this.direction = new Vector3();

		this.edge = edge;
		// The wrappers are looked up once, when the pair edge is constructed.
		this.source = engine.getNodeState(edge.source());
		this.target = engine.getNodeState(edge.target());
	}

	/**
	 * @return the weight
	 */
	public double getWeight()
	{
		return this.weight;
	}

	/**
	 * Calculates end-to-end edge length.
	 */
	public double getLength()
	{
		// For example, radii 10 and 20 with weight 50 give a length of 80.
		return this.source.getPadding()+this.target.getPadding()+this.weight;
	}


	public void setWeight(double weight)
	{
		this.weight = weight;
	}

	/**
	 * Sets the weight so that the end-to-end length is the given length.
	 */
	public void setPreferredLength(double length)
	{
		this.weight = length-this.source.getPadding()-this.target.getPadding();
	}

	/**
	 * @return the edge
	 */
	public Edge getEdge()
	{
		return this.edge;
	}

	/**
	 * @return the source node of the edge
	 */
	public Node getSourceNode()
	{
		return this.edge.source();
	}

	/**
	 * @return the target node of the edge
	 */
	public Node getTargetNode()
	{
		return this.edge.target();
	}

	NodeState getSourceWrapper()
	{
		return this.source;
	}

	NodeState getTargetWrapper()
	{
		return this.target;
	}

	/**
	 * @return source particle
	 */
	public Particle getSource()
	{
		return this.source;
	}

	/**
	 * @return target particle
	 */
	public Particle getTarget()
	{
		return this.target;
	}

	/**
	 * @return displacement between source and target
	 */
	public double getDisplacement()
	{
		// direction is overwritten on every call, so it only holds the result of the latest call.
		this.source.getCenter().addInto(this.target.getCenter(), this.direction);
		return Math.abs(this.direction.getLength());
	}

}
