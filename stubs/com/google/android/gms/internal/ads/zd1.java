// Stand-in for the ad SDK (no network, no real ads): only what this project calls.
package com.google.android.gms.internal.ads;

/** An ad's pair of ids. */
public final class zd1 {
    public String a;
    public String b;
}
