// Stand-in for the ad SDK (no network, no real ads): only what this project calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** Flag keys; a stand-in has no stored flags to load, so a(context) does nothing. */
public final class lk {

    public static final String p9 = "init_on_bg_thread";

    public static void a(Context context) {
    }
}
