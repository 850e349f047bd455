/*
 * Checks that FullScreenCallbackStub turns incoming Binder transactions into listener calls. The
 * helper builds each request from an interface token and, for code 1 only, a parcelled error. The
 * test sends codes 1 to 5 to a stub with a listener and to one with a null listener, then checks
 * code 6 and a wrong token. Recorded events show which codes reach the listener.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.ads.internal.client.zze;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FullScreenCallbackStubTest {

	/**
	 * Returns whether the stub claimed the code. The reply is read only when it did, so that
	 * readException rethrows any exception the stub wrote there.
	 */
	static boolean transact(FullScreenCallbackStub stub, int code, String token)
			throws RemoteException {
		Parcel data = Parcel.obtain(), reply = Parcel.obtain();
		data.writeInterfaceToken(token);
		if (code == 1) {
			// writeTypedObject writes a presence flag before the error's own fields, so the stub
			// must read it back as a typed zze.
			data.writeTypedObject(new zze("no fill"), 0);
		}
		boolean handled = stub.transact(code, data, reply, 0);
		if (handled) {
			reply.readException();
		}
		return handled;
	}

	@Test
	public void turnsTransactionsIntoListenerEvents() throws RemoteException {
		String token = "com.google.android.gms.ads.internal.client.IFullScreenContentCallback";
		List<String> events = new ArrayList<>();
		FullScreenCallbackStub stub = new FullScreenCallbackStub(new FullScreenListener() {
			@Override public void onAdImpression() { events.add("impression"); }
			@Override public void onAdDismissed() { events.add("dismissed"); }
			@Override public void onAdFailedToShow(String error) { events.add(error); }
		});
		// A stub with a null listener must still accept codes 1 to 5 without throwing.
		FullScreenCallbackStub silent = new FullScreenCallbackStub(null);
		for (int code = 1; code <= 5; code++) {
			assertTrue(transact(stub, code, token));
			assertTrue(transact(silent, code, token));
		}
		assertFalse(transact(stub, 6, token));
		// Five codes give only three events. Code 1 passes the error message, two of codes 2 to 5
		// give impression then dismissed, and the other two record nothing.
		assertEquals(List.of("no fill", "impression", "dismissed"), events);
		// A token that does not match makes the stub reject the call with SecurityException, which
		// reaches this caller.
		assertThrows(SecurityException.class, () -> transact(stub, 2, "other"));
	}
}
