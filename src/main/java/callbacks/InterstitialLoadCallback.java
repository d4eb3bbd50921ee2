package callbacks;

import android.util.Log;

import com.lanvarix.paidevelop.WebActivity;

import interstitial.Interstitial;

/**
 * Keeps the loaded interstitial in the activity, to be shown when a page finishes.
 */
public final class InterstitialLoadCallback extends Interstitial.LoadCallback {

    public final WebActivity activity;

    public InterstitialLoadCallback(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(Interstitial interstitialAd) {
        // Replaces any ad loaded earlier.
        activity.interstitialAd = interstitialAd;
    }

    @Override
    public final void onAdFailedToLoad(String error) {
        Log.d("TAG", error);
        // Cleared on failure, so a page that finishes afterwards has no ad to show and must not
        // fail.
        activity.interstitialAd = null;
    }
}
