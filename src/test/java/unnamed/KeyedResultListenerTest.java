/*
 * Runs AdManager.showBanner and KeyedResultListener against a Robolectric activity. showBanner
 * puts an ad view in the container, shows the frame, and stores the loaded key and the current
 * response. A result then decides whether key "k" is marked and the frame shown. The test reads
 * and edits the manager's loadedKeys and currentResponse directly. Config flags in
 * AppServices.INSTANCE are cleared after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyedResultListenerTest {
	Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	FrameLayout container = new FrameLayout(activity), frame = new FrameLayout(activity);
	AdManager manager = AdManager.getInstance(activity);

	@After
	public void resetFlags() {
		AppServices.INSTANCE.config.clear();
	}

	/**
	 * Clears the keys and hides the frame first, so the checks that follow see only the effect of
	 * this one result.
	 */
	void result(boolean succeeded) {
		manager.loadedKeys.clear();
		frame.setVisibility(View.GONE);
		new KeyedResultListener(manager, "k").onResult(new ResultData(succeeded));
	}

	@Test
	public void showBannerLeavesBannerInContainerAndShowsFrame() {
		frame.setVisibility(View.GONE);
		manager.showBanner(container, frame, activity);
		assertEquals("Ad", ((TextView) container.getChildAt(0)).getText().toString());
		assertEquals(View.VISIBLE, frame.getVisibility());
		// showBanner keys the load by the activity's class name, and the stored response carries
		// that name as its tracking id.
		assertEquals(true, manager.loadedKeys.get(Activity.class.getName()));
		assertEquals(Activity.class.getName(), manager.currentResponse.getTrackingId());
		assertEquals(activity.getPackageName(), manager.currentResponse.getOrigin());
	}

	@Test
	public void marksKeyAndShowsFrameOnSuccessWithResponse() {
		// The same steps run with the SYNC_LISTENER_KEY flag on and then off, and both paths must
		// give the same outcome.
		for (boolean sync : new boolean[] {true, false}) {
			// Calling showBanner again restores currentResponse, because the previous pass set it
			// to null.
			manager.showBanner(container, frame, activity);
			AppServices.INSTANCE.config.put(FeatureKeys.SYNC_LISTENER_KEY, sync);
			result(false);
			assertNull(manager.loadedKeys.get("k"));
			assertEquals(View.GONE, frame.getVisibility());
			result(true);
			assertTrue(manager.loadedKeys.get("k"));
			assertEquals(View.VISIBLE, frame.getVisibility());
			// With no current response, even a successful result leaves "k" unmarked and the frame
			// hidden.
			manager.currentResponse = null;
			result(true);
			assertNull(manager.loadedKeys.get("k"));
			assertEquals(View.GONE, frame.getVisibility());
		}
	}
}
