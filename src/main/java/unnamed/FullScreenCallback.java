package unnamed;

import com.google.android.gms.ads.internal.client.zze;

/** The events of a full-screen ad. */
public interface FullScreenCallback {

    void onShown();

    void onImpression();

    void onClicked();

    void onDismissed();

    void onFailedToShow(zze error);
}
