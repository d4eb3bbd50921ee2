package windowinsets;

import android.view.WindowInsets;

/**
 * The window insets at one frame of an insets animation.
 */
public final class InsetsSnapshot {

    public final WindowInsets insets;

    public InsetsSnapshot(WindowInsets insets) {
        this.insets = insets;
    }
}
