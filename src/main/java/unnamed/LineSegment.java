package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * A straight line from the current point to x, y.
 */
public final class LineSegment implements PathCommand {
	public float x;
	public float y;

	@Override
	public void apply(Matrix transform, Path out) {
		float[] point = {x, y};
		transform.mapPoints(point);
		out.lineTo(point[0], point[1]);
	}
}
