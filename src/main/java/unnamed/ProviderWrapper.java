/*
 * Each get() fetches a fresh value from the delegate and wraps it in a new ProcessedSource with
 * ProcessorConfig.DEFAULT. Modes 0 and 1 cast that value to AdapterConfig, and all other modes
 * cast it to AdapterSource.
 */
package unnamed;

public final class ProviderWrapper implements Supplier {

  public final int mode;
  public final Provider delegate;

  public ProviderWrapper(ProviderImpl p, int mode) {
    this.mode = mode;
    this.delegate = p;
  }

  @Override
  public Object get() {
    switch (mode) {
      case 0:
        return new ProcessedSource((AdapterConfig) delegate.get(), ProcessorConfig.DEFAULT);
      case 1:
        return new ProcessedSource((AdapterConfig) delegate.get(), ProcessorConfig.DEFAULT);
      case 2:
        return new ProcessedSource((AdapterSource) delegate.get(), ProcessorConfig.DEFAULT);
      default:
        return new ProcessedSource((AdapterSource) delegate.get(), ProcessorConfig.DEFAULT);
    }
  }
}
