package unnamed;

/** A source of ad adapters, which a ProcessedSource can be built from. */
public class AdapterSource {
}
