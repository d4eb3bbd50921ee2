// Stand-in for the ad SDK (no network, no real ads): only what this project calls.
package com.google.android.gms.internal.ads;

/** A loaded ad, giving the source of its click listener. */
public final class ul0 {
    public final cm0 listenerSource;

    public ul0(cm0 listenerSource) {
        this.listenerSource = listenerSource;
    }

    public cm0 q() {
        return listenerSource;
    }
}
