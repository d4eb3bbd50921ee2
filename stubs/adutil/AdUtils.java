// Stand-in for the ad SDK (no network, no real ads): only what this project calls.
package adutil;

import android.content.Context;
import android.os.PowerManager;

public final class AdUtils {

    /** Whether the device's screen is on and interactive. */
    public static boolean checkDeviceState(Context context) {
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return power != null && power.isInteractive();
    }
}
