package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.ResponseInfo;

import java.util.HashMap;
import java.util.Map;

/** Shows the app's banner ads; one instance for the app. */
public final class AdManager {
    private static AdManager instance;
    /** The banners that have loaded, by key. */
    public final Map<String, Boolean> loadedKeys = new HashMap<>();
    /** The last load's response. */
    public ResponseInfo currentResponse;
    private FrameLayout bannerFrame;

    /** The context is not kept: each banner is built on the activity that shows it. */
    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /** Puts a banner, keyed by the activity's class, in the container and loads it. */
    public void showBanner(FrameLayout adViewContainer, FrameLayout bannerFrame,
            Activity activity) {
        this.bannerFrame = bannerFrame;
        String key = activity.getClass().getName();
        AdView adView = new AdView(activity);
        adViewContainer.removeAllViews();
        adViewContainer.addView(adView);
        adView.setAdListener(loaded -> {
            currentResponse = adView.getResponseInfo();
            new KeyedResultListener(this, key).onResult(new ResultData(loaded));
        });
        // The screen, by its intent, is the content that the ad is shown beside.
        adView.loadAd(new AdRequest(key, activity.getIntent().toUri(0)));
    }

    /** Shows the banner frame once a banner has loaded; the response needs nothing more here. */
    public void notifyLoaded(String trackingId, String origin, String payload, boolean loaded) {
        bannerFrame.setVisibility(loaded ? View.VISIBLE : View.GONE);
    }
}
