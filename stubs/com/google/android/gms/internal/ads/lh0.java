// Stand-in for the ad SDK (no network, no real ads): only what this project calls.
package com.google.android.gms.internal.ads;

/** The overlay's callback; e() counts that it was told the overlay opens. */
public class lh0 {
    public int calls;

    public void e() {
        calls++;
    }
}
