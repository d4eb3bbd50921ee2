// Stand-in for Material's BottomSheetBehavior: only the members that this project calls.
package com.google.android.material.bottomsheet;

import shape.ShapeStateDrawable;

public class BottomSheetBehavior {

    /** The sheet's background. */
    public ShapeStateDrawable i;

    /** The sheet's state, as set by C. */
    public int state;

    public void C(int state) {
        this.state = state;
    }
}
