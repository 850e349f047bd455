package unnamed;

import com.fenbevan.livewallpaper.radhakrishna.Settings;

/** The flower list's rows, drawn as SettingsListAdapter draws the background list's. */
public final class FlowerListAdapter extends SettingsListAdapter {

    public FlowerListAdapter(Settings settings, String[] items, int selected, int[] icons) {
        super(settings, items, selected, icons);
    }
}
