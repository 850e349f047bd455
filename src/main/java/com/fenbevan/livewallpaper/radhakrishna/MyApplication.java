package com.fenbevan.livewallpaper.radhakrishna;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.ads.MobileAds;

/**
 * The app's process-wide state: the saved settings, their one shared editor, and whether the ads
 * SDK has finished its initialisation.
 */
public class MyApplication extends Application {
    public static boolean adsInitialized;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = getSharedPreferences("settings", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        MobileAds.initialize(this, status -> adsInitialized = true);
    }
}
