/*
 * Saves the row clicked in a settings list dialog and closes the dialog. The same listener serves
 * two lists, and the mode chooses the preference key.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.fenbevan.livewallpaper.radhakrishna.MyApplication;
import com.fenbevan.livewallpaper.radhakrishna.Settings;

/** Saves the row picked in a settings list: mode 0 the background, mode 1 the flower. */
public final class SettingsListListener implements AdapterView.OnItemClickListener {
    public final Settings settings;
    public final Dialog dialog;
    public final int mode;

    public SettingsListListener(Settings settings, Dialog dialog, int mode) {
        this.settings = settings;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MyApplication application = settings.myApplication;
        // The row position is saved as a decimal string, so row 22 saves "22"; any mode other than
        // 0 writes the flower key.
        application.prefsEditor.putString(mode == 0 ? "background" : "flower", String.valueOf(position));
        // The commit happens before the dialog is dismissed, so the choice is already written when
        // the list closes.
        application.prefsEditor.commit();
        dialog.dismiss();
    }
}
