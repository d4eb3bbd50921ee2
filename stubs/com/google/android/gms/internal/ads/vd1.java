// Stand-in for the ad SDK (no network, no real ads): only what this project calls.
package com.google.android.gms.internal.ads;

/** An ad's configuration. */
public final class vd1 {
    public boolean O;
    public int Q;
    public String B;
    public zd1 s;
    public boolean i0;
}
