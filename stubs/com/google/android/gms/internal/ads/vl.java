// Stand-in for the ad SDK (no network, no real ads): only what this project calls.
package com.google.android.gms.internal.ads;

/** A switch, off unless set. */
public final class vl {

    public static final vl a = new vl();
    public static final vl b = new vl();

    public volatile boolean value;

    public Object d() {
        return value;
    }
}
