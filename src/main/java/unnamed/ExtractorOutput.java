package unnamed;

/** Receives the tracks found by a reader. */
public interface ExtractorOutput {
    /** Returns the output for the track with the given id and type. */
    TrackOutput track(int id, int type);
}
