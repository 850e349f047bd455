package unnamed;

/**
 * A doubly linked list of CacheNode from head to tail. Subclasses say how a key's node is found.
 */
public abstract class AbstractCache {
	public CacheNode head;
	public CacheNode tail;
	public int size;

	public abstract CacheNode getNode(Object key);

	/**
	 * Unlinks the key's node and returns its value, or null when the key is absent.
	 */
	public Object removeNode(Object key) {
		CacheNode node = getNode(key);
		if (node == null) {
			return null;
		}
		if (node.prev == null) {
			head = node.next;
		} else {
			node.prev.next = node.next;
		}
		if (node.next == null) {
			tail = node.prev;
		} else {
			node.next.prev = node.prev;
		}
		size--;
		return node.value;
	}
}
