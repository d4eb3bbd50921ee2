/*
 * Implements fm0 by launching an ad overlay: v takes the result of rs1.x on field i, builds
 * OverlaySettings and packs them with values from j, h, k and l into an AdOverlayInfoParcel for
 * SharedStatics.startAdOverlay. Each value read from m depends on n; when n is false they become
 * false, false and 0.0f. The overlay starts on the context handed to v, while the stored context g
 * is used only for the device-state check.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import adsinternal.OverlaySettings;
import adutil.AdUtils;
import future.ResultFuture;
import shared.SharedStatics;

public final class l11 implements fm0 {

    public final Context g;

    public final e30 h;

    public final ResultFuture i;

    public final vd1 j;

    public final u60 k;

    public final ge1 l;

    public final jq m;

    public final boolean n;

    public final oz0 o;

    public l11(Context context, e30 info, n30 future, vd1 adConfig, f70 view, ge1 targeting, boolean enabled, jq settings, oz0 listener) {
        this.g = context;
        this.h = info;
        this.i = future;
        this.j = adConfig;
        this.k = view;
        this.l = targeting;
        this.m = settings;
        this.n = enabled;
        this.o = listener;
    }

    @Override
    public final void v(boolean flag, Context context, lh0 callback) {
        boolean settingState;
        ul0 result = (ul0) rs1.x(this.i);
        this.k.M0(true);
        boolean settingCheck = this.n ? this.m.c(false) : false;
        boolean deviceState = AdUtils.checkDeviceState(this.g);
        if (this.n) {
            // Only m.b is read while holding m's monitor; the c and a calls on m are made outside
            // it.
            synchronized (this.m) {
                settingState = this.m.b;
            }
        } else {
            settingState = false;
        }
        OverlaySettings overlaySettings = new OverlaySettings(settingCheck, deviceState, settingState, this.n ? this.m.a() : 0.0f, flag, this.j.O, false);
        // callback.e() runs before the parcel is built, and the same callback, possibly null, is
        // then stored in the parcel.
        if (callback != null) {
            callback.e();
        }
        cm0 listenerSource = result.q();
        u60 view = this.k;
        e30 info = this.h;
        int orientation = this.j.Q;
        String url = this.j.B;
        zd1 ids = this.j.s;
        // ids.b fills the earlier parcel slot and ids.a the later one, so this order must be kept.
        String firstId = ids.b;
        String secondId = ids.a;
        // The o listener reaches the parcel only when j.i0 is set; otherwise the parcel gets null.
        oz0 listener = this.j.i0 ? this.o : null;
        String targetingValue = this.l.f;
        AdOverlayInfoParcel adOverlayInfoParcel = new AdOverlayInfoParcel(listenerSource, view, orientation, info, url, overlaySettings, firstId, secondId, targetingValue, callback, listener);
        SharedStatics.startAdOverlay(context, adOverlayInfoParcel, true);
    }
}
