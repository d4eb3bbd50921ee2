// Stand-in for the ad SDK (no network, no real ads): only what this project calls.
package safeparcel;

import android.os.Parcelable;

public abstract class SafeParcelBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
