// Stand-in for Material's BottomSheetBehavior: only the members that this project calls.
package com.google.android.material.bottomsheet;

import shape.ShapeStateDrawable;

public class BottomSheetBehavior {

    /** The sheet's background. */
    public ShapeStateDrawable materialShapeDrawable;

    /** The sheet's state, as set by setState. */
    public int state;

    /**
     * Stores any value; Material's setState throws for STATE_DRAGGING and STATE_SETTLING and
     * animates the sheet to the new state.
     */
    public void setState(int state) {
        this.state = state;
    }
}
