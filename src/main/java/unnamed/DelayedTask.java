package unnamed;

import com.fenbevan.livewallpaper.radhakrishna.MainActivity;

/**
 * The engine's timed task; code 3, the only one posted, is the auto change: while it is on, each
 * run steps the background as a tap does and runs again after changeIntervalMs, on the engine's
 * handler, so the engine's removeMessages(0) stops it too.
 */
public final class DelayedTask implements Runnable {
    public final int code;
    public final LiveWallpaperEngine engine;

    public DelayedTask(int code, LiveWallpaperEngine engine) {
        this.code = code;
        this.engine = engine;
    }

    @Override
    public void run() {
        if (MainActivity.autoChange.equals("on")) {
            engine.backIndex = engine.backIndex <= 22 ? engine.backIndex + 1 : 0;
            engine.loadBackground(engine.backIndex);
            engine.handler.postDelayed(this, MainActivity.changeIntervalMs);
        }
    }
}
