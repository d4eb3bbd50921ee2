// Stand-in for the ad SDK (no network, no real ads): only what this project calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface fm0 {
    void v(boolean flag, Context context, lh0 callback);
}
