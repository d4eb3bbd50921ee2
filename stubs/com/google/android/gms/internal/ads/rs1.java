// Stand-in for the ad SDK (no network, no real ads): only what this project calls.
package com.google.android.gms.internal.ads;

import future.ResultFuture;

public final class rs1 {
    /** Waits for the future's value; a failure is thrown unchecked. */
    public static Object x(ResultFuture future) {
        return future.join();
    }
}
