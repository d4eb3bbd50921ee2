/*
 * A command bound to one behavior and one target state; performing it on any view requests that
 * state and reports the action handled by returning true.
 */
package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import accessibility.ViewCommand;

public final class BottomSheetClickListener implements ViewCommand {

    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetClickListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public final boolean perform(View child) {
        behavior.setState(state);
        return true;
    }
}
