package themeoverlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import com.lanvarix.paidevelop.R;

public final class ThemeOverlayHelper {

    /**
     * Wraps the context in the theme overlay that the view's attributes or default style name
     * through R.attr.themeOverlay; returns the context itself when none is named.
     */
    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // attrs may be null; then only the default style and the theme are consulted.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.themeOverlay}, defStyleAttr, defStyleRes);
        int overlay = a.getResourceId(0, 0);
        a.recycle();
        // 0 is getResourceId's default, meaning no overlay was named.
        return overlay == 0 ? context : new ContextThemeWrapper(context, overlay);
    }

    private ThemeOverlayHelper() {
    }
}
