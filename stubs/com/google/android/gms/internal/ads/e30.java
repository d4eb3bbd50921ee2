// Stand-in for the ad SDK (no network, no real ads): only what this project calls.
package com.google.android.gms.internal.ads;

/** Version info of the ad SDK. */
public final class e30 {
}
