package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the ads SDK's ad error, sent through a Binder (the SDK is not served). */
public final class zze implements Parcelable {
    public final String message;

    public zze(String message) {
        this.message = message;
    }

    /** What the app is told of the error. */
    public String s() {
        return message;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeString(message);
    }

    public static final Creator<zze> CREATOR = new Creator<zze>() {
        @Override public zze createFromParcel(Parcel in) {
            return new zze(in.readString());
        }

        @Override public zze[] newArray(int size) {
            return new zze[size];
        }
    };
}
