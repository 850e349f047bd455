package unnamed;

/** Extracts samples from an elementary stream handed over in pieces. */
public interface ElementaryStreamReader {
    /** Notifies the reader that a seek has happened. */
    void seek();

    /** Drops any partial frame and state. */
    void reset();

    /** Asks the output for the track this reader writes to. */
    void init(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator);

    /** Sets the timestamp of the next frame; the flags are unused by the current reader. */
    void setStartTimeUs(int flags, long timeUs);

    /** Consumes the unread bytes of data. */
    void consume(ParsableByteArray data);
}
