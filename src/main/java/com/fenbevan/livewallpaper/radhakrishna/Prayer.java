/*
 * Runs a full-screen worship screen. onCreate sets up a banner ad, a background image picked from
 * the assets "back" folder and a falling-flower view. It also sets up two MediaPlayers: one for a
 * bell sound and one for a prayer track chosen by the "prayer" intent extra. Both players are
 * prepared, started and paused at once, so later taps can resume them without preparing again.
 * Controls are revealed by Handler posts after 100 ms and 1000 ms while two MoveAnimations run for
 * 3000 ms. The lamp and incense taps share the lit flag, and the players are reset on back
 * navigation and released in onDestroy.
 */
package com.fenbevan.livewallpaper.radhakrishna;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;

import unnamed.AdManager;
import unnamed.MoveAnimation;

/**
 * Every view, animation and player field is assigned in onCreate; only lit, prayer and handler
 * hold a value before onCreate runs.
 */
public class Prayer extends Activity
{
    public Animation shakeAnimation;
    public ImageView back;
    public FrameLayout bannerFrame;
    public FrameLayout adViewContainer;
    /**
     * Holds the res/raw bell sound; the bell button rewinds and replays it.
     */
    public MediaPlayer defaultPlayer;
    /**
     * Shared by the lamp_on and stick_on handlers and never set back to false. The first of those
     * two taps sets it to true, and from then on both handlers skip their body, so only one of the
     * two can be lit per activity instance.
     */
    public boolean lit = false;
    /**
     * Holds the prayer track chosen from the intent extra. playmusic toggles it, and lighting the
     * lamp or stick pauses it.
     */
    public MediaPlayer player;
    public AdManager adManager;
    public ImageView bell;
    public ImageView agarbati;
    public ImageView flower;
    public ImageView lamp;
    public ImageView playmusic;
    /**
     * Both MoveAnimations are built around the view they animate and are started once in onCreate.
     */
    public MoveAnimation moveLampAnimation;
    public MoveAnimation moveAgarbattiAnimation;
    public ImageView movelamp;
    public ImageView moveagarbatti;
    /**
     * Position in the asset list of the "back" folder, parsed from
     * MainActivity.wallpaperBackground; for example "2" selects the third name returned by
     * list("back").
     */
    public int backIndex;
    /**
     * File names from the assets "back" folder, in the order AssetManager.list returns them.
     */
    public String[] folder;
    public LinearLayout lay;
    /**
     * Tappable unlit versions: tapping lamp_on hides it and shows lamp, and tapping stick_on hides
     * it and shows agarbati, subject to lit.
     */
    public ImageView lamp_on;
    public ImageView stick_on;
    public ImageView back_btn;
    public Animation anim;
    /**
     * Replaced in onCreate by the "prayer" intent extra; the initial empty string only holds until
     * then.
     */
    public String prayer = "";
    public DropAnimationView dropAnimationView;
    /**
     * Created when the activity is constructed, so its Runnables run on that thread's Looper, the
     * main thread for an Activity. This is why the delayed posts in onCreate may touch views.
     */
    public final Handler handler = new Handler();

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // setContentView has to come first: every findViewById below, including the two ad
        // containers handed to AdManager, looks only in the inflated R.layout.prayer.
        setContentView(R.layout.prayer);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        adManager = AdManager.getInstance(this);
        adViewContainer = findViewById(R.id.adviewcontainer);
        bannerFrame = findViewById(R.id.frm_lybnr);
        adManager.showBanner(adViewContainer, bannerFrame, this);
        back = findViewById(R.id.back);
        flower = findViewById(R.id.flower);
        bell = findViewById(R.id.bell);
        agarbati = findViewById(R.id.agarbatti);
        lamp = findViewById(R.id.lamp);
        playmusic = findViewById(R.id.playmusic);
        movelamp = findViewById(R.id.movelamp);
        moveagarbatti = findViewById(R.id.moveagarbatti);
        lamp_on = findViewById(R.id.lamp_on);
        stick_on = findViewById(R.id.stick_on);
        back_btn = findViewById(R.id.back_btn);
        lay = findViewById(R.id.lay);
        // The track choice further down compares this against exactly "Prayer1", "Prayer2" and
        // "Prayer3".
        prayer = getIntent().getStringExtra("prayer");
        dropAnimationView = findViewById(R.id.drop_animation_view);

