package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;

import java.util.Random;

/**
 * Runs the engine's frames on the main looper. Message 0 draws one frame (the background, then
 * the flowers) and sends itself again after the engine's delay.
 */
public final class WallpaperHandler extends Handler {
    public final LiveWallpaperEngine engine;
    public final Random random = new Random();

    public WallpaperHandler(LiveWallpaperEngine engine) {
        super(Looper.getMainLooper());
        this.engine = engine;
    }

    @Override
    public void handleMessage(Message msg) {
        LiveWallpaperEngine e = engine;
        SurfaceHolder holder = e.getSurfaceHolder();
        // Null when the surface can't be drawn on now: the flowers still move.
        Canvas c = holder.lockCanvas();
        // No background is drawn while none could be loaded.
        if (c != null && e.scaledBackground != null) {
            c.drawBitmap(e.scaledBackground, 0, 0, e.paint);
        }
        // A flower taken by a tap leaves the field; one new flower comes in a frame, up to maxItems.
        e.particles.removeIf(p -> ((Particle) p).clicked);
        if (e.particles.size() < e.maxItems) {
            Bitmap[] sprites = {e.sprite1, e.sprite2, e.sprite3, e.sprite4, e.sprite5, e.sprite6};
            // "0" takes the six in turn, "1" to "6" that sprite.
            int i = e.selectedFlower.equals("0") ? (e.lastIndex = (e.lastIndex + 1) % 6) : Integer.parseInt(e.selectedFlower) - 1;
            Particle p = new Particle(sprites[i], 2 + random.nextInt(4));
            enter(p);
            e.particles.add(p);
        }
        for (Object o : e.particles) {
            Particle p = (Particle) o;
            p.y += e.downward ? p.speed : -p.speed;
            if (p.y > e.screenHeight || p.y < -p.bitmap.getHeight()) {
                enter(p);
            }
            if (c != null) {
                c.drawBitmap(p.bitmap, p.x, p.y, e.paint);
            }
        }
        if (c != null) {
            holder.unlockCanvasAndPost(c);
        }
        sendEmptyMessageDelayed(0, e.delay);
    }

    /** Puts the flower just outside the edge it starts from, at a random x. */
    private void enter(Particle p) {
        p.x = random.nextInt(Math.max(1, engine.screenWidth - p.bitmap.getWidth()));
        p.y = engine.downward ? -p.bitmap.getHeight() : engine.screenHeight;
    }
}
