package unnamed;

public class BaseComponent {
	/**
	 * A component is stateless unless a subclass says otherwise.
	 */
	public boolean isStateful() {
		return false;
	}
}
