// Stand-in for the ad SDK (no network, no real ads): only what this project calls.
package adrequest;

public final class AdRequestInfo {

    public AdRequestInfo(Builder builder) {
    }

    public static final class Builder {
    }
}
