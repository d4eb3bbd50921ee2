// Stand-in for the ad SDK (no network, no real ads): only what this project calls.
package com.google.android.gms.internal.ads;

/** An ad's web view. */
public class f70 extends u60 {
}
