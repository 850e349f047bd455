package unnamed;

/** Collects the values of a Format; the bitrates stay -1 unless set. */
public final class FormatBuilder {
    public String id;
    String sampleMimeType;
    public int channelCount;
    public int sampleRate;
    public String language;
    public int selectionFlags;
    public int peakBitrate = -1;
    public int averageBitrate = -1;

    public void setSampleMimeType(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
