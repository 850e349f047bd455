package unnamed;

/** A feature flag, with the value it has until one is set in FeatureConfig. */
public final class FeatureKey {
    public final Object defaultValue;

    public FeatureKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
