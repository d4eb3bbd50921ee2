package shared;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.lanvarix.paidevelop.R;

public final class SharedStatics {

    /**
     * A view's android:textAppearance, android:lineHeight and app:lineHeight, sorted by id as
     * obtainStyledAttributes needs.
     */
    public static final int[] TEXT_VIEW_ATTRS = {
            android.R.attr.textAppearance, android.R.attr.lineHeight, R.attr.lineHeight};

    /**
     * A text appearance's android:letterSpacing, android:lineHeight and app:lineHeight, sorted.
     */
    public static final int[] TEXT_APPEARANCE_ATTRS = {
            android.R.attr.letterSpacing, android.R.attr.lineHeight, R.attr.lineHeight};

    /**
     * setClassName(context, ...) looks this class up in the context's own package, so the activity
     * must be declared in this app's merged manifest.
     */
    public static final String AD_OVERLAY_ACTIVITY = "com.google.android.gms.ads.AdActivity";
    public static final String AD_OVERLAY_INFO = "adOverlayInfo";
    public static final String AD_OVERLAY_OPENED = "shouldCallOnOverlayOpened";

    /**
     * Starts the ad overlay activity with the parcel that describes it; outside an activity it
     * starts in a new task.
     */
    public static void startAdOverlay(Context context, AdOverlayInfoParcel parcel, boolean callOnOverlayOpened) {
        Intent intent = new Intent();
        intent.setClassName(context, AD_OVERLAY_ACTIVITY);
        // The overlay reads its arguments back under these two keys. AdOverlayTest reads the
        // parcel under AD_OVERLAY_INFO.
        intent.putExtra(AD_OVERLAY_INFO, parcel);
        intent.putExtra(AD_OVERLAY_OPENED, callOnOverlayOpened);
        // Starting an activity from a non-activity context without NEW_TASK throws on the
        // platform.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private SharedStatics() {
    }
}
