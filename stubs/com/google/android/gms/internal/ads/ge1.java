// Stand-in for the ad SDK (no network, no real ads): only what this project calls.
package com.google.android.gms.internal.ads;

/** The ad's targeting. */
public final class ge1 {
    public String f;
}
