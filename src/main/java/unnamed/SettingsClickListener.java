/*
 * Handles clicks on the settings screen, with the branch chosen by the action number given at
 * construction. Toggle actions flip a preference between "on" and "off" through the application's
 * editor and swap the toggle image. Dialog actions build a transparent, title-less dialog, mark
 * the stored option and attach listeners to each choice. Actions 0 and 6 open list pickers,
 * actions 3, 4 and 5 open radio pickers, and any other value opens the interval picker.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenbevan.livewallpaper.radhakrishna.MainActivity;
import com.fenbevan.livewallpaper.radhakrishna.MyApplication;
import com.fenbevan.livewallpaper.radhakrishna.R;
import com.fenbevan.livewallpaper.radhakrishna.Settings;

public final class SettingsClickListener implements View.OnClickListener {
	/**
	 * 0 is the background list, 1 sound, 2 back, 3 speed, 4 flower amount, 5 falling direction, 6
	 * the flower list, 7-9 the touch and auto-change toggles, and any other value the auto-change
	 * interval.
	 */
	public final int action;
	public final Settings settings;

	public SettingsClickListener(Settings settings, int action) {
		this.action = action;
		this.settings = settings;
	}

	@Override
	public final void onClick(View v) {
		int i;
		Dialog dialog;
		switch (this.action) {
			case 0:

				// Every branch except action 2 calls loadSettings before it reads settings state.
				settings.loadSettings();
				dialog = new Dialog(settings);
				// The window background is made transparent, and the feature request comes before
				// setContentView, as Dialog requires.
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.sel_dialog);
				ListView imagelist = dialog.findViewById(R.id.backlist);
				TextView txttitle = dialog.findViewById(R.id.title);
				txttitle.setTypeface(MainActivity.montserratFont);
				// A new array is stored on settings each time the dialog opens and is handed to
				// the adapter. Its 23 labels run from RadhaKrishna1 to RadhaKrishna23.
				settings.dialogItems = new String[23];
				i = 0;
				// The body runs before the test, so indices 0 through 22 are filled and the loop
				// stops when i reaches 23.
				while (true) {

					settings.dialogItems[i] = "RadhaKrishna" + (i + 1);
					i++;
					if (i >= 23) {
						break;
					}
				}

				imagelist.setAdapter(new SettingsListAdapter(settings, settings.dialogItems, settings.selectedBackground, Settings.backgroundIcons));
				// The same listener type serves the flower list, with 1 instead of 0 as its last
				// argument.
				imagelist.setOnItemClickListener(new SettingsListListener(settings, dialog, 0));
				dialog.show();
				return;
			case 1:

				settings.loadSettings();
				// Only exact "on" and "off" are handled. Any other stored text leaves the
				// preference and the image unchanged.
				if (Settings.soundState.equals("on")) {
					MyApplication app = settings.myApplication;
					app.prefsEditor.putString("sound", "off");
					app.prefsEditor.commit();
					settings.soundToggle.setImageResource(R.drawable.toggle_off);
					return;
				} else if (Settings.soundState.equals("off")) {
					MyApplication app2 = settings.myApplication;
					app2.prefsEditor.putString("sound", "on");
					app2.prefsEditor.commit();
					settings.soundToggle.setImageResource(R.drawable.toggle_on);
				}
				return;
			case 2:

				// This is the only branch that skips loadSettings; it just calls the activity's
				// back handling.
				settings.onBackPressed();
				return;
			case 3:

				settings.loadSettings();
				Dialog dialog2 = new Dialog(settings);
				dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog2.setContentView(R.layout.speed_dialog);
				TextView txtslow = dialog2.findViewById(R.id.slow);
				TextView txtnormal = dialog2.findViewById(R.id.normal);
				TextView txtfast = dialog2.findViewById(R.id.fast);
				TextView txttitle2 = dialog2.findViewById(R.id.title);
				txttitle2.setTypeface(MainActivity.montserratFont);
				txtslow.setTypeface(MainActivity.montserratFont);
				txtnormal.setTypeface(MainActivity.montserratFont);
				txtfast.setTypeface(MainActivity.montserratFont);
				ImageView slow = dialog2.findViewById(R.id.slowradio);
				ImageView normal = dialog2.findViewById(R.id.normalradio);
				ImageView fast = dialog2.findViewById(R.id.fastradio);
				// Each label is checked on its own, so if the stored speed matches none of the
				// three, every radio stays off.
				if (Settings.speedState.equals("Slow")) {
					slow.setImageResource(R.drawable.ratio_on);
				}
				if (Settings.speedState.equals("Normal")) {
					normal.setImageResource(R.drawable.ratio_on);
				}
				if (Settings.speedState.equals("Fast")) {
					fast.setImageResource(R.drawable.ratio_on);
				}
				// Slow uses SettingsOptionListener, which also receives its radio image. Normal
				// and Fast use SettingsChoiceListener with 0 and 1. Both listener types are
				// numbered across all the dialogs, not per dialog.
				txtslow.setOnClickListener(new SettingsOptionListener(settings, slow, dialog2, 0));
				txtnormal.setOnClickListener(new SettingsChoiceListener(settings, dialog2, 0));
				txtfast.setOnClickListener(new SettingsChoiceListener(settings, dialog2, 1));
				// Radio images get a ForwardClickListener over the text beside them. Its numbers
				// run from 0 to 12 across all the dialogs, each used once.
				slow.setOnClickListener(new ForwardClickListener(txtslow, 0));
				normal.setOnClickListener(new ForwardClickListener(txtnormal, 1));
				fast.setOnClickListener(new ForwardClickListener(txtfast, 2));
				dialog2.show();
				return;
			case 4:

				settings.loadSettings();
				Dialog dialog3 = new Dialog(settings);
				dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog3.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog3.setContentView(R.layout.flower_dialog);
				TextView txttitle3 = dialog3.findViewById(R.id.title);
				TextView txtless = dialog3.findViewById(R.id.less);
				TextView txtmedium = dialog3.findViewById(R.id.medium);
				TextView txtmore = dialog3.findViewById(R.id.more);
				// txttitle3 and txttitle4 come from the same id, so the font and the "Falling
				// Flowers" text end up on one view.
				TextView txttitle4 = dialog3.findViewById(R.id.title);
				txttitle4.setTypeface(MainActivity.montserratFont);
				txtless.setTypeface(MainActivity.montserratFont);
				txtmedium.setTypeface(MainActivity.montserratFont);
				txtmore.setTypeface(MainActivity.montserratFont);
				ImageView less = dialog3.findViewById(R.id.lessradio);
				ImageView medium = dialog3.findViewById(R.id.mediumradio);
				ImageView more = dialog3.findViewById(R.id.moreradio);
				txttitle3.setText("Falling Flowers");
				if (Settings.flowerAmountState.equals("Less")) {
					less.setImageResource(R.drawable.ratio_on);
				}
				if (Settings.flowerAmountState.equals("Medium")) {
					medium.setImageResource(R.drawable.ratio_on);
				}
				if (Settings.flowerAmountState.equals("More")) {
					more.setImageResource(R.drawable.ratio_on);
				}
				// The amount options continue the SettingsOptionListener numbering at 1 to 3,
				// after the 0 used for Slow.
				txtless.setOnClickListener(new SettingsOptionListener(settings, less, dialog3, 1));
				txtmedium.setOnClickListener(new SettingsOptionListener(settings, medium, dialog3, 2));
				txtmore.setOnClickListener(new SettingsOptionListener(settings, more, dialog3, 3));
				less.setOnClickListener(new ForwardClickListener(txtless, 3));
				medium.setOnClickListener(new ForwardClickListener(txtmedium, 4));
				more.setOnClickListener(new ForwardClickListener(txtmore, 5));
				dialog3.show();
				return;
			case 5:

				settings.loadSettings();
				Dialog dialog4 = new Dialog(settings);
				dialog4.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog4.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog4.setContentView(R.layout.falling_dialog);
				TextView txtup = dialog4.findViewById(R.id.up);
				TextView txtdown = dialog4.findViewById(R.id.down);
				TextView txttitle5 = dialog4.findViewById(R.id.title);
				txttitle5.setTypeface(MainActivity.montserratFont);
				txtup.setTypeface(MainActivity.montserratFont);
				txtdown.setTypeface(MainActivity.montserratFont);
				ImageView up = dialog4.findViewById(R.id.upradio);
				ImageView down = dialog4.findViewById(R.id.downradio);
				if (Settings.fallingDirectionState.equals("Up")) {
					up.setImageResource(R.drawable.ratio_on);
				}
				if (Settings.fallingDirectionState.equals("Down")) {
					down.setImageResource(R.drawable.ratio_on);
				}
				// The direction options continue that numbering at 4 and 5.
				txtup.setOnClickListener(new SettingsOptionListener(settings, up, dialog4, 4));
				txtdown.setOnClickListener(new SettingsOptionListener(settings, down, dialog4, 5));
				up.setOnClickListener(new ForwardClickListener(txtup, 6));
				down.setOnClickListener(new ForwardClickListener(txtdown, 7));
				dialog4.show();
				return;
			case 6:

				settings.loadSettings();
				dialog = new Dialog(settings);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.sel_dialog);
				ListView backlist = dialog.findViewById(R.id.backlist);
				TextView txttitle6 = dialog.findViewById(R.id.title);
				txttitle6.setTypeface(MainActivity.montserratFont);
				// Seven entries: index 0 is "All Flower", and 1-6 come from TextFormat.indexed
				// with the prefix "Flower ".
				settings.dialogItems = new String[7];
				i = 0;
				while (true) {
					if (i == 0) {
						settings.dialogItems[i] = "All Flower";
					} else {
						settings.dialogItems[i] = TextFormat.indexed("Flower ", i);
					}
					i++;
					if (i >= 7) {
						break;
					}
				}

				// Passes the flower selection and flower icons, where action 0 passes the
				// background ones.
				backlist.setAdapter(new FlowerListAdapter(settings, settings.dialogItems, settings.selectedFlower, Settings.flowerIcons));
				backlist.setOnItemClickListener(new SettingsListListener(settings, dialog, 1));
				dialog.show();
				return;
			case 7:

				settings.loadSettings();
				// The same toggle pattern as sound, on the changeontouch key with the touch toggle
				// image.
				if (Settings.changeOnTouchState.equals("on")) {
					MyApplication app3 = settings.myApplication;
					app3.prefsEditor.putString("changeontouch", "off");
					app3.prefsEditor.commit();
					settings.touchToggle.setImageResource(R.drawable.toggle_off);
					return;
				} else if (Settings.changeOnTouchState.equals("off")) {
					MyApplication app4 = settings.myApplication;
					app4.prefsEditor.putString("changeontouch", "on");
					app4.prefsEditor.commit();
					settings.touchToggle.setImageResource(R.drawable.toggle_on);
				}
				return;
			case 8:

				settings.loadSettings();
				// The same pattern on the flowerontouch key with the flower toggle image.
				if (Settings.flowerOnTouchState.equals("on")) {
					MyApplication app5 = settings.myApplication;
					app5.prefsEditor.putString("flowerontouch", "off");
					app5.prefsEditor.commit();
					settings.flowerToggle.setImageResource(R.drawable.toggle_off);
					return;
				} else if (Settings.flowerOnTouchState.equals("off")) {
					MyApplication app6 = settings.myApplication;
					app6.prefsEditor.putString("flowerontouch", "on");
					app6.prefsEditor.commit();
					settings.flowerToggle.setImageResource(R.drawable.toggle_on);
				}
				return;
			case 9:

				settings.loadSettings();
				// The same pattern on the autochange key with the auto-change toggle image.
				if (Settings.autoChangeState.equals("on")) {
					MyApplication app7 = settings.myApplication;
					app7.prefsEditor.putString("autochange", "off");
					app7.prefsEditor.commit();
					settings.autoChangeToggle.setImageResource(R.drawable.toggle_off);
					return;
				} else if (Settings.autoChangeState.equals("off")) {
					MyApplication app8 = settings.myApplication;
					app8.prefsEditor.putString("autochange", "on");
					app8.prefsEditor.commit();
					settings.autoChangeToggle.setImageResource(R.drawable.toggle_on);
				}
				return;
			// Any action not matched above opens the auto-change interval dialog, not just 10.
			default:

				settings.loadSettings();
				Dialog dialog5 = new Dialog(settings);
				dialog5.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog5.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog5.setContentView(R.layout.auto_change_time_dialog);
				TextView txts10 = dialog5.findViewById(R.id.s10);
				TextView txts15 = dialog5.findViewById(R.id.s15);
				TextView txts30 = dialog5.findViewById(R.id.s30);
				TextView txtm1 = dialog5.findViewById(R.id.m1);
				TextView txtm5 = dialog5.findViewById(R.id.m5);
				TextView txttitle7 = dialog5.findViewById(R.id.title);
				txttitle7.setTypeface(MainActivity.montserratFont);
				txts10.setTypeface(MainActivity.montserratFont);
				txts15.setTypeface(MainActivity.montserratFont);
				txts30.setTypeface(MainActivity.montserratFont);
				txtm1.setTypeface(MainActivity.montserratFont);
				txtm5.setTypeface(MainActivity.montserratFont);
				ImageView s10 = dialog5.findViewById(R.id.s10radio);
				ImageView s15 = dialog5.findViewById(R.id.s15radio);
				ImageView s30 = dialog5.findViewById(R.id.s30radio);
				ImageView m1 = dialog5.findViewById(R.id.m1radio);
				ImageView m5 = dialog5.findViewById(R.id.m5radio);
				// The five stored labels must match exactly; an unrecognised value leaves every
				// radio off.
				if (Settings.autoChangeTimeState.equals("10 Seconds")) {
					s10.setImageResource(R.drawable.ratio_on);
				}
				if (Settings.autoChangeTimeState.equals("15 Seconds")) {
					s15.setImageResource(R.drawable.ratio_on);
				}
				if (Settings.autoChangeTimeState.equals("30 Seconds")) {
					s30.setImageResource(R.drawable.ratio_on);
				}
				if (Settings.autoChangeTimeState.equals("1 Minute")) {
					m1.setImageResource(R.drawable.ratio_on);
				}
				if (Settings.autoChangeTimeState.equals("5 Minutes")) {
					m5.setImageResource(R.drawable.ratio_on);
				}
				// SettingsChoiceListener numbers 2 to 6 follow the 0 and 1 used by the speed
				// dialog.
				txts10.setOnClickListener(new SettingsChoiceListener(settings, dialog5, 2));
				txts15.setOnClickListener(new SettingsChoiceListener(settings, dialog5, 3));
				txts30.setOnClickListener(new SettingsChoiceListener(settings, dialog5, 4));
				txtm1.setOnClickListener(new SettingsChoiceListener(settings, dialog5, 5));
				txtm5.setOnClickListener(new SettingsChoiceListener(settings, dialog5, 6));
				s10.setOnClickListener(new ForwardClickListener(txts10, 8));
				s15.setOnClickListener(new ForwardClickListener(txts15, 9));
				s30.setOnClickListener(new ForwardClickListener(txts30, 10));
				m1.setOnClickListener(new ForwardClickListener(txtm1, 11));
				m5.setOnClickListener(new ForwardClickListener(txtm5, 12));
				dialog5.show();
				return;
		}
	}
}
