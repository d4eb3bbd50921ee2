// Stand-in for the ad SDK (no network, no real ads): only what this project calls.
package com.google.android.gms.internal.ads;

/** The app's ad volume settings. */
public final class jq {
    public boolean muted;
    public boolean b;
    public float volume;

    public boolean c(boolean defaultMuted) {
        return muted || defaultMuted;
    }

    public float a() {
        return volume;
    }
}