        // selectedFlower is compared against "0" through "6" in separate ifs, so at most one
        // matches. "0" passes img1 through img6 repeated eight times (48 entries), and each other
        // value passes 48 copies of a single image; for example "3" gives 48 × img3. Any other
        // string means setDrawables is not called here.
        if(MainActivity.selectedFlower.equals("0")){
            dropAnimationView.setDrawables(
                    R.drawable.img1,
                    R.drawable.img2,
                    R.drawable.img3,
                    R.drawable.img4,
                    R.drawable.img5,
                    R.drawable.img6,
                    R.drawable.img1,
                    R.drawable.img2,
                    R.drawable.img3,
                    R.drawable.img4,
                    R.drawable.img5,
                    R.drawable.img6,
                    R.drawable.img1,
                    R.drawable.img2,
                    R.drawable.img3,
                    R.drawable.img4,
                    R.drawable.img5,
                    R.drawable.img6,
                    R.drawable.img1,
                    R.drawable.img2,
                    R.drawable.img3,
                    R.drawable.img4,
                    R.drawable.img5,
                    R.drawable.img6,
                    R.drawable.img1,
                    R.drawable.img2,
                    R.drawable.img3,
                    R.drawable.img4,
                    R.drawable.img5,
                    R.drawable.img6,
                    R.drawable.img1,
                    R.drawable.img2,
                    R.drawable.img3,
                    R.drawable.img4,
                    R.drawable.img5,
                    R.drawable.img6,
                    R.drawable.img1,
                    R.drawable.img2,
                    R.drawable.img3,
                    R.drawable.img4,
                    R.drawable.img5,
                    R.drawable.img6,
                    R.drawable.img1,
                    R.drawable.img2,
                    R.drawable.img3,
                    R.drawable.img4,
                    R.drawable.img5,
                    R.drawable.img6);
        }
        if(MainActivity.selectedFlower.equals("1")){
            dropAnimationView.setDrawables(
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1,
                    R.drawable.img1);
        }
        if(MainActivity.selectedFlower.equals("2")){
            dropAnimationView.setDrawables(
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2,
                    R.drawable.img2);
        }
        if(MainActivity.selectedFlower.equals("3")){
            dropAnimationView.setDrawables(
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3,
                    R.drawable.img3);
        }
        if(MainActivity.selectedFlower.equals("4")){
            dropAnimationView.setDrawables(
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4,
                    R.drawable.img4);
        }
        if(MainActivity.selectedFlower.equals("5")){
            dropAnimationView.setDrawables(
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5,
                    R.drawable.img5);
        }
        if(MainActivity.selectedFlower.equals("6")){
            dropAnimationView.setDrawables(
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6,
                    R.drawable.img6);
        }


