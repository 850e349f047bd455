package com.google.android.gms.ads;

/** Stand-in for the ads SDK's ad callback (the SDK is not served): hears if a load succeeded. */
public interface AdListener {

    void onAdLoaded(boolean loaded);
}
