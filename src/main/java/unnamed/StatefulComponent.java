/*
 * Variant of BaseComponent whose isStateful always returns true.
 */
package unnamed;

public final class StatefulComponent extends BaseComponent {
	@Override public final boolean isStateful() {
		return true;
	}
}
