// Stand-in for the ad SDK (no network, no real ads): only what this project calls.
package adsinternal;

import adutil.AdUtils;

public final class AdsServices {

    public static final AdsServices instance = new AdsServices();

    public final AdUtils utils = new AdUtils();
}
