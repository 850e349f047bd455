/*
 * Receives binder transactions for a full-screen content callback and forwards them to a listener
 * that may be null. Codes 1-3 become failed-to-show, impression and dismissed, codes 4 and 5 are
 * acknowledged with no action, and any other code is rejected.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class FullScreenCallbackStub extends DescriptorBinder implements FullScreenCallback {
	public final FullScreenListener callback;

	public FullScreenCallbackStub(FullScreenListener callback) {
		super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
		this.callback = callback;
	}

	/**
	 * Returns false for unknown codes without writing to reply. Handled codes get an empty
	 * no-exception reply.
	 */
	@Override public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
		switch (code) {
			case 1:
				zze error = (zze) ParcelHelper.readParcelable(data, zze.CREATOR);
				ParcelHelper.endRead(data);
				onFailedToShow(error);
				break;
			case 2:
				onImpression();
				break;
			case 3:
				onDismissed();
				break;
			default:
				switch (code) {
					case 4:
					case 5:
						break;
					default:
						return false;
				}
		}

		reply.writeNoException();
		return true;
	}

	@Override public final void onShown() {
	}

	@Override public final void onImpression() {
		if (callback != null) {
			callback.onAdImpression();
		}
	}

	@Override public final void onClicked() {
	}

	@Override public final void onDismissed() {
		if (callback != null) {
			callback.onAdDismissed();
		}
	}

	@Override public final void onFailedToShow(zze error) {
		if (callback != null) {
			// Only error.s() is passed on; with a listener set, a null error would throw here.
			callback.onAdFailedToShow(error.s());
		}
	}
}
