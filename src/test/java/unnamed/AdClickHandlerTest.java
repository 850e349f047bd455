/*
 * Robolectric tests of AdClickHandler, where opening a URL depends on the listener's click option,
 * a URL config flag with its template list, and a block flag. Each URL opened is read back from
 * the intents recorded on the application's shadow.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdClickHandlerTest {
	Application app = RuntimeEnvironment.getApplication();

	/** The last activity started, not yet checked. */
	String opened() {
		Intent intent = shadowOf(app).getNextStartedActivity();
		// Each call takes one recorded intent and returns null once none are left.
		return intent == null ? null : intent.getAction() + " " + intent.getDataString();
	}

	@Test
	public void reportsClickThroughListenerOnlyWhenEnabledAndNotBlocked() {
		AdEventHandler listener = new AdEventHandler(app);
		AdClickHandler handler = new AdClickHandler(app, listener);
		// With a new listener whose click option is off, nothing opens and clicks report as
		// disabled.
		handler.handleClick("http://x/y");
		assertNull(opened());
		assertTrue(handler.isClickDisabled());

		listener.options.clickEnabled = true;
		handler.urlConfig.r = true;
		handler.urlConfig.s = Arrays.asList("http://t/{NAVIGATION_URL}");
		handler.handleClick("http://x/y");
		// With a listener, only the plain URL opens and the template adds no second intent.
		assertEquals(Intent.ACTION_VIEW + " http://x/y", opened());
		assertNull(opened());
		assertFalse(handler.isClickDisabled());
		handler.forceBlocked = true;
		assertTrue(handler.isClickDisabled());
	}

	@Test
	public void withoutListenerOpensEachTemplateWithEncodedUrl() {
		AdClickHandler handler = new AdClickHandler(app, null);
		handler.urlConfig.r = true;
		handler.urlConfig.s = Arrays.asList("", "http://t/?u={NAVIGATION_URL}",
			"http://u/{NAVIGATION_URL}");
		// Without a listener, the empty template opens nothing, and the other two open with the
		// URL percent-encoded, a space as %20 and a slash as %2F.
		handler.handleClick("a b/c");
		assertEquals(Intent.ACTION_VIEW + " http://u/a%20b%2Fc", opened());
		assertEquals(Intent.ACTION_VIEW + " http://t/?u=a%20b%2Fc", opened());
		assertNull(opened());
	}
}
