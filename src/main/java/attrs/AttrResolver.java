package attrs;

import android.content.Context;
import android.util.TypedValue;

public final class AttrResolver {

    /**
     * Returns the boolean value of a theme attribute, or defaultValue when the theme lacks it.
     */
    public static boolean resolveBoolean(Context context, int attributeResId, boolean defaultValue) {
        TypedValue typedValue = new TypedValue();
        // resolveRefs true follows references to the final value; anything that is not a boolean,
        // such as an integer or colour, gives defaultValue.
        if (context.getTheme().resolveAttribute(attributeResId, typedValue, true)
                && typedValue.type == TypedValue.TYPE_INT_BOOLEAN) {
            // Any nonzero data counts as true.
            return typedValue.data != 0;
        }
        return defaultValue;
    }

    private AttrResolver() {
    }
}
