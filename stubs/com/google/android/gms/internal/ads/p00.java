// Stand-in for the ad SDK (no network, no real ads): only what this project calls.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads what o00.writeToParcel wrote: fields 1 and 2 inside the object header. */
public final class p00 implements Parcelable.Creator<o00> {

    @Override
    public o00 createFromParcel(Parcel parcel) {
        parcel.readInt();
        int end = parcel.readInt() + parcel.dataPosition();
        String g = null;
        String h = null;
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt();
            int next = parcel.readInt() + parcel.dataPosition();
            if (id == 1) {
                g = parcel.readString();
            } else if (id == 2) {
                h = parcel.readString();
            }
            parcel.setDataPosition(next);
        }
        return new o00(g, h);
    }

    @Override
    public o00[] newArray(int size) {
        return new o00[size];
    }
}
