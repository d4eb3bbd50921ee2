// Stand-in for the ad SDK (no network, no real ads): only what this project calls.
package com.google.android.gms.internal.ads;

/** The mediation adapter creator; the stand-in has no adapters. */
public final class yt {
}
