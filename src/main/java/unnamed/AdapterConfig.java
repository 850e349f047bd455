package unnamed;

/** An ad adapter's config, which a ProcessedSource can be built from. */
public class AdapterConfig {
}
