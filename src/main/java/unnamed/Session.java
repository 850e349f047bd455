package unnamed;

/**
 * The session that a ComponentPair holds beside its component.
 */
public class Session {
}
