package com.google.android.gms.ads;

/** Stand-in for the ads SDK's load response (the SDK is not served). */
public final class ResponseInfo {
    private final String trackingId;
    private final String origin;
    private final String payload;

    public ResponseInfo(String trackingId, String origin, String payload) {
        this.trackingId = trackingId;
        this.origin = origin;
        this.payload = payload;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public String getOrigin() {
        return origin;
    }

    public String getPayload() {
        return payload;
    }
}
