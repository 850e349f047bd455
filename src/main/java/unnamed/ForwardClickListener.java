package unnamed;

import android.view.View;

/** Hands a click on a radio image on to its label. */
public final class ForwardClickListener implements View.OnClickListener {
    public final View view;

    public ForwardClickListener(View view, int code) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.performClick();
    }
}
