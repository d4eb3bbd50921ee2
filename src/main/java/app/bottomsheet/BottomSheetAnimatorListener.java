/*
 * Copies each frame's animated float into the bottom sheet drawable's interpolation, then marks
 * its path dirty and invalidates it so the next draw rebuilds the shape.
 */
package app.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import shape.ShapeStateDrawable;

public final class BottomSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final BottomSheetBehavior behavior;

    public BottomSheetAnimatorListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, as ValueAnimator.ofFloat does; an int animator
        // would fail this cast.
        float value = (float) animation.getAnimatedValue();
        ShapeStateDrawable shapeDrawable = behavior.materialShapeDrawable;
        if (shapeDrawable != null) {
            ShapeStateDrawable.State shapeState = shapeDrawable.state;
            if (shapeState.interpolation != value) {
                shapeState.interpolation = value;
                shapeDrawable.pathDirty = true;
                shapeDrawable.invalidateSelf();
            }
        }
    }
}
