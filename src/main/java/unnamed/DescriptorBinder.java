package unnamed;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A Binder for one interface descriptor; its calls reach dispatchTransaction once their
 * interface token is checked.
 */
public abstract class DescriptorBinder extends Binder {

    public DescriptorBinder(String descriptor) {
        attachInterface(null, descriptor);
    }

    /** Returns false for a code it does not handle. */
    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply);

    @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return dispatchTransaction(code, data, reply);
    }
}
