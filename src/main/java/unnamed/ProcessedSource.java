package unnamed;

/** An AdapterConfig or AdapterSource, paired with the ProcessorConfig that processes it. */
public final class ProcessedSource {
    public final Object input;
    public final ProcessorConfig processor;

    public ProcessedSource(AdapterConfig input, ProcessorConfig processor) {
        this.input = input;
        this.processor = processor;
    }

    public ProcessedSource(AdapterSource input, ProcessorConfig processor) {
        this.input = input;
        this.processor = processor;
    }
}
