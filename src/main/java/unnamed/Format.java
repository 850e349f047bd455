/*
 * Immutable track description copied field by field from a FormatBuilder; the builder's bitrates
 * default to -1, so unset bitrates read as unknown here.
 */
package unnamed;

/** Describes a track's media; values of -1 are unknown. */
public final class Format {
    public final String id;
    public final String sampleMimeType;
    public final int channelCount;
    public final int sampleRate;
    public final String language;
    public final int selectionFlags;
    /** In bits per second. */
    public final int peakBitrate;
    public final int averageBitrate;

    /**
     * Each value is read once here, so later changes to the builder do not reach this Format.
     */
    public Format(FormatBuilder builder) {
        id = builder.id;
        sampleMimeType = builder.sampleMimeType;
        channelCount = builder.channelCount;
        sampleRate = builder.sampleRate;
        language = builder.language;
        selectionFlags = builder.selectionFlags;
        peakBitrate = builder.peakBitrate;
        averageBitrate = builder.averageBitrate;
    }
}
