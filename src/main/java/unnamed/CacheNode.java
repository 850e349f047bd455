/*
 * An AbstractCache list entry: fixed key and value, changeable neighbour links.
 */
package unnamed;

public final class CacheNode {
	public final Object key;
	public final Object value;
	public CacheNode next;
	public CacheNode prev;

	public CacheNode(Object key, Object value) {
		this.key = key;
		this.value = value;
	}
}
