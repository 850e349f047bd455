/*
 * Records drawable segments and a separate list of commands that track a pen's position and
 * heading in degrees. addArc and lineTo add a segment, insert a zero-radius turning arc through
 * turnTo when the heading changes, then append their own command and move the pen. appendTo
 * replays only the segments list into a Path.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathBuilder {
	public final ArrayList segments = new ArrayList();
	public final ArrayList commands = new ArrayList();
	public float penX;
	public float penY;
	public float originX;
	public float originY;
	public float startAngle;
	public float heading;

	public PathBuilder() {
		reset(0f, 0f, 270f, 0f);
	}

	public final void addArc(float x1, float y1, float x2, float y2, float startAngle, float sweepAngle) {
		ArcSegment segment = new ArcSegment(x1, y1, x2, y2);
		segment.startAngle = startAngle;
		segment.sweepAngle = sweepAngle;
		segments.add(segment);

		ArcCommand command = new ArcCommand(segment);
		// A negative sweep runs the arc backwards, so the exit heading is turned by 180: start 90
		// with sweep -90 gives end 0 and heading 180.
		float endAngle = (startAngle + sweepAngle),
			heading = (sweepAngle < 0f) ? ((endAngle + 180f) % 360f) : endAngle;

		if (sweepAngle < 0f) {
			startAngle += 180f;
			startAngle %= 360f;
		}

		turnTo(startAngle);

		this.commands.add(command);
		this.heading = heading;
		// The pen moves to the point at endAngle on the ellipse inside the box. For the box 0,0 to
		// 10,10 with endAngle 0, that point is (10, 5).
		this.penX = ((x1 + x2) * 0.5f) + ((x2 - x1) / 2f) * (float)Math.cos(Math.toRadians(endAngle));
		this.penY = ((y1 + y2) * 0.5f) + ((y2 - y1) / 2f) * (float)Math.sin(Math.toRadians(endAngle));
	}

	public final void turnTo(float direction) {
		if (heading == direction) {
			return;
		}

		// Adding 360 before the modulo keeps the clockwise difference non-negative for headings in
		// 0-360: going from 350 to 10 gives 20.
		float signedTurn = (direction - heading + 360f) % 360f;
		// A turn over 180 returns early, with no turning command and no change of heading.
		if (signedTurn > 180f) {
			return;
		}

		ArcSegment segment = new ArcSegment(penX, penY, penX, penY);
		segment.startAngle = heading;
		segment.sweepAngle = signedTurn;

		ArcCommand command = new ArcCommand(segment);
		commands.add(command);
		heading = direction;
	}

	public final void appendTo(Matrix transform, Path out) {
		int i = 0;
		for (int len = segments.size(); i < len; i++) {
			PathCommand command = (PathCommand)segments.get(i);
			command.apply(transform, out);
		}
	}

	public final void lineTo(float x2, float y2) {
		LineSegment segment = new LineSegment();
		segment.x = x2;
		segment.y = y2;
		segments.add(segment);

		LineCommand command = new LineCommand(segment, penX, penY);
		// Both angles are the line's angle plus 270, measured from the old pen position held by
		// the command.
		float turnAngle = 270f + command.getAngle();
		float moveAngle = 270f + command.getAngle();

		turnTo(turnAngle);

		commands.add(command);
		heading = moveAngle;
		penX = x2;
		penY = y2;
	}

	public final void reset(float x, float y, float heading, float offset) {
		this.originX = x;
		this.originY = y;
		this.penX = x;
		this.penY = y;
		this.heading = heading;
		// startAngle is the heading plus the offset, wrapped below 360. The constructor passes
		// heading 270 with offset 0.
		this.startAngle = (heading + offset) % 360f;

		this.segments.clear();
		this.commands.clear();
	}
}
