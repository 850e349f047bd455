package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/** Lifts its view by its height and back over the duration it is given, so it ends where it started. */
public class MoveAnimation extends Animation {
    private final View view;

    public MoveAnimation(View view) {
        this.view = view;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        t.getMatrix().setTranslate(0, -view.getHeight() * (float) Math.sin(Math.PI * interpolatedTime));
    }
}
