// Stand-in for the ad SDK (no network, no real ads): only what this project calls.
package com.google.android.gms.internal.ads;

import future.ResultFuture;

/** A future that is completed by whoever holds it. */
public final class n30 extends ResultFuture {
}
