/*
 * Runs a live wallpaper whose settings come from static fields on MainActivity, read once in
 * onCreate. loadBackground opens an image from the assets/back folder and scales it to the surface
 * size captured in onSurfaceCreated. onSurfaceCreated then sends message 0 to the engine's
 * WallpaperHandler; that message is removed again when the surface or the engine is destroyed.
 * Every touch goes through a GestureDetector to onDown, which, as the settings allow, marks
 * particles near the touch, steps to the next background and plays the bell sound.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.fenbevan.livewallpaper.radhakrishna.MainActivity;
import com.fenbevan.livewallpaper.radhakrishna.R;
import com.fenbevan.livewallpaper.radhakrishna.RKLiveWallpaperService;

import java.io.InputStream;
import java.util.ArrayList;

public final class LiveWallpaperEngine extends WallpaperService.Engine implements GestureDetector.OnGestureListener {
    public final RKLiveWallpaperService service;
    public String[] assetNames;
    public Drawable backDrawable;
    public Bitmap scaledBackground;
    public int screenHeight;
    public int screenWidth;
    /**
     * Index into the assets/back listing; onDown steps it up to 23 and then wraps it to 0.
     */
    public int backIndex = 0;

	public LiveWallpaperEngine(RKLiveWallpaperService service) {
		// Engine is an inner class of WallpaperService, so its constructor needs the enclosing
		// service instance passed this way.
		service.super();
		this.service = service;
		handler = new WallpaperHandler(this);
	}

	public final WallpaperHandler handler;
	public ArrayList particles;
	public Bitmap sprite1;
	public Bitmap sprite2;
	public Bitmap sprite3;
	public Bitmap sprite4;
	public Bitmap sprite5;
	public Bitmap sprite6;
	public int lastIndex;
	public GestureDetector gestureDetector;
	public float touchX;
	public float touchY;

	public MediaPlayer bellPlayer;
	/**
	 * Set in onCreate from the speed setting: 15 for Slow, 7 for Normal, 0 for Fast, and left at 0
	 * for any other value.
	 */
	public int delay;
	/**
	 * Upper bound on how many particles onDown checks: 10, 25 or 50 from the item count setting,
	 * otherwise 0, which makes onDown check none.
	 */
	public int maxItems;
	public boolean touched = false;
	public String backgroundText;
	public String selectedFlower;
	public boolean downward;
	public Paint paint;


	/**
	 * Lists assets/back on every call and opens the entry at the given index. A load failure is
	 * only printed, and the background loaded before stays. The bitmap is scaled to the size
	 * recorded in onSurfaceCreated, so that must run first.
	 */
	public void loadBackground(int index) {

		try {
			// The folder is listed again on every call, so the index is resolved against its
			// current contents; an index past the end lands in the catch.
			assetNames = service.getResources().getAssets().list("back");  // here back is folder name under assets

			InputStream stream = service.getAssets().open("back/"+assetNames[index]);
			backDrawable = Drawable.createFromStream(stream, null);
			stream.close();

		} catch (Exception e) {
			e.printStackTrace();
			return;
		}


	    // Reached only after a successful load, since the catch returns.
	    scaledBackground = Bitmap.createScaledBitmap(((BitmapDrawable) backDrawable ).getBitmap(), screenWidth, screenHeight, true);
	}

    @Override
    public void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate( surfaceHolder);

        System.out.println("Engine: onCreate");

        particles = new ArrayList();
        this.sprite1 = BitmapFactory.decodeResource(service.getResources(), R.drawable.img1);
        this.sprite2 = BitmapFactory.decodeResource(service.getResources(), R.drawable.img2);
        this.sprite3 = BitmapFactory.decodeResource(service.getResources(), R.drawable.img3);
        this.sprite4 = BitmapFactory.decodeResource(service.getResources(), R.drawable.img4);
        this.sprite5 = BitmapFactory.decodeResource(service.getResources(), R.drawable.img5);
        this.sprite6 = BitmapFactory.decodeResource(service.getResources(), R.drawable.img6);
        paint = new Paint();
        paint.setAntiAlias(true);

        lastIndex = -1 ;
        this.gestureDetector = new GestureDetector(this);
        // Taps reach onTouchEvent only once touch events are enabled.
        setTouchEventsEnabled(true);

        // Both stay -1 until onDown records a touch.
        touchX = -1;
		touchY = -1;

		bellPlayer = MediaPlayer.create(service.getApplicationContext(), R.raw.bell);
		if(MainActivity.speed.equals("Slow")){
			delay = 15;
		}
		if(MainActivity.speed.equals("Normal")){
			delay = 7;
		}
		if(MainActivity.speed.equals("Fast")){
			delay = 0;
		}
		if(MainActivity.flowerCount.equals("Less")){
			maxItems = 10;
		}
		if(MainActivity.flowerCount.equals("Medium")){
			maxItems = 25;
		}
		if(MainActivity.flowerCount.equals("More")){
			maxItems = 50;
		}

	    backgroundText = MainActivity.wallpaperBackground;
	    // A background setting that is not an integer throws NumberFormatException out of
	    // onCreate.
	    backIndex = Integer.parseInt(backgroundText);
	    selectedFlower = MainActivity.selectedFlower;
	    if(MainActivity.fallingDirection.equals("Down")){
	    	downward = true;
	    }else{
	    	downward = false;
	    }

		 // The engine's handler, so that onDestroy removes this post too.
		 handler.postDelayed(new DelayedTask(3, LiveWallpaperEngine.this), MainActivity.changeIntervalMs);

    }

    @Override
    public void onDestroy() {
        System.out.println("Engine: onDestroy");
        // Pending message-0 entries are removed first; once bellPlayer is released here, onDown
        // must not run again.
        handler.removeMessages(0);
        bellPlayer.release();
        super.onDestroy();
    }

	@Override
	public boolean onDown(MotionEvent e) {

		if(MainActivity.flowerOnTouch.equals("on")) {
				touchX = e.getX();
				touchY = e.getY();
				// Only the first maxItems particles are tested, or fewer if the list is shorter.
				int min = Math.min(maxItems, particles.size());
				for (int i = 0; i < min; i++) {
					Particle p = (Particle) particles.get(i);
					// Distances are measured from each sprite's centre, and a hit needs both axes
					// within 80 pixels: centre (200, 300) and touch (250, 360) give 50 and 60, a
					// hit. A centre x exactly equal to the touch x is not marked.
					float x = p.x + p.bitmap.getWidth() / 2.0f;
					float y = p.y + p.bitmap.getHeight() / 2.0f;
					float xd = Math.abs(x - touchX);
					float yd = Math.abs(y - touchY);
					if (p.clicked == false && xd <= 80 && yd <= 80 && x != touchX) {
						p.clicked = true;
					}
				}

		}

        if (MainActivity.changeOnTouch.equals("on")){
			// Cycles the background: 22 becomes 23, and 23 or above wraps to 0, each followed by a
			// reload.
			if(backIndex <= 22){
				backIndex+=1;
				loadBackground(backIndex);
			}else if(backIndex > 22){
				backIndex = 0;
				loadBackground(backIndex);
			}
		}
	    if(MainActivity.sound.equals("on")) {
	    	bellPlayer.start();
	    }
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return true;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
		super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
		System.out.println("xPixelOffset: " + xPixelOffset + ", yPixelOffset: " + yPixelOffset);
	}

    @Override
    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        super.onSurfaceChanged(holder, format, width, height);
    }
    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);

        System.out.println("Engine: onSurfaceCreate");

        try {
	    	// The canvas is locked only to read the surface size that loadBackground scales to; a
	    	// null canvas throws into the empty catch.
	    	Canvas c = holder.lockCanvas();
        	this.screenHeight = c.getHeight();
        	this.screenWidth = c.getWidth();

        	// Uses the configured background, not backIndex, so a recreated surface returns to the
        	// setting rather than the last touched background.
        	loadBackground(Integer.parseInt(backgroundText));

	    	holder.unlockCanvasAndPost(c);

            // Messages start after the background load, whose failure is printed there. Any
            // exception in this block is dropped, so none are sent.
            this.handler.sendEmptyMessage(0);
        } catch (Exception er) {}
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        System.out.println("Engine: onSurfaceDestroyed");
        handler.removeMessages(0);

        // Nulling the field after recycling keeps a second destroy from recycling the same bitmap
        // again.
        if (scaledBackground != null) {
        	scaledBackground.recycle();
        	scaledBackground = null;
        }

        super.onSurfaceDestroyed(holder);
    }

	@Override
	public void onTouchEvent(MotionEvent ev) {
		super.onTouchEvent(ev);
		// Every event goes to the detector, which calls onDown on a press.
		this.gestureDetector.onTouchEvent(ev);

		int event = ev.getAction();
		Point pt = new Point();
		pt.x = (int) ev.getX();
		pt.y = (int) ev.getY();

		switch(event) {
			case MotionEvent.ACTION_DOWN:
				if (touched == false) {
					touched = true;
				}
				break;
		}
	}
}
