/*
 * A parcelable pair of strings, created from parcels by p00 and written as fields 1 and 2.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelBase;

public final class o00 extends SafeParcelBase {
    public static final Parcelable.Creator<o00> CREATOR = new p00();

    public final String g;

    public final String h;

    public o00(String g, String h) {
        this.g = g;
        this.h = h;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value u returns is handed to A, so both field writes must stay between these two
        // calls.
        int start = z4_2.u(parcel, 20293);
        z4_2.n(parcel, 1, this.g);
        z4_2.n(parcel, 2, this.h);
        z4_2.A(parcel, start);
    }
}
