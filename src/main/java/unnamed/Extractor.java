package unnamed;

/**
 * Pulls samples out of a container format; a ThrowingSupplier creates one.
 */
public interface Extractor {
}
