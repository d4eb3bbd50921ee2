// Stand-in for the ad SDK (no network, no real ads): only what this project calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import adrequest.AdRequestInfo;

/** The banner's place in the layout; loadAd keeps the request and serves nothing. */
public final class AdView extends View {

    public AdRequestInfo request;

    /**
     * This stub extends View, so it can hold no child views; the SDK's AdView is a ViewGroup that
     * holds the ad's views.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequestInfo request) {
        this.request = request;
    }
}
