// Stand-in for the ad SDK (no network, no real ads): only what this project calls.
package adsclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.yt;

/** Initializes at once, with no adapters to start, and tells the registered callback. */
public final class AdsClient {

    public InitializationCallback callback;
    public yt adapterCreator;

    public void registerInitializationCallback(InitializationCallback callback) throws RemoteException {
        this.callback = callback;
    }

    public void setAdapterCreator(yt adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }

    public void initialize() {
        if (callback != null) {
            callback.onInitialized();
        }
    }
}
