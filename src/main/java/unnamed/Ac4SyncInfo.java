package unnamed;

/** What an AC-4 sync frame header tells. */
public final class Ac4SyncInfo {
    public int sampleRate;
    /** Bytes of the whole frame: sync header, raw frame and any CRC. */
    public int frameSize;
    /** Samples per frame. */
    public int sampleCount;
}
