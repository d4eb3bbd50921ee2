/*
 * Logs the status Mobile Ads reports when initialization completes, and changes no state.
 */
package callbacks;

import android.util.Log;

import adsclient.MobileAdsSettingManager;

/**
 * Told once when Mobile Ads initialization completes.
 */
public final class InitCompleteListener implements MobileAdsSettingManager.Listener {

    @Override
    public final void onInitializationComplete(String status) {
        Log.d("WebActivity", "Mobile Ads initialized: " + status);
    }
}
