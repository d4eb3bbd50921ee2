// Stand-in for the ad SDK (no network, no real ads): only what this project calls.
package adsclient;

import android.content.Context;

/** Runs the manager's initialization on the executor it is handed to. */
public class BackgroundInitTask implements Runnable {

    public final MobileAdsSettingManager manager;
    public final Context context;

    public BackgroundInitTask(MobileAdsSettingManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final void run() {
        manager.startInitialization(context);
    }
}
