// Stand-in for the ad SDK (no network, no real ads): only what this project calls.
package com.google.android.gms.internal.ads;

import android.util.Log;

/** The SDK's log. */
public final class a30 {

    public static void b(String message) {
        Log.i("Ads", message);
    }

    public static void h(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
