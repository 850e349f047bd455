package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * A piece of geometry that PathBuilder replays into a Path through a Matrix.
 */
public interface PathCommand {

	void apply(Matrix transform, Path out);
}
