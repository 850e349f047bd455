package unnamed;

import android.graphics.Bitmap;

/** One flower of the wallpaper: its place, its sprite, how far it moves each frame, and whether a tap took it. */
public final class Particle {
    public float x;
    public float y;
    public final Bitmap bitmap;
    public final float speed;
    public boolean clicked;

    public Particle(Bitmap bitmap, float speed) {
        this.bitmap = bitmap;
        this.speed = speed;
    }
}
