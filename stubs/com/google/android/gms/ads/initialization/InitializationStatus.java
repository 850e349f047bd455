package com.google.android.gms.ads.initialization;

/** Stand-in for the ads SDK's initialisation result (the SDK is not served); it holds nothing. */
public interface InitializationStatus {
}
