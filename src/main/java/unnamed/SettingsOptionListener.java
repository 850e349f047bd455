/*
 * Handles a tap on one option in a settings choice dialog, where optionIndex picks the label to
 * change, the text to show and the preference key to store it under. Index 0 sets the speed label,
 * 1 to 3 the flowers label, and 4 and every other value the falling label. Each branch switches
 * the tapped option's icon on, writes the label's new text to the application's shared preferences
 * editor, commits, then dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.fenbevan.livewallpaper.radhakrishna.MyApplication;
import com.fenbevan.livewallpaper.radhakrishna.R;
import com.fenbevan.livewallpaper.radhakrishna.Settings;

public final class SettingsOptionListener implements View.OnClickListener {
    /**
     * Fixed per listener; any value outside 0 to 4, negatives included, falls through to the
     * default "Down" branch.
     */
    public final int optionIndex;
    public final Settings settings;
    public final ImageView optionIcon;
    public final Dialog dialog;

    public SettingsOptionListener(Settings settings, ImageView optionIcon, Dialog dialog, int optionIndex) {
        this.optionIndex = optionIndex;
        this.settings = settings;
        this.optionIcon = optionIcon;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MyApplication application;
        String value;

        // Example: optionIndex 2 shows "Medium" in flowersText and stores "Medium" under the
        // "flowers" key.
        switch (optionIndex) {
            case 0:
                // Only the tapped option's icon is switched on here; this listener does not touch
                // the icons of the other options.
                optionIcon.setImageResource(R.drawable.ratio_on);
                settings.speedText.setText("Slow");
                application = settings.myApplication;
                // The stored value is read back from the label just set, so the saved preference
                // matches the displayed text.
                value = settings.speedText.getText().toString();
                application.prefsEditor.putString("setPath", value);
                // commit writes the preferences synchronously, so they are saved before dismiss
                // runs.
                application.prefsEditor.commit();
                // Dismissing last keeps the dialog open until the choice is stored.
                dialog.dismiss();
                break;
            case 1:
                optionIcon.setImageResource(R.drawable.ratio_on);
                settings.flowersText.setText("Less");
                application = settings.myApplication;
                value = settings.flowersText.getText().toString();
                // Indexes 1 to 3 share the "flowers" key, so a later choice overwrites an earlier
                // one.
                application.prefsEditor.putString("flowers", value);
                application.prefsEditor.commit();
                dialog.dismiss();
                break;
            case 2:
                optionIcon.setImageResource(R.drawable.ratio_on);
                settings.flowersText.setText("Medium");
                application = settings.myApplication;
                value = settings.flowersText.getText().toString();
                application.prefsEditor.putString("flowers", value);
                application.prefsEditor.commit();
                dialog.dismiss();
                break;
            case 3:
                optionIcon.setImageResource(R.drawable.ratio_on);
                settings.flowersText.setText("More");
                application = settings.myApplication;
                value = settings.flowersText.getText().toString();
                application.prefsEditor.putString("flowers", value);
                application.prefsEditor.commit();
                dialog.dismiss();
                break;
            case 4:
                optionIcon.setImageResource(R.drawable.ratio_on);
                settings.fallingText.setText("Up");
                application = settings.myApplication;
                value = settings.fallingText.getText().toString();
                // Index 4 and the default branch share the "falling" key, storing "Up" or "Down".
                application.prefsEditor.putString("falling", value);
                application.prefsEditor.commit();
                dialog.dismiss();
                break;
            default:
                optionIcon.setImageResource(R.drawable.ratio_on);
                settings.fallingText.setText("Down");
                application = settings.myApplication;
                value = settings.fallingText.getText().toString();
                application.prefsEditor.putString("falling", value);
                application.prefsEditor.commit();
                dialog.dismiss();
                break;
        }
    }
}
