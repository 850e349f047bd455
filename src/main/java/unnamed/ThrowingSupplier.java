package unnamed;

/**
 * Supplies an {@link Extractor}; creating it may fail with a {@link ParserException}.
 */
public interface ThrowingSupplier {

  public Extractor get() throws ParserException;
}
