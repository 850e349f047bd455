package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {

    /** Reads a present flag, then the object if the flag is set; else null. */
    public static Object readParcelable(Parcel data, Parcelable.Creator creator) {
        return data.readInt() == 0 ? null : creator.createFromParcel(data);
    }

    /** Ends reading: every byte sent must have been read. */
    public static void endRead(Parcel data) {
        if (data.dataAvail() > 0) {
            throw new BadParcelableException("unread bytes: " + data.dataAvail());
        }
    }
}
