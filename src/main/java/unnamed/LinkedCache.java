/*
 * Adds a hash index over the parent's linked node list, so a key lookup does not walk the list.
 * put appends at the tail and updates the index; removeNode clears both.
 */
package unnamed;

import java.util.HashMap;

public final class LinkedCache extends AbstractCache {
	public final HashMap nodeMap = new HashMap();

	@Override
	public final CacheNode getNode(Object key) {
		return (CacheNode)nodeMap.get(key);
	}

	@Override
	public final Object removeNode(Object key) {
		Object value = super.removeNode(key);
		nodeMap.remove(key);
		return value;
	}

	public final Object put(Object key, Object value) {
		CacheNode existingNode = getNode(key);
		// A duplicate key keeps its stored value, which is returned. A null result means a new
		// node was added.
		if (existingNode != null) {
			return existingNode.value;
		}

		CacheNode newNode = new CacheNode(key, value);
		size++;

		if (this.tail == null) {
			head = newNode;
		} else {
			tail.next = newNode;
			newNode.prev = tail;
		}
		tail = newNode;

		nodeMap.put(key, newNode);
		return null;
	}
}
