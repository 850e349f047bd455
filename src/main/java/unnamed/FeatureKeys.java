package unnamed;

public final class FeatureKeys {
    /** Whether KeyedResultListener takes results one at a time and skips those with no response. */
    public static final FeatureKey SYNC_LISTENER_KEY = new FeatureKey(true);
}
