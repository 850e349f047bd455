package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * An arc of the ellipse in the box from left, top to right, bottom, from startAngle through
 * sweepAngle degrees.
 */
public final class ArcSegment implements PathCommand {
	public final float left;
	public final float top;
	public final float right;
	public final float bottom;
	public float startAngle;
	public float sweepAngle;

	public ArcSegment(float left, float top, float right, float bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	@Override
	public void apply(Matrix transform, Path out) {
		Path arc = new Path();
		arc.arcTo(new RectF(left, top, right, bottom), startAngle, sweepAngle, false);
		out.addPath(arc, transform);
	}
}
