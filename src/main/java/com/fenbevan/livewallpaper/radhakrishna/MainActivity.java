/*
 * Launcher screen that opens the settings, the system wallpaper picker or one of three prayer
 * screens, and keeps the saved settings in public statics. readSettings fills those statics from
 * SharedPreferences, using the defaults for absent keys, and it runs on each resume so edits made
 * in Settings are picked up.
 */
package com.fenbevan.livewallpaper.radhakrishna;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;

/**
 * The launcher. Its statics hold the saved settings that the wallpaper engine and the prayer
 * screen read; readSettings fills them, with the defaults where nothing is saved yet.
 */
public class MainActivity extends Activity {
    public static String speed, flowerCount, fallingDirection, sound, changeOnTouch, flowerOnTouch, autoChange, autoChangeTime, wallpaperBackground, selectedFlower;
    public static int changeIntervalMs;
    public static Typeface montserratFont;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        montserratFont = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.ttf");
        findViewById(R.id.settings).setOnClickListener(v -> startActivity(new Intent(this, Settings.class)));
        // Opens the system live wallpaper preview with this app's wallpaper service already
        // chosen.
        findViewById(R.id.setWallpaper).setOnClickListener(v -> startActivity(new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, RKLiveWallpaperService.class))));
        findViewById(R.id.prayer1).setOnClickListener(v -> startActivity(new Intent(this, Prayer.class).putExtra("prayer", "Prayer1")));
        findViewById(R.id.prayer2).setOnClickListener(v -> startActivity(new Intent(this, Prayer.class).putExtra("prayer", "Prayer2")));
        findViewById(R.id.prayer3).setOnClickListener(v -> startActivity(new Intent(this, Prayer.class).putExtra("prayer", "Prayer3")));
    }

    @Override
    protected void onResume() {
        super.onResume();
        readSettings(((MyApplication) getApplication()).prefs);
    }

    /**
     * Static so the wallpaper service and Settings can refresh the same fields without this
     * activity running.
     */
    public static void readSettings(SharedPreferences prefs) {
        speed = prefs.getString("setPath", "Normal");
        flowerCount = prefs.getString("flowers", "Medium");
        fallingDirection = prefs.getString("falling", "Down");
        sound = prefs.getString("sound", "on");
        changeOnTouch = prefs.getString("changeontouch", "on");
        flowerOnTouch = prefs.getString("flowerontouch", "on");
        autoChange = prefs.getString("autochange", "off");
        autoChangeTime = prefs.getString("autochangetime", "10 Seconds");
        // "10 Seconds" to "5 Minutes": the number, in seconds or minutes.
        changeIntervalMs = Integer.parseInt(autoChangeTime.split(" ")[0]) * (autoChangeTime.contains("Minute") ? 60000 : 1000);
        // Background and flower choices are stored as index strings, which Settings parses to
        // ints.
        wallpaperBackground = prefs.getString("background", "0");
        selectedFlower = prefs.getString("flower", "0");
    }
}
