package unnamed;

/** Provides the value it was given. */
public final class ProviderImpl implements Provider {
    public final Object value;

    public ProviderImpl(Object value) {
        this.value = value;
    }

    @Override public Object get() {
        return value;
    }
}
