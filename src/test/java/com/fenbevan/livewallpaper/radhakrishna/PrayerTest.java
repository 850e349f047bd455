/*
 * Robolectric tests of the prayer screen, which each test opens the way MainActivity's prayer
 * buttons do. Before each test, the bell and the three tracks are registered with
 * ShadowMediaPlayer so that their players can prepare. The open helper starts the screen and then
 * idles the main looper for a second so the delayed controls appear. The tests cover play and
 * pause with the icon, the bell, the flower drop, the lamp and stick, both players reset on back
 * and released on destroy, and the saved background with the banner.
 */
package com.fenbevan.livewallpaper.radhakrishna;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PrayerTest {
	Context context = RuntimeEnvironment.getApplication();

	static Uri uri(int id) {
		// Builds an android.resource URI from the package name and the raw id, the form in which
		// the player's data source is compared.
		return Uri.parse("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + id);
	}

	/** The host's part: the bell and the three tracks are the media its player knows. */
	@Before
	public void registerMedia() {
		// MediaInfo(500, 0) gives each clip a 500 ms duration and no preparation delay, so a bell
		// started now ends 500 ms later.
		for (int id : new int[] {R.raw.bell, R.raw.aartikunj, R.raw.shlock, R.raw.rksong})
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, uri(id)), new ShadowMediaPlayer.MediaInfo(500, 0));
	}

	/** Opens the prayer as the start screen's button does, and lets the controls appear. */
	static Prayer open(int button) {
		Prayer prayer = start(button).get();
		after(1000);
		return prayer;
	}

	static ActivityController<Prayer> start(int button) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The click records the started intent on the main activity's shadow, and building Prayer
		// from that intent carries whatever extras the button set.
		main.findViewById(button).performClick();
		return Robolectric.buildActivity(Prayer.class, shadowOf(main).getNextStartedActivity()).setup();
	}

	static void after(long ms) {
		// Advances the main looper's clock by ms and runs every task that falls due in that time.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static int icon(Prayer p) {
		// The drawable's source resource id tells which icon is showing, play or pause.
		return shadowOf(p.playmusic.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void playsTheNamedTrackAndTogglesWithItsIcon() {
		// Each prayer button is paired with the raw track its screen must load.
		int[][] cases = {{R.id.prayer1, R.raw.aartikunj}, {R.id.prayer2, R.raw.shlock}, {R.id.prayer3, R.raw.rksong}};
		for (int[] c : cases) {
			Prayer p = open(c[0]);
			assertEquals(DataSource.toDataSource(context, uri(c[1])), shadowOf(p.player).getDataSource());
			assertEquals(R.drawable.play, icon(p));
			p.playmusic.performClick();
			assertTrue(p.player.isPlaying());
			assertEquals(R.drawable.pause, icon(p));
			p.playmusic.performClick();
			assertFalse(p.player.isPlaying());
			assertEquals(R.drawable.play, icon(p));
		}
	}

	@Test
	public void theBellRingsFromTheStartAndNotWhileRinging() {
		Prayer p = open(R.id.prayer1);
		MediaPlayer bell = p.defaultPlayer;
		assertEquals(DataSource.toDataSource(context, uri(R.raw.bell)), shadowOf(bell).getDataSource());
		assertEquals(View.VISIBLE, p.bell.getVisibility());
		p.bell.performClick();
		assertTrue(bell.isPlaying());
		after(200);
		// After 200 ms of the 500 ms clip, a second tap leaves the position at 200, so a bell that
		// is ringing is not restarted.
		p.bell.performClick();
		assertEquals(200, bell.getCurrentPosition());
		// By 600 ms the clip has ended, so the next tap plays it again from position 0.
		after(400);
		assertFalse(bell.isPlaying());
		p.bell.performClick();
		assertTrue(bell.isPlaying());
		assertEquals(0, bell.getCurrentPosition());
	}

	@Test
	public void theFlowerDropsTheFlowersAndHides() {
		Prayer p = open(R.id.prayer1);
		DropAnimationView drop = p.dropAnimationView;
		assertEquals(View.VISIBLE, p.flower.getVisibility());
		// Frames then come one per clock step, so the drop is seen midway.
		ShadowChoreographer.setPaused(true);
		p.flower.performClick();
		assertEquals(View.GONE, p.flower.getVisibility());
		// The tap creates 48 flower drawables for the drop.
		assertEquals(48, drop.items.size());
		// One hundred steps of 15 ms, or 1.5 s, with one frame firing per step because the
		// choreographer is paused.
		for (int i = 0; i < 100; i++) after(15);
		int bottom = drop.items.get(0).getBounds().bottom;
		// Partway through, the first flower lies inside the view, below its top and above its
		// bottom.
		assertTrue(bottom > 0 && bottom < drop.getHeight());
		// Eight more seconds let the drop finish: every flower rests on the bottom edge, the first
		// at the left and the last at the right.
		after(8000);
		for (Drawable d : drop.items) assertEquals(drop.getHeight(), d.getBounds().bottom);
		assertEquals(0, drop.items.get(0).getBounds().left);
		assertEquals(drop.getWidth(), drop.items.get(47).getBounds().right);
	}

	@Test
	public void theFirstOfLampAndStickTappedWinsAndPausesThePrayer() {
		Prayer p = open(R.id.prayer1);
		p.playmusic.performClick();
		// Tapping the stick first hides it and pauses the playing prayer, which resets the icon to
		// play.
		p.stick_on.performClick();
		assertEquals(View.GONE, p.stick_on.getVisibility());
		assertFalse(p.player.isPlaying());
		assertEquals(R.drawable.play, icon(p));
		p.playmusic.performClick();
		// Once the stick has been tapped, the lamp stays visible and the prayer keeps playing.
		p.lamp_on.performClick();
		assertEquals(View.VISIBLE, p.lamp_on.getVisibility());
		assertTrue(p.player.isPlaying());
	}

	@Test
	public void backResetsAndDestroyReleasesBothPlayers() {
		// Runs once through the back button and once through the system back press, and both must
		// reset the players and finish the screen.
		for (boolean button : new boolean[] {true, false}) {
			Prayer p = open(R.id.prayer2);
			if (button) p.back_btn.performClick();
			else p.onBackPressed();
			// IDLE is the state a reset player returns to, not a released one.
			assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(p.player).getState());
			assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(p.defaultPlayer).getState());
			assertTrue(p.isFinishing());
		}
		// Destroyed without the back paths, as on rotation.
		ActivityController<Prayer> c = start(R.id.prayer2);
		c.destroy();
		// END is the state after release, so destroying the screen alone releases both players.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(c.get().player).getState());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(c.get().defaultPlayer).getState());
	}

	@Test
	public void showsTheSavedBackgroundAndPlacesTheBanner() throws Exception {
		((MyApplication) context).prefsEditor.putString("background", "5").commit();
		Prayer p = open(R.id.prayer3);
		// The top-left pixel of back05.png, the asset for saved background 5, must match the
		// bitmap shown behind the prayer.
		int colour = BitmapFactory.decodeStream(context.getAssets().open("back/back05.png")).getPixel(0, 0);
		assertEquals(colour, ((BitmapDrawable) p.back.getDrawable()).getBitmap().getPixel(0, 0));
		// The banner container's first child must show "Ad", and the ad manager must record a load
		// under Prayer's class name.
		assertEquals("Ad", ((TextView) p.adViewContainer.getChildAt(0)).getText().toString());
		assertEquals(View.VISIBLE, p.bannerFrame.getVisibility());
		assertTrue(p.adManager.loadedKeys.get(Prayer.class.getName()));
	}
}
