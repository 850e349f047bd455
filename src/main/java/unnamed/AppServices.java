package unnamed;

/** The app's shared services, one object for all callers. */
public final class AppServices {
    public static final AppServices INSTANCE = new AppServices();
    public final FeatureConfig config = new FeatureConfig();
}
