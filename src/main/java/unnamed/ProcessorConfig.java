package unnamed;

/** How a ProcessedSource is processed. */
public final class ProcessorConfig {
    public static final ProcessorConfig DEFAULT = new ProcessorConfig();
}
