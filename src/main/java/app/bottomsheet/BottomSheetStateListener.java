/*
 * Pairs a bottom sheet behavior with a boolean flag as an insets listener; it declares no methods
 * of its own, only these two final fields.
 */
package app.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import viewutil.ViewHelper;

public final class BottomSheetStateListener implements ViewHelper.InsetsListener {

    public final BottomSheetBehavior behavior;
    public final boolean flag;

    public BottomSheetStateListener(BottomSheetBehavior behavior, boolean flag) {
        this.behavior = behavior;
        this.flag = flag;
    }
}
