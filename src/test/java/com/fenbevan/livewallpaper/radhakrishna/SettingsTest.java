/*
 * Robolectric tests of the Settings screen, where each row is found by its numeric tag under
 * R.id.rows and clicked as a user would. A toggle flips its saved value and its image. An option
 * dialog shows the saved choice's radio and saves a new choice whether a radio or a label is
 * clicked. The background and flower list dialogs save the clicked row's position.
 */
package com.fenbevan.livewallpaper.radhakrishna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	Settings settings;
	SharedPreferences prefs;

	@Before
	public void start() {
		settings = Robolectric.buildActivity(Settings.class).setup().get();
		prefs = settings.myApplication.prefs;
	}

	Dialog open(int action) {
		// Rows are tagged with their action number as a string, such as "3" for the speed dialog,
		// and the dialog it opens is the latest one shown.
		settings.findViewById(R.id.rows).findViewWithTag(String.valueOf(action)).performClick();
		return ShadowDialog.getLatestDialog();
	}

	static int image(View view) {
		return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void eachToggleSavesItsOppositeAndFlipsItsImage() {
		// Each toggle gives its action, key, image view and default state; auto change starts off
		// and the others start on.
		Object[][] toggles = {{1, "sound", settings.soundToggle, "on"}, {7, "changeontouch", settings.touchToggle, "on"},
				{8, "flowerontouch", settings.flowerToggle, "on"}, {9, "autochange", settings.autoChangeToggle, "off"}};
		for (Object[] t : toggles) {
			boolean on = t[3].equals("on");
			assertEquals(on ? R.drawable.toggle_on : R.drawable.toggle_off, image((View) t[2]));
			// Two clicks per toggle: the first saves the opposite of the default and the second
			// brings it back, so sound saves "off" and then "on".
			for (int click = 0; click < 2; click++, on = !on) {
				open((int) t[0]);
				assertEquals(on ? "off" : "on", prefs.getString((String) t[1], null));
				assertEquals(on ? R.drawable.toggle_off : R.drawable.toggle_on, image((View) t[2]));
			}
		}
	}

	@Test
	public void eachDialogShowsTheSavedChoiceAndSavesANewOneByRadioAndByLabel() {
		// action, key, label showing it, radio of the default, radio clicked and its value (then
		// shown as saved), label clicked and its value
		Object[][] dialogs = {
				{3, "setPath", settings.speedText, R.id.normalradio, R.id.slowradio, "Slow", R.id.fast, "Fast"},
				{4, "flowers", settings.flowersText, R.id.mediumradio, R.id.moreradio, "More", R.id.less, "Less"},
				{5, "falling", settings.fallingText, R.id.downradio, R.id.upradio, "Up", R.id.down, "Down"},
				{10, "autochangetime", settings.autoChangeTimeText, R.id.s10radio, R.id.m5radio, "5 Minutes", R.id.s30, "30 Seconds"}};
		for (Object[] d : dialogs) {
			// Pass 0 checks the default radio and clicks another radio; pass 1 expects that radio
			// marked and clicks a label instead. For speed, the normal radio starts on and "Slow"
			// is saved, then the slow radio shows on and "Fast" is saved.
			for (int p = 0; p < 2; p++) {
				Dialog dialog = open((int) d[0]);
				assertEquals(R.drawable.ratio_on, image(dialog.findViewById((int) d[3 + p])));
				dialog.findViewById((int) d[4 + 2 * p]).performClick();
				assertFalse(dialog.isShowing());
				// The choice is both saved under its key and shown on the row's label.
				assertEquals(d[5 + 2 * p], prefs.getString((String) d[1], null));
				assertEquals(d[5 + 2 * p], ((TextView) d[2]).getText().toString());
			}
		}
	}

	@Test
	public void backgroundAndFlowerListsSaveTheRowPicked() {
		// Background row 22 is labelled RadhaKrishna23, one above its position, while flower row 3
		// is labelled Flower 3.
		Object[][] lists = {{0, "background", 22, "RadhaKrishna23"}, {6, "flower", 3, "Flower 3"}};
		for (Object[] l : lists) {
			int row = (int) l[2];
			for (int pass = 0; pass < 2; pass++) {
				Dialog dialog = open((int) l[0]);
				ListView list = dialog.findViewById(R.id.backlist);
				View view = list.getAdapter().getView(row, null, list);
				assertEquals(l[3], ((TextView) view.findViewById(R.id.label)).getText().toString());
				// The first pass expects the row unmarked; after the save, the reopened list marks
				// it, so the selected row follows the saved value.
				assertEquals(pass == 0 ? R.drawable.ratio_off : R.drawable.ratio_on, image(view.findViewById(R.id.radio)));
				shadowOf(list).performItemClick(row);
				assertFalse(dialog.isShowing());
				assertEquals(String.valueOf(row), prefs.getString((String) l[1], null));
			}
		}
	}
}
