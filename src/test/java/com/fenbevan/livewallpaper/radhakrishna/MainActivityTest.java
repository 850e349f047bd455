/*
 * Robolectric tests of the start screen. The first test checks the defaults that MainActivity puts
 * in its static fields when nothing is saved, and the intents its two buttons start. The second
 * saves preferences through the application's editor and checks that a newly set-up activity
 * copies them into those statics, with the auto change label turned into milliseconds.
 */
package com.fenbevan.livewallpaper.radhakrishna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.service.wallpaper.WallpaperService;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startsWithDefaultsAndOpensSettingsAndTheWallpaperChooser() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(MyApplication.adsInitialized);
		// The order of this list matches the one below: speed, flower count, direction, sound,
		// change on touch, flower on touch, auto change, background and flower.
		assertEquals(List.of("Normal", "Medium", "Down", "on", "on", "on", "off", "0", "0"),
				List.of(MainActivity.speed, MainActivity.flowerCount, MainActivity.fallingDirection, MainActivity.sound,
						MainActivity.changeOnTouch, MainActivity.flowerOnTouch, MainActivity.autoChange,
						MainActivity.wallpaperBackground, MainActivity.selectedFlower));
		// With no saved time, the auto change interval comes out as ten seconds.
		assertEquals(10000, MainActivity.changeIntervalMs);
		main.findViewById(R.id.settings).performClick();
		assertEquals(Settings.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		// Set wallpaper opens the system's chooser on the service, which the system finds with its settings screen.
		main.findViewById(R.id.setWallpaper).performClick();
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
		ComponentName service = chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
		assertEquals(RKLiveWallpaperService.class.getName(), service.getClassName());
		// Resolving the service together with its meta-data lets WallpaperInfo read the settings
		// activity declared for the wallpaper.
		ResolveInfo info = main.getPackageManager().queryIntentServices(
				new Intent(WallpaperService.SERVICE_INTERFACE).setComponent(service), PackageManager.GET_META_DATA).get(0);
		assertEquals(Manifest.permission.BIND_WALLPAPER, info.serviceInfo.permission);
		assertEquals(Settings.class.getName(), new WallpaperInfo(main, info).getSettingsActivity());
	}

	@Test
	public void savedValuesReachTheStatics() {
		SharedPreferences.Editor editor = ((MyApplication) RuntimeEnvironment.getApplication()).prefsEditor;
		editor.putString("setPath", "Fast").putString("sound", "off").putString("background", "7").commit();
		// Each pair is a saved label and the interval it must give: "15 Seconds" gives 15000 ms
		// and "5 Minutes" gives 300000 ms.
		for (String[] time : new String[][] {{"15 Seconds", "15000"}, {"5 Minutes", "300000"}}) {
			editor.putString("autochangetime", time[0]).commit();
			// A new activity is set up for each label because the statics are filled from the
			// preferences at setup.
			Robolectric.buildActivity(MainActivity.class).setup();
			assertEquals(Integer.parseInt(time[1]), MainActivity.changeIntervalMs);
		}
		// The values saved before the loop are still in the statics after both builds.
		assertEquals(List.of("Fast", "off", "7"), List.of(MainActivity.speed, MainActivity.sound, MainActivity.wallpaperBackground));
	}
}
