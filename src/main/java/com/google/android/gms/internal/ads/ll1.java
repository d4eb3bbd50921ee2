/*
 * Holds two shared constants and a bit-mask test.
 */
package com.google.android.gms.internal.ads;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Intent;
import android.os.Build;

public final class ll1 {
    // PendingIntent.FLAG_IMMUTABLE on API 23 and later, no flag before
    public static final int a = Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 ? PendingIntent.FLAG_IMMUTABLE : 0;
    public static final ClipData b = ClipData.newIntent("", new Intent());

    /**
     * True only when every bit of which is set in flag: a(6, 2) is true, a(4, 6) is false, and
     * which 0 always passes.
     */
    public static boolean a(int flag, int which) {
        return (flag & which) == which;
    }
}
