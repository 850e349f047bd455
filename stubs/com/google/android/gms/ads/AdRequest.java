package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad request (the SDK is not served): the ad unit asked for, and the
 * content the ad is shown beside.
 */
public final class AdRequest {
    public final String adUnitId;
    public final String contentUrl;

    public AdRequest(String adUnitId, String contentUrl) {
        this.adUnitId = adUnitId;
        this.contentUrl = contentUrl;
    }
}
