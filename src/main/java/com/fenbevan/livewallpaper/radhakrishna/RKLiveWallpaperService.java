package com.fenbevan.livewallpaper.radhakrishna;

import android.service.wallpaper.WallpaperService;

import unnamed.LiveWallpaperEngine;

/**
 * The live wallpaper. Each engine reads MainActivity's statics, so they are loaded from the saved
 * settings first, also when MainActivity has not run in this process.
 */
public class RKLiveWallpaperService extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        MainActivity.readSettings(((MyApplication) getApplication()).prefs);
        return new LiveWallpaperEngine(this);
    }
}
