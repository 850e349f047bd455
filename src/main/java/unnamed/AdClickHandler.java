package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzbwx;

import java.util.Collections;
import java.util.List;

/**
 * The listener must be an AdEventHandler, or the casts below throw.
 */
public final class AdClickHandler {
    public boolean forceBlocked;
    public final Context context;
    public final AdEventListener adListener;
    public final zzbwx urlConfig;

    public AdClickHandler(Context context, AdEventListener adEventListener) {
        this.context = context;
        this.adListener = adEventListener;
        this.urlConfig = new zzbwx(Collections.emptyList(), false);
    }

    public final void handleClick(String str) {
        String url;
        zzbwx config;
        config = this.urlConfig;
        AdEventListener listener = this.adListener;
        // Clicks are enabled if the listener's options allow them or config.r is true.
        boolean enabled = (listener != null && ((AdEventHandler) listener).options.clickEnabled) || config.r;
        if (enabled) {
            if (str == null) {
                // Null becomes "" so neither reporting nor encoding receives null.
                url = "";
            } else {
                url = str;
            }
            if (listener != null) {
                ((AdEventHandler) listener).reportClick(url, null, 3);
            } else if ((!config.r ? 0 : 1) != 0) {
                List urls = config.s;
                if (urls != null) {
                    for (String template : (List<String>) urls) {
                        if (!TextUtils.isEmpty(template)) {
                            String replace;
                            // Encoding happens before substitution, so "a b" is inserted as
                            // "a%20b".
                            replace = template.replace("{NAVIGATION_URL}", Uri.encode(url));
                            UrlIntentLauncher urlIntentLauncher = AppServices.INSTANCE.urlLauncher;
                            Context context = this.context;
                            UrlIntentLauncher.launch(context, "", replace);
                        }
                    }
                }
            }
        }
    }

    public final boolean isClickDisabled() {
        boolean enabled;
        AdEventListener listener = this.adListener;
        enabled = (listener != null && ((AdEventHandler) listener).options.clickEnabled) || urlConfig.r;
        // forceBlocked blocks clicks even when they are enabled.
        return !enabled || this.forceBlocked;
    }
}
