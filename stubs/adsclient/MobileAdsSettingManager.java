// Stand-in for the ad SDK (no network, no real ads): only what this project calls.
package adsclient;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class MobileAdsSettingManager {

    public interface Listener {
        void onInitializationComplete(String status);
    }

    private static final MobileAdsSettingManager INSTANCE = new MobileAdsSettingManager();

    public final Object listenerLock = new Object();
    public final Object settingLock = new Object();
    public final List<Listener> listeners = new ArrayList<>();
    public final Object requestConfiguration = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public AdsClient client;

    public static MobileAdsSettingManager getInstance() {
        return INSTANCE;
    }

    public String getInitializationStatus() {
        return isInitialized ? "READY" : "NOT_READY";
    }

    public void createClient(Context context) throws RemoteException {
        if (client == null) {
            client = new AdsClient();
        }
    }

    public void startInitialization(Context context) {
        client.initialize();
    }
}
