// Stand-in for the ad SDK (no network, no real ads): only what this project calls.
package interstitial;

import android.app.Activity;
import android.content.Context;

import adrequest.AdRequestInfo;

/** An interstitial that load hands straight to its callback; show records the activity. */
public final class Interstitial {

    public abstract static class LoadCallback {
        public abstract void onAdLoaded(Interstitial interstitialAd);

        public abstract void onAdFailedToLoad(String error);
    }

    public final String adUnitId;
    public Activity shownOn;

    public Interstitial(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequestInfo request, LoadCallback callback) {
        callback.onAdLoaded(new Interstitial(adUnitId));
    }

    public void show(Activity activity) {
        shownOn = activity;
    }
}
