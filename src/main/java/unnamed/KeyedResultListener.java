/*
 * When a result succeeds and the owner has a current response, marks key as loaded on the owner
 * and reports that response. A config flag chooses whether this runs inside a lock on this
 * listener.
 */
package unnamed;

public final class KeyedResultListener implements ResultListener {
	public final String key;
	public final AdManager owner;

	public KeyedResultListener(AdManager owner, String key) {
		this.key = key;
		this.owner = owner;
	}

	@Override public final void onResult(ResultData result) {
		// The cast unboxes the flag, so a missing entry would throw.
		if ((Boolean)AppServices.INSTANCE.config.get(FeatureKeys.SYNC_LISTENER_KEY)) {
			// The lock is on this listener only, so it serialises calls through this instance but
			// no other writers of owner state.
			synchronized (this) {
				if (result.succeeded) {
					if (owner.currentResponse == null) {
						return;
					}

					owner.loadedKeys.put(key, true);
					owner.notifyLoaded(
						owner.currentResponse.getTrackingId(),
						owner.currentResponse.getOrigin(),
						owner.currentResponse.getPayload(),
						true
					);
				}
			}
		} else {
			if (result.succeeded && owner.currentResponse != null) {
				owner.loadedKeys.put(key, true);
				owner.notifyLoaded(
					owner.currentResponse.getTrackingId(),
					owner.currentResponse.getOrigin(),
					owner.currentResponse.getPayload(),
					true
				);
			}
		}
	}
}
