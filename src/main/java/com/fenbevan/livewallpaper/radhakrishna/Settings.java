/*
 * Settings screen: onCreate binds the toggle images and value texts, then calls loadSettings to
 * refresh MainActivity's statics from the shared preferences and copy them here. It shows those
 * values, then gives every child of the rows container a SettingsClickListener built from this
 * activity and the child's numeric tag. The public statics and fields are the state those
 * listeners read and change.
 */
package com.fenbevan.livewallpaper.radhakrishna;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.SettingsClickListener;

/**
 * The settings screen. Each row of its layout carries its action code as its tag, and
 * SettingsClickListener does what the code says.
 */
public class Settings extends Activity {
    public static String soundState, speedState, flowerAmountState, fallingDirectionState, changeOnTouchState, flowerOnTouchState, autoChangeState, autoChangeTimeState;
    /**
     * Twenty-three background drawables, so valid background indexes run from 0 to 22.
     */
    public static final int[] backgroundIcons = {R.drawable.back1, R.drawable.back2, R.drawable.back3, R.drawable.back4,
            R.drawable.back5, R.drawable.back6, R.drawable.back7, R.drawable.back8, R.drawable.back9, R.drawable.back10,
            R.drawable.back11, R.drawable.back12, R.drawable.back13, R.drawable.back14, R.drawable.back15, R.drawable.back16,
            R.drawable.back17, R.drawable.back18, R.drawable.back19, R.drawable.back20, R.drawable.back21, R.drawable.back22,
            R.drawable.back23};
    /**
     * Seven flower drawables: index 0 is flower_all and the others are img1 to img6.
     */
    public static final int[] flowerIcons = {R.drawable.flower_all, R.drawable.img1, R.drawable.img2, R.drawable.img3,
            R.drawable.img4, R.drawable.img5, R.drawable.img6};
    public MyApplication myApplication;
    public ImageView soundToggle, touchToggle, flowerToggle, autoChangeToggle;
    public TextView speedText, flowersText, fallingText, autoChangeTimeText;
    public String[] dialogItems;
    public int selectedBackground, selectedFlower;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        myApplication = (MyApplication) getApplication();
        soundToggle = findViewById(R.id.soundToggle);
        touchToggle = findViewById(R.id.touchToggle);
        flowerToggle = findViewById(R.id.flowerToggle);
        autoChangeToggle = findViewById(R.id.autoChangeToggle);
        speedText = findViewById(R.id.speedText);
        flowersText = findViewById(R.id.flowersText);
        fallingText = findViewById(R.id.fallingText);
        autoChangeTimeText = findViewById(R.id.autoChangeTimeText);
        // Must run before the setImageResource and setText calls below, which read the states it
        // fills; otherwise they would see null or stale values.
        loadSettings();
        soundToggle.setImageResource(toggle(soundState));
        touchToggle.setImageResource(toggle(changeOnTouchState));
        flowerToggle.setImageResource(toggle(flowerOnTouchState));
        autoChangeToggle.setImageResource(toggle(autoChangeState));
        speedText.setText(speedState);
        flowersText.setText(flowerAmountState);
        fallingText.setText(fallingDirectionState);
        autoChangeTimeText.setText(autoChangeTimeState);
        ViewGroup rows = findViewById(R.id.rows);
        // Each row needs a tag that is a numeric string: a missing tag makes parseInt throw
        // NumberFormatException, and a tag that is not a String fails the cast.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            row.setOnClickListener(new SettingsClickListener(this, Integer.parseInt((String) row.getTag())));
        }
    }

    /**
     * Only the exact string "on" shows the on image; any other value, including "On", shows the
     * off image.
     */
    private static int toggle(String state) {
        return state.equals("on") ? R.drawable.toggle_on : R.drawable.toggle_off;
    }

    public void loadSettings() {
        MainActivity.readSettings(myApplication.prefs);
        soundState = MainActivity.sound;
        speedState = MainActivity.speed;
        flowerAmountState = MainActivity.flowerCount;
        fallingDirectionState = MainActivity.fallingDirection;
        changeOnTouchState = MainActivity.changeOnTouch;
        flowerOnTouchState = MainActivity.flowerOnTouch;
        autoChangeState = MainActivity.autoChange;
        autoChangeTimeState = MainActivity.autoChangeTime;
        // The stored defaults are "0", so a fresh install starts on index 0 of each icon array.
        selectedBackground = Integer.parseInt(MainActivity.wallpaperBackground);
        selectedFlower = Integer.parseInt(MainActivity.selectedFlower);
    }
}