        Uri uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.bell);
        this.defaultPlayer = new MediaPlayer();
        try {
            this.defaultPlayer.setDataSource(this, uri);
            // prepare() runs synchronously on the main thread. start() followed straight away by
            // pause() leaves the player in the Paused state, so the bell handler can seekTo(0) and
            // start() without preparing again.
            this.defaultPlayer.prepare();
            this.defaultPlayer.start();
            this.defaultPlayer.pause();
        } catch (IOException e) {
            // On IOException the trace is printed and onCreate carries on with a player that was
            // never prepared.
            e.printStackTrace();
        }

        StringBuilder prayerUri = new StringBuilder("android.resource://").append(this.getPackageName()).append("/");

        if (prayer.equals("Prayer1")) {
            prayerUri.append(R.raw.aartikunj);
        } else if (prayer.equals("Prayer2")) {
            prayerUri.append(R.raw.shlock);
        } else if (prayer.equals("Prayer3")) {
            prayerUri.append(R.raw.rksong);
        }

        // This local Uri shadows the String field prayer; the field keeps the extra's text and is
        // not read after this point.
        Uri prayer = Uri.parse(prayerUri.toString());
        this.player = new MediaPlayer();
        try {
            this.player.setDataSource(this, prayer);
            // The prayer track is primed the same way as the bell: after start() and pause() it
            // sits paused near its start, and playmusic's start() resumes it.
            this.player.prepare();
            this.player.start();
            this.player.pause();
        } catch (IOException e) {
            e.printStackTrace();
        }
        shakeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom);
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
        anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoomout);
        // Every control starts hidden. The delayed posts below reveal them in stages.
        flower.setVisibility(View.GONE);
        bell.setVisibility(View.GONE);
        agarbati.setVisibility(View.GONE);
        playmusic.setVisibility(View.GONE);
        lamp.setVisibility(View.GONE);
        lamp_on.setVisibility(View.GONE);
        stick_on.setVisibility(View.GONE);
        back_btn.setVisibility(View.GONE);
        lay.setVisibility(View.GONE);
        // lay is hidden and then shown at once, so it ends up visible from the start while the
        // other controls wait for the posts.
        lay.setVisibility(View.VISIBLE);
        // After 1000 ms the other controls appear: incense, lamp, back button, bell, flower and the
        // lamp and stick to light. By then the 3000 ms move animations below are still running.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                agarbati.setVisibility(View.VISIBLE);
                lamp.setVisibility(View.VISIBLE);
                back_btn.setVisibility(View.VISIBLE);
                bell.setVisibility(View.VISIBLE);
                flower.setVisibility(View.VISIBLE);
                // lamp and lamp_on, and agarbati and stick_on, become visible together here. A
                // later tap on lamp_on or stick_on hides that view and shows lamp or agarbati
                // again.
                lamp_on.setVisibility(View.VISIBLE);
                stick_on.setVisibility(View.VISIBLE);
            }
        }, 1000);

        moveLampAnimation = new MoveAnimation(movelamp);
        // Each move animation runs once over 3000 ms on its own view, movelamp and moveagarbatti,
        // separate from the lamp and agarbati controls.
        moveLampAnimation.setDuration(3000);
        movelamp.startAnimation(moveLampAnimation);
        moveAgarbattiAnimation = new MoveAnimation(moveagarbatti);
        moveAgarbattiAnimation.setDuration(3000);
        moveagarbatti.startAnimation(moveAgarbattiAnimation);

        // wallpaperBackground must be a numeric string. parseInt sits outside the try, so a non-numeric
        // value throws out of onCreate.
        backIndex = Integer.parseInt(MainActivity.wallpaperBackground);
        try {
            // list("back") returns the file names in that asset folder, and folder[backIndex]
            // picks one; for example index 0 takes the first name returned. An index past the end
            // throws ArrayIndexOutOfBoundsException, which the catch below takes, leaving back
            // without a new image.
            folder = getResources().getAssets().list("back");
            InputStream stream = getAssets().open("back/" + folder[backIndex]);
            // createFromStream reads the image from the stream before the next line closes it.
            Drawable d = Drawable.createFromStream(stream, null);
            stream.close();
            back.setImageDrawable(d);
        } catch (Exception e) {
            e.printStackTrace();
        }

        back_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Both players are reset before finish(), so any bell or prayer audio stops at
                // once; onDestroy later releases them.
                player.reset();
                defaultPlayer.reset();
                finish();
            }
        });
         bell.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // A tap while the bell is still sounding is ignored. Otherwise seekTo(0) rewinds,
                // so each ring starts from the beginning; for example a tap after the sound has
                // ended replays it in full.
                if (defaultPlayer != null) {
                    if (!defaultPlayer.isPlaying()) {
                        defaultPlayer.seekTo(0);
                        defaultPlayer.start();
                    }
                }
            }
        });
        flower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // showDrawables works with the drawables set earlier from selectedFlower. Hiding
                // flower right after means it can be tapped only once per onCreate.
                dropAnimationView.showDrawables();
                flower.setVisibility(View.GONE);

            }
        });
        lamp_on.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {


                // Trace: tapping lamp_on first sets lit to true, so a later stick_on tap skips its
                // whole body and the stick stays unlit. Tapping stick_on first has the same effect
                // on lamp_on.
                if (lit == false) {
                    lamp_on.setVisibility(View.GONE);
                    // clearAnimation() and setAnimation(null) drop any animation attached to
                    // lamp_on before it is replaced by lamp.
                    lamp_on.clearAnimation();
                    lamp_on.setAnimation(null);
                    lamp.setVisibility(View.VISIBLE);
                    lit = true;
                    // Lighting pauses the prayer track and swaps the button icon to play. The icon
                    // then matches the player state that playmusic's handler checks on its next
                    // tap.
                    if (player != null) {
                        if (player.isPlaying()) {

                            player.pause();
                            playmusic.setImageResource(R.drawable.play);
                        }
                    }

                }
            }
        });
        stick_on.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                // Mirrors the lamp_on handler and uses the same lit flag, so whichever of the two
                // is tapped first is the only one that lights.
                if (lit == false) {
                    stick_on.setVisibility(View.GONE);
                    stick_on.clearAnimation();
                    stick_on.setAnimation(null);
                    agarbati.setVisibility(View.VISIBLE);
                    lit = true;
                    // As with the lamp, a playing track is paused and the icon reset to play; a
                    // track that is already paused is left alone.
                    if (player != null) {
                        if (player.isPlaying()) {

                            player.pause();
                            playmusic.setImageResource(R.drawable.play);
                        }
                    }

                }

            }
        });
        playmusic.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // isPlaying() decides the toggle. When the track is paused or stopped, start()
                // plays it and the pause icon is shown; when it is playing, it is paused and the
                // play icon is shown. After the track ends, isPlaying() is false, so the next tap
                // calls start() and playback begins again from the start.
                if (player != null) {
                    if (!player.isPlaying()) {
                        player.start();
                        playmusic.setImageResource(R.drawable.pause);
                    } else {
                        playmusic.setImageResource(R.drawable.play);
                        player.pause();
                    }

                }

            }
        });
        // playmusic is shown after 100 ms, well before the 1000 ms post reveals the rest.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                playmusic.setVisibility(View.VISIBLE);
            }
        }, 100);
    }

    @Override
    public final void onBackPressed() {
        // reset() returns each player to the Idle state, so audio stops before
        // super.onBackPressed() closes the activity; release happens later in onDestroy.
        player.reset();
        defaultPlayer.reset();
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // release() frees both players' native resources. It runs whether or not the players were
        // already reset through back_btn or the back key, and neither player is used after this.
        player.release();
        defaultPlayer.release();
        super.onDestroy();
    }
}
