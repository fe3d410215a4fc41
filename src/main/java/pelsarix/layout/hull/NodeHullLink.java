package pelsarix.layout.hull;

/**
 * Links a node with a hull it interacts with.
 */
public class NodeHullLink
{
	private final HullNode node;
	private final Hull hull;

	public NodeHullLink(final HullNode node, final Hull hull)
	{
		this.node = node;
		this.hull = hull;
	}

	public HullNode getNode()
	{
		return this.node;
	}

	public Hull getHull()
	{
		return this.hull;
	}
}
