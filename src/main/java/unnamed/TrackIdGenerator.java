package unnamed;

/** Hands out track ids: generateNewId picks the next id, and advanceTrackId publishes it. */
public final class TrackIdGenerator {
    /** The published id and its name. */
    public int trackId;
    public String formatId;
    private int nextId;

    public void generateNewId() {
        nextId++;
    }

    public void advanceTrackId() {
        trackId = nextId;
        formatId = Integer.toString(nextId);
    }
}
