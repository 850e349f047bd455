/*
 * Decides whether an ad click may proceed and where it goes. A click goes to the attached event
 * listener when there is one. Otherwise, if the urlConfig flag allows it, each configured URL
 * template is opened with the clicked address inserted. handleClick and isClickDisabled use the
 * same enablement test: the listener's clickEnabled option or the urlConfig flag.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzbwx;

import java.util.Collections;
import java.util.List;

public final class AdClickHandler {
    /**
     * Read only by isClickDisabled; when true, clicks are reported as disabled even if the
     * enablement test passes.
     */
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
        zzbwx config = this.urlConfig;
        AdEventListener listener = this.adListener;
        // Either source enables clicks; with no listener, only the urlConfig flag decides.
        boolean enabled = (listener != null && ((AdEventHandler) listener).options.clickEnabled) || config.r;
        if (enabled) {
            // A null address becomes the empty string, so the listener and the templates never
            // receive null.
            if (str == null) {
                url = "";
            } else {
                url = str;
            }
            // When a listener exists it alone receives the click, and the template path is skipped
            // whatever the config flag says.
            if (listener != null) {
                ((AdEventHandler) listener).reportClick(url, null, 3);
            } else if (config.r) {
                List<String> urls = config.s;
                if (urls != null) {
                    for (String template : urls) {
                        if (!TextUtils.isEmpty(template)) {
                            // The address is URI-encoded before substitution, e.g. template
                            // "go?u={NAVIGATION_URL}" with url "a b" gives "go?u=a%20b".
                            String replace = template.replace("{NAVIGATION_URL}", Uri.encode(url));
                            UrlIntentLauncher.launch(context, "", replace);
                        }
                    }
                }
            }
        }
    }

    public final boolean isClickDisabled() {
        AdEventListener listener = this.adListener;
        boolean enabled = (listener != null && ((AdEventHandler) listener).options.clickEnabled) || urlConfig.r;
        return !enabled || this.forceBlocked;
    }
}
