package windowinsets;

import android.view.WindowInsetsAnimation;

import java.util.List;

/**
 * One running insets animation; impl gives its type mask and interpolated fraction.
 */
public final class InsetsAnimation {

    public final WindowInsetsAnimation impl;

    public InsetsAnimation(WindowInsetsAnimation impl) {
        this.impl = impl;
    }

    /**
     * onProgress may return the insets it was given unchanged; InsetTranslationCallback does so
     * for animations it ignores.
     */
    public abstract static class Callback {
        /**
         * Called on each frame of the running animations; returns the insets to pass on.
         */
        public abstract InsetsSnapshot onProgress(InsetsSnapshot insets, List<InsetsAnimation> animations);
    }
}
