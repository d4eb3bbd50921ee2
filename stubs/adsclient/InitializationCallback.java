// Stand-in for the ad SDK (no network, no real ads): only what this project calls.
package adsclient;

import java.util.ArrayList;
import java.util.List;

/** Marks the manager initialized and tells each queued listener once. */
public final class InitializationCallback {

    public final MobileAdsSettingManager manager;

    public InitializationCallback(MobileAdsSettingManager manager) {
        this.manager = manager;
    }

    public void onInitialized() {
        List<MobileAdsSettingManager.Listener> queued;
        synchronized (manager.listenerLock) {
            manager.isInitializing = false;
            manager.isInitialized = true;
            queued = new ArrayList<>(manager.listeners);
            manager.listeners.clear();
        }
        String status = manager.getInitializationStatus();
        for (MobileAdsSettingManager.Listener listener : queued) {
            listener.onInitializationComplete(status);
        }
    }
}
