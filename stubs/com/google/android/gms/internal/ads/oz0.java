// Stand-in for the ad SDK (no network, no real ads): only what this project calls.
package com.google.android.gms.internal.ads;

/** The overlay's event listener. */
public final class oz0 {
}
