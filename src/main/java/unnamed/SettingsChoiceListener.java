package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.fenbevan.livewallpaper.radhakrishna.MyApplication;
import com.fenbevan.livewallpaper.radhakrishna.Settings;

/**
 * Handles a click on a choice that has no radio of its own to switch: codes 0 and 1 the speeds
 * Normal and Fast, 2 to 6 the auto change times. Like SettingsOptionListener it sets the label,
 * saves its text, commits and dismisses.
 */
public final class SettingsChoiceListener implements View.OnClickListener {
    private static final String[] CHOICES = {"Normal", "Fast", "10 Seconds", "15 Seconds", "30 Seconds", "1 Minute", "5 Minutes"};
    public final Settings settings;
    public final Dialog dialog;
    public final int code;

    public SettingsChoiceListener(Settings settings, Dialog dialog, int code) {
        this.settings = settings;
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        TextView label = code < 2 ? settings.speedText : settings.autoChangeTimeText;
        label.setText(CHOICES[code]);
        MyApplication application = settings.myApplication;
        application.prefsEditor.putString(code < 2 ? "setPath" : "autochangetime", label.getText().toString());
        application.prefsEditor.commit();
        dialog.dismiss();
    }
}
