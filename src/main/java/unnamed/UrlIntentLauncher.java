package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens URLs in the app that views them. */
public final class UrlIntentLauncher {

    /** The middle argument is not needed to open the URL. */
    public static void launch(Context context, String unused, String url) {
        // NEW_TASK lets a context that is not an activity start it.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
