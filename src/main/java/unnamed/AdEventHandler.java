package unnamed;

import android.content.Context;

/** Handles an ad's events: a reported click opens the clicked URL. */
public final class AdEventHandler implements AdEventListener {
    public final Context context;
    public final Options options = new Options();

    public AdEventHandler(Context context) {
        this.context = context;
    }

    /** extra and source describe the click; opening it needs neither. */
    public void reportClick(String url, Object extra, int source) {
        UrlIntentLauncher.launch(context, "", url);
    }

    public static final class Options {
        /** Clicks are reported only when this is set. */
        public boolean clickEnabled;
    }
}
