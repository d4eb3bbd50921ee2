// Stand-in for the ad SDK (no network, no real ads): only what this project calls.
package com.google.android.gms.ads.internal.overlay;

import android.os.Parcel;

import com.google.android.gms.internal.ads.cm0;
import com.google.android.gms.internal.ads.e30;
import com.google.android.gms.internal.ads.lh0;
import com.google.android.gms.internal.ads.oz0;
import com.google.android.gms.internal.ads.u60;
import com.google.android.gms.internal.ads.z4_2;

import adsinternal.OverlaySettings;
import safeparcel.SafeParcelBase;

/** What the ad overlay activity shows and whom it tells. */
public final class AdOverlayInfoParcel extends SafeParcelBase {

    public final cm0 listenerSource;
    public final u60 view;
    public final int orientation;
    public final e30 info;
    public final String url;
    public final OverlaySettings settings;
    public final String firstId;
    public final String secondId;
    public final String targetingValue;
    public final lh0 callback;
    public final oz0 listener;

    public AdOverlayInfoParcel(cm0 listenerSource, u60 view, int orientation, e30 info, String url, OverlaySettings settings,
                               String firstId, String secondId, String targetingValue, lh0 callback, oz0 listener) {
        this.listenerSource = listenerSource;
        this.view = view;
        this.orientation = orientation;
        this.info = info;
        this.url = url;
        this.settings = settings;
        this.firstId = firstId;
        this.secondId = secondId;
        this.targetingValue = targetingValue;
        this.callback = callback;
        this.listener = listener;
    }

    /** Only the plain values cross a parcel; the objects stay in this process. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This stub has no CREATOR field, so Android cannot read this class back from a parcel;
        // the SDK's class has one.
        int start = z4_2.u(parcel, 20293);
        z4_2.n(parcel, 1, url);
        z4_2.n(parcel, 2, firstId);
        z4_2.n(parcel, 3, secondId);
        z4_2.n(parcel, 4, targetingValue);
        z4_2.A(parcel, start);
    }
}
