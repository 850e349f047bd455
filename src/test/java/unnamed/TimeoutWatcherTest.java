/*
 * Tests TimeoutWatcher, which waits on its latch for a given time on its own joinable thread. It
 * runs the callback and sets timedOut only when the wait runs out.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class TimeoutWatcherTest {

	@Test
	public void timesOutUnlessCountedDown() throws InterruptedException {
		AtomicInteger calls = new AtomicInteger();
		TimeoutCallback callback = calls::incrementAndGet;

		TimeoutWatcher late = new TimeoutWatcher(callback, 20);
		late.join();
		assertTrue(late.timedOut);
		assertEquals(1, calls.get());

		// Counting the latch down before join ends the wait early, so the call count stays at the
		// first watcher's 1.
		TimeoutWatcher inTime = new TimeoutWatcher(callback, 10_000);
		inTime.latch.countDown();
		inTime.join();
		assertFalse(inTime.timedOut);
		assertEquals(1, calls.get());
	}
}
