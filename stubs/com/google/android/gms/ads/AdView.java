package com.google.android.gms.ads;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * Stand-in for the ads SDK's banner view (the SDK is not served). It serves no real ads: it is a
 * placeholder showing "Ad", and its load answers from the request alone.
 */
public final class AdView extends TextView {
    private AdListener listener;
    private ResponseInfo responseInfo;

    public AdView(Context context) {
        super(context);
        setText("Ad");
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /** A request with no ad unit fails; else the response names the unit, app and content. */
    public void loadAd(AdRequest request) {
        boolean loaded = !TextUtils.isEmpty(request.adUnitId);
        responseInfo = loaded
                ? new ResponseInfo(request.adUnitId, getContext().getPackageName(),
                        request.contentUrl)
                : null;
        listener.onAdLoaded(loaded);
    }
}
