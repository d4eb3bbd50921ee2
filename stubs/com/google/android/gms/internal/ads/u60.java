// Stand-in for the ad SDK (no network, no real ads): only what this project calls.
package com.google.android.gms.internal.ads;

/** An ad view; M0 records the flag it is given. */
public class u60 {
    public boolean flag;

    public void M0(boolean flag) {
        this.flag = flag;
    }
}
