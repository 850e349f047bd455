package com.fenbevan.livewallpaper.radhakrishna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startsWithDefaultsAndOpensSettings() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(MyApplication.adsInitialized);
		assertEquals(List.of("Normal", "Medium", "Down", "on", "on", "on", "off", "0", "0"),
				List.of(MainActivity.speed, MainActivity.flowerCount, MainActivity.fallingDirection, MainActivity.sound,
						MainActivity.changeOnTouch, MainActivity.flowerOnTouch, MainActivity.autoChange,
						MainActivity.wallpaperBackground, MainActivity.selectedFlower));
		assertEquals(10000, MainActivity.changeIntervalMs);
		main.findViewById(R.id.settings).performClick();
		assertEquals(Settings.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void savedValuesReachTheStatics() {
		SharedPreferences.Editor editor = ((MyApplication) RuntimeEnvironment.getApplication()).prefsEditor;
		editor.putString("setPath", "Fast").putString("sound", "off").putString("background", "7").commit();
		for (String[] time : new String[][] {{"15 Seconds", "15000"}, {"5 Minutes", "300000"}}) {
			editor.putString("autochangetime", time[0]).commit();
			Robolectric.buildActivity(MainActivity.class).setup();
			assertEquals(Integer.parseInt(time[1]), MainActivity.changeIntervalMs);
		}
		assertEquals(List.of("Fast", "off", "7"), List.of(MainActivity.speed, MainActivity.sound, MainActivity.wallpaperBackground));
	}
}
