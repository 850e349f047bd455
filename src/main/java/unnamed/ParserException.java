package unnamed;

/**
 * Thrown when media data can't be parsed.
 */
public class ParserException extends Exception {
}
