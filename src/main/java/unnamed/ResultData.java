package unnamed;

/** The outcome of a load. */
public final class ResultData {
    public final boolean succeeded;

    public ResultData(boolean succeeded) {
        this.succeeded = succeeded;
    }
}
