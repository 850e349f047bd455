/*
 * Checks that PathBuilder records an arc and a line, tracks the heading of the last segment, and
 * replays both into a Path through a Matrix.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PathBuilderTest {

	@Test
	public void replaysArcAndLineThroughMatrix() {
		PathBuilder builder = new PathBuilder();
		builder.addArc(0, 0, 10, 10, 0, 90);
		builder.lineTo(20, 20);
		// From the arc's end (5, 10) to (20, 20).
		assertEquals(270 + Math.toDegrees(Math.atan2(10, 15)), builder.heading, 1e-3);

		// The arc runs from (10, 5) to (5, 10) and the line ends at (20, 20), so the shape spans
		// 5..20 on both axes. Scaling by 2 then shifting x by 100 gives 110..140 by 10..40.
		Matrix matrix = new Matrix();
		matrix.setScale(2, 2);
		matrix.postTranslate(100, 0);
		Path path = new Path();
		builder.appendTo(matrix, path);

		RectF bounds = new RectF();
		path.computeBounds(bounds, true);
		assertEquals(new RectF(110, 10, 140, 40), bounds);
	}
}
