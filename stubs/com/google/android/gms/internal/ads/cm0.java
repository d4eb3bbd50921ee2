// Stand-in for the ad SDK (no network, no real ads): only what this project calls.
package com.google.android.gms.internal.ads;

/** The source of the overlay's click listener. */
public final class cm0 {
}
