/*
 * Drops drawables down the view: setDrawables stores resource ids, showDrawables gives each one a
 * column and its own three-second fall, and onDraw paints them where their animators last put
 * them.
 */
package com.fenbevan.livewallpaper.radhakrishna;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Drops its drawables, spread across its width and one after another, from above its top to its bottom. */
public class DropAnimationView extends View {
    private int[] ids = {};
    final List<Drawable> items = new ArrayList<>();

    public DropAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawables(int... ids) {
        this.ids = ids;
    }

    public void showDrawables() {
        for (int i = 0; i < ids.length; i++) {
            Drawable d = getContext().getDrawable(ids[i]);
            // Columns spread from the left edge to the right edge. For a view 1000 wide, drawables
            // 100 wide and three ids, x is 0, 450 and 900. With one id the divisor is clamped to
            // 1, so that drawable sits at x 0.
            int w = d.getIntrinsicWidth(), h = d.getIntrinsicHeight(), x = (getWidth() - w) * i / Math.max(1, ids.length - 1);
            ValueAnimator fall = ValueAnimator.ofInt(-h, getHeight() - h).setDuration(3000);
            fall.addUpdateListener(a -> {
                int y = (int) a.getAnimatedValue();
                d.setBounds(x, y, x + w, y + h);
                invalidate();
            });
            fall.setStartDelay(i * 100L);
            items.add(d);
            fall.start();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Drawable d : items) d.draw(canvas);
    }
}
