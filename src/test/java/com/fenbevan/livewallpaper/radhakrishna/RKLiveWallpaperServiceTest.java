/*
 * Robolectric tests of the wallpaper engine. The start helper saves settings, creates the engine
 * from the service and gives it a surface whose lockCanvas returns a new W x H canvas on every
 * call, so every frame draws at that size. The tests cover the saved background scaled to the
 * surface, frames that bring flowers in one at a time up to the set amount and move them up or
 * down, taps that take a flower, step the background and ring the bell as the statics say, and the
 * timed auto change.
 */
package com.fenbevan.livewallpaper.radhakrishna;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import unnamed.LiveWallpaperEngine;
import unnamed.Particle;

@RunWith(RobolectricTestRunner.class)
public class RKLiveWallpaperServiceTest {
	/**
	 * A small surface size; the background must be scaled to exactly 90 x 160.
	 */
	static final int W = 90, H = 160;

	/** Saves the settings, then starts an engine as the host does, on a surface of W x H. */
	static LiveWallpaperEngine start(String... settings) {
		SharedPreferences.Editor editor = ((MyApplication) RuntimeEnvironment.getApplication()).prefsEditor;
		// Settings come as key and value pairs, so an odd count makes settings[i + 1] run past the
		// end.
		for (int i = 0; i < settings.length; i += 2) editor.putString(settings[i], settings[i + 1]);
		editor.commit();
		// Every media source reports a 500 ms duration, which lets the bell player prepare and
		// play.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		LiveWallpaperEngine e = (LiveWallpaperEngine) Robolectric.setupService(RKLiveWallpaperService.class).onCreateEngine();
		SurfaceHolder holder = new ShadowSurfaceView.FakeSurfaceHolder() {
			@Override
			public Canvas lockCanvas() {
				return new Canvas(Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888));
			}
		};
		// Called in the order the host uses: create first, then surface created.
		e.onCreate(holder);
		e.onSurfaceCreated(holder);
		return e;
	}

	/** Lets ms pass on the main looper at once, so a frame runs at most once. */
	static void after(long ms) {
		// SystemClock.sleep moves Robolectric's clock in one jump, and idle then runs the tasks
		// now due; a task posted during idle is timed from the new clock, so it waits for the next
		// call.
		SystemClock.sleep(ms);
		shadowOf(getMainLooper()).idle();
	}

	static void assertBackground(LiveWallpaperEngine e, int index) throws IOException {
		// Asset names are back plus a two-digit index, so index 5 maps to back05.png.
		assertEquals(String.format("back%02d.png", index), e.assetNames[index]);
		int colour = BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open("back/" + e.assetNames[index])).getPixel(0, 0);
		assertEquals(index, e.backIndex);
		assertEquals(W, e.scaledBackground.getWidth());
		assertEquals(H, e.scaledBackground.getHeight());
		assertEquals(colour, e.scaledBackground.getPixel(W - 1, H - 1));
	}

	static void tap(LiveWallpaperEngine e, Particle p) {
		// Aims one pixel right of the flower's centre, which is still inside its bounds.
		float x = p.x + p.bitmap.getWidth() / 2f + 1, y = p.y + p.bitmap.getHeight() / 2f;
		e.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	@Test
	public void showsTheSavedBackgroundScaledToTheSurface() throws IOException {
		LiveWallpaperEngine e = start("background", "5");
		// There are 24 backgrounds, at indexes 0 to 23.
		assertEquals(24, e.assetNames.length);
		assertBackground(e, 5);
	}

	@Test
	public void framesBringFlowersInUpToTheAmountAndMoveThemTheSetWay() {
		// flowers, falling, flower, amount, first sprite of each flower
		Object[][] cases = {{"Less", "Up", "0", 10, new int[] {1, 2, 3, 4, 5, 6, 1}}, {"Medium", "Down", "3", 25, new int[] {3, 3}}};
		// With "0", the sprites cycle from sprite1, so the seventh flower is sprite1 again; with
		// "3", every flower uses sprite3. "Less" allows 10 flowers and "Medium" 25.
		for (Object[] c : cases) {
			LiveWallpaperEngine e = start("flowers", (String) c[0], "falling", (String) c[1], "flower", (String) c[2]);
			Bitmap[] sprites = {e.sprite1, e.sprite2, e.sprite3, e.sprite4, e.sprite5, e.sprite6};
			int amount = (int) c[3], sign = c[1].equals("Down") ? 1 : -1;
			// Runs amount + 100 frames, so the field fills and the flowers then keep moving and
			// re-entering once it is full.
			for (int frame = 0; frame < amount + 100; frame++) {
				float[] y = new float[e.particles.size()];
				for (int i = 0; i < y.length; i++) y[i] = ((Particle) e.particles.get(i)).y;
				after(100);
				// One flower enters per frame until the amount is reached: with "Less" there is 1
				// after frame 0 and 10 after frame 9, and it stays at 10.
				assertEquals(Math.min(frame + 1, amount), e.particles.size());
				for (int i = 0; i < y.length; i++) {
					Particle p = (Particle) e.particles.get(i);
					// on the screen: moved the set way, or back in from the start edge
					assertTrue(p.y >= -p.bitmap.getHeight() && p.y <= H);
					// The change in y times sign must be positive unless the flower was just put
					// back at its start edge, which is minus its height when falling down and H
					// when falling up.
					assertTrue((p.y - y[i]) * sign > 0 || p.y == (sign > 0 ? -p.bitmap.getHeight() : H));
				}
			}
			int[] first = (int[]) c[4];
			for (int i = 0; i < first.length; i++) assertEquals(sprites[first[i] - 1], ((Particle) e.particles.get(i)).bitmap);
			e.onDestroy();
		}
	}

	@Test
	public void tapsTakeFlowersStepTheBackgroundAndRingTheBellAsSet() throws IOException {
		// The background starts at 22 with sound off: the first tap steps it to 23 without
		// ringing, and the second wraps from 23 to 0 and rings, because sound is read from
		// MainActivity.sound when the tap happens.
		LiveWallpaperEngine e = start("background", "22", "sound", "off");
		// One frame brings the first flower in.
		after(100);
		Particle p = (Particle) e.particles.get(0);
		tap(e, p);
		assertTrue(p.clicked);
		assertBackground(e, 23);
		assertFalse(e.bellPlayer.isPlaying());
		// The tapped flower is marked clicked, and the next frame drops it from the list.
		after(100);
		assertFalse(e.particles.contains(p));
		MainActivity.sound = "on";
		tap(e, (Particle) e.particles.get(0));
		assertBackground(e, 0);
		assertTrue(e.bellPlayer.isPlaying());
		// With both touch options off, a tap neither marks the flower nor moves the background.
		MainActivity.flowerOnTouch = MainActivity.changeOnTouch = "off";
		after(100);
		p = (Particle) e.particles.get(0);
		tap(e, p);
		assertFalse(p.clicked);
		assertEquals(0, e.backIndex);
	}

	@Test
	public void autoChangeStepsTheBackgroundOnlyWhenOn() throws IOException {
		// Auto change is on from index 3, and the default 10 s interval steps it to 4 and then to
		// 5 over two waits.
		LiveWallpaperEngine e = start("background", "3", "autochange", "on");
		after(10000);
		after(10000);
		assertBackground(e, 5);
		// Turning the static off stops further steps, as the next 10 s shows.
		MainActivity.autoChange = "off";
		after(10000);
		assertEquals(5, e.backIndex);
		LiveWallpaperEngine destroyed = start("background", "3", "autochange", "on");
		// A destroyed engine's timer must not step its background, so it stays at 3.
		destroyed.onDestroy();
		after(10000);
		assertEquals(3, destroyed.backIndex);
	}
}
