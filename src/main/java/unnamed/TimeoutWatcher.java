/*
 * Starts its own thread on construction and waits up to timeoutMillis on a one-count latch. If the
 * wait runs out or is interrupted, it calls onTimeout on the listener, if that is still reachable,
 * and then sets timedOut. The listener is held weakly, so the watcher does not keep it alive.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutWatcher extends Thread {
	public final WeakReference owner; // <TimeoutCallback>
	public final long timeoutMillis;
	public final CountDownLatch latch;
	public boolean timedOut;

	public TimeoutWatcher(TimeoutCallback listener, long timeoutMillis) {
		this.owner = new WeakReference(listener);
		this.timeoutMillis = timeoutMillis;
		this.latch = new CountDownLatch(1);
		this.timedOut = false;
		// The thread starts inside the constructor, so run may begin before the constructor
		// returns to its caller.
		this.start();
	}

	@Override public final void run() {
		try {
			if (!latch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
				TimeoutCallback listener = (TimeoutCallback)owner.get();
				if (listener != null) {
					listener.onTimeout();
					timedOut = true;
				}
			}
		} catch (InterruptedException e) {
			TimeoutCallback listener = (TimeoutCallback)owner.get();
			if (listener != null) {
				listener.onTimeout();
				timedOut = true;
			}
		}
	}
}
