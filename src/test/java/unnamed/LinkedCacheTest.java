/*
 * Tests LinkedCache, a doubly linked chain of CacheNode entries with head, tail and a size count.
 * put appends new keys, and for a key already present it keeps the first value and returns it.
 * removeNode unlinks entries at the head, in the middle or at the tail and returns their values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class LinkedCacheTest {

	/**
	 * Builds the key string from head forward and from tail backward. The two must match, which
	 * proves the next and prev links agree; after removing "c", both walks give "abde".
	 */
	private static String keys(LinkedCache cache) {
		StringBuilder forward = new StringBuilder();
		for (CacheNode n = cache.head; n != null; n = n.next) {
			forward.append(n.key);
		}
		StringBuilder backward = new StringBuilder();
		for (CacheNode n = cache.tail; n != null; n = n.prev) {
			backward.insert(0, n.key);
		}
		assertEquals(forward.toString(), backward.toString());
		return forward.toString();
	}

	@Test
	public void keepsInsertionOrderAndFirstValue() {
		LinkedCache cache = new LinkedCache();
		assertNull(cache.put("a", 1));
		cache.put("b", 2);
		cache.put("c", 3);
		// Putting "a" again returns the kept value 1 and drops 9, and the order stays "abc".
		assertEquals(1, cache.put("a", 9));
		assertEquals("abc", keys(cache));
		assertEquals(3, cache.size);
		assertEquals(1, cache.getNode("a").value);
	}

	@Test
	public void removesAtHeadMiddleAndTail() {
		LinkedCache cache = new LinkedCache();
		for (String k : new String[] {"a", "b", "c", "d", "e"}) {
			cache.put(k, k.toUpperCase());
		}
		assertEquals("C", cache.removeNode("c"));
		assertEquals("abde", keys(cache));
		assertEquals("A", cache.removeNode("a"));
		assertEquals("E", cache.removeNode("e"));
		assertEquals("bd", keys(cache));
		// Removing a key that is gone returns null and leaves the size at 2.
		assertNull(cache.removeNode("a"));
		assertNull(cache.getNode("e"));
		assertEquals(2, cache.size);
		// Appending after the old tail "e" was removed shows that tail now points at "d".
		cache.put("f", "F");
		assertEquals("bdf", keys(cache));
	}
}
