/*
 * Fills a settings dialog's list rows from an array of labels. The base adapter inflates list_row
 * and puts each label into R.id.label, and getView then adds the icon for that position, the
 * shared Montserrat font and a radio image that is on only for the row at the selected position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbevan.livewallpaper.radhakrishna.MainActivity;
import com.fenbevan.livewallpaper.radhakrishna.R;
import com.fenbevan.livewallpaper.radhakrishna.Settings;

/** A settings list's rows: the item's icon, its label, and the radio on for the saved row. */
public class SettingsListAdapter extends ArrayAdapter<String> {
    /**
     * Position whose radio shows on; a value outside the row range leaves every radio off.
     */
    public final int selected;
    /**
     * Icon resources indexed by row position, so the array needs at least one entry per item or
     * getView throws for the later rows.
     */
    public final int[] icons;

    public SettingsListAdapter(Settings settings, String[] items, int selected, int[] icons) {
        super(settings, R.layout.list_row, R.id.label, items);
        this.selected = selected;
        this.icons = icons;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        ((ImageView) row.findViewById(R.id.icon)).setImageResource(icons[position]);
        ((TextView) row.findViewById(R.id.label)).setTypeface(MainActivity.montserratFont);
        ((ImageView) row.findViewById(R.id.radio)).setImageResource(position == selected ? R.drawable.ratio_on : R.drawable.ratio_off);
        return row;
    }
}
