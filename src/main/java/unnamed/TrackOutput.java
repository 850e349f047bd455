package unnamed;

/** Receives the format, data and sample boundaries of one track. */
public interface TrackOutput {
    void format(Format format);

    /** Takes length bytes from source, advancing its position. */
    void sampleData(int length, ParsableByteArray source);

    /** Ends a sample of size bytes, whose last byte lies offset bytes before the end of the data. */
    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
