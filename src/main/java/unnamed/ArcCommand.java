package unnamed;

/**
 * A recorded move along an arc, or an in-place turn when the arc has no size.
 */
public final class ArcCommand {
	public final ArcSegment segment;

	public ArcCommand(ArcSegment segment) {
		this.segment = segment;
	}
}
