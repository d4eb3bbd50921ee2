// Stand-in for the ad SDK (no network, no real ads): only what this project calls.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

/**
 * Writes fields as (id, byte length, value); u opens a field or the object header and A closes it
 * by filling in its length.
 */
public final class z4_2 {

    public static int u(Parcel parcel, int id) {
        parcel.writeInt(id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void A(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void n(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = u(parcel, id);
            parcel.writeString(value);
            A(parcel, start);
        }
    }
}
