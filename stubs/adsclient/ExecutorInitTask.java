// Stand-in for the ad SDK (no network, no real ads): only what this project calls.
package adsclient;

import android.content.Context;

public final class ExecutorInitTask extends BackgroundInitTask {

    public ExecutorInitTask(MobileAdsSettingManager manager, Context context) {
        super(manager, context);
    }
}
