/*
 * While window insets animate, moves the view vertically in step with the first running animation
 * whose type includes the keyboard (IME); the insets pass through unchanged.
 */
package app.bottomsheet;

import android.view.View;
import android.view.WindowInsets;

import java.util.List;

import windowinsets.InsetsAnimation;
import windowinsets.InsetsSnapshot;

public final class InsetTranslationCallback extends InsetsAnimation.Callback {

    public int lastInset;
    public int maxInset;
    public final int[] location = new int[2];
    public final View view;

    public InsetTranslationCallback(View view) {
        this.view = view;
    }

    @Override
    public final InsetsSnapshot onProgress(InsetsSnapshot insets, List<InsetsAnimation> animations) {
        for (InsetsAnimation animation : animations) {
            if ((animation.impl.getTypeMask() & WindowInsets.Type.ime()) != 0) {
                int startInset = maxInset;
                float fraction = animation.impl.getInterpolatedFraction();
                // Linear from maxInset at fraction 0 to 0 at fraction 1: with maxInset 300 and
                // fraction 0.25, round(-75) + 300 gives 225.
                view.setTranslationY(Math.round(fraction * (0 - startInset)) + startInset);
                break;
            }
        }

        return insets;
    }
}
