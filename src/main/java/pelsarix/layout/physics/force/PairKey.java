/*
 * Holds a hull node and a hull as a value key. Two keys are equal when each pair of members is
 * equal by equals or both are null. hashCode combines the same members, so equal keys hash alike.
 */
package pelsarix.layout.physics.force;

import pelsarix.layout.hull.Hull;
import pelsarix.layout.hull.HullNode;
import pelsarix.layout.hull.NodeHullLink;

/**
 * A pair of objects.
 */
class PairKey
{
	private final HullNode first;
	private final Hull second;
	
	PairKey(final NodeHullLink link) {
		this.first = link.getNode();
		this.second = link.getHull();
	}

	/**
	 * @param node
	 * @param hull
	 */
	PairKey(HullNode node, Hull hull) {
		this.first = node;
		this.second = hull;
	}

	/**
	 * @return the first
	 */
	public HullNode getFirst() {
		return this.first;
	}

	/**
	 * @return the second
	 */
	public Hull getSecond() {
		return this.second;
	}

	public boolean equals(final Object o)
	{
		if (this == o)
			return true;
		if (o == null || this.getClass() != o.getClass())
			return false;


		final PairKey pair = (PairKey) o;

		if (this.first != null ? !this.first.equals(pair.first) : pair.first != null)
			return false;
		if (this.second != null ? !this.second.equals(pair.second) : pair.second != null)
			return false;


		return true;
	}

	public int hashCode()
	{
		int result;
		result = (this.first != null ? this.first.hashCode() : 0);
		// Member hashes of 7 and 3 give 31 times 7 plus 3, which is 220; a null member counts as
		// 0.
		result = 31*result+(this.second != null ? this.second.hashCode() : 0);
		return result;
	}
}
