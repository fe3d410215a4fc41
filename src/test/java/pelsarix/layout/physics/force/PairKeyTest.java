/*
 * Checks equality and hashing of PairKey. A key built from a NodeHullLink must match one built
 * from the same node and hull, so either can look up the other in a HashMap. A different node or
 * hull misses. Null parts compare and hash consistently. An instance of an anonymous subclass is
 * never equal, even with the same pair.
 */
package pelsarix.layout.physics.force;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.Map;
import org.junit.jupiter.api.Test;
import pelsarix.layout.hull.Hull;
import pelsarix.layout.hull.HullNode;
import pelsarix.layout.hull.NodeHullLink;

class PairKeyTest
{
	@Test
	void keysOfTheSamePairAreEqualAndFindEachOtherInMaps()
	{
		HullNode node = new HullNode();
		Hull hull = new Hull();
		Map<PairKey, String> map = new HashMap<>();
		map.put(new PairKey(new NodeHullLink(node, hull)), "link");
		assertEquals("link", map.get(new PairKey(node, hull)));
		assertNull(map.get(new PairKey(node, new Hull())));
		assertNull(map.get(new PairKey(new HullNode(), hull)));
		assertNotEquals(new PairKey(node, hull), new PairKey(node, null));
		assertEquals(new PairKey(null, null), new PairKey(null, null));
		assertEquals(new PairKey(null, hull).hashCode(), new PairKey(null, hull).hashCode());
		assertNotEquals(new PairKey(node, hull), new PairKey(node, hull) { });
	}
}
