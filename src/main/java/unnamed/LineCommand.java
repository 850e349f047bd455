package unnamed;

/**
 * A recorded move along a line from the pen at startX, startY to the segment's end.
 */
public final class LineCommand {
	public final LineSegment segment;
	public final float startX;
	public final float startY;

	public LineCommand(LineSegment segment, float startX, float startY) {
		this.segment = segment;
		this.startX = startX;
		this.startY = startY;
	}

	/**
	 * The direction from the start to the end, in degrees.
	 */
	public float getAngle() {
		return (float) Math.toDegrees(Math.atan2(segment.y - startY, segment.x - startX));
	}
}
