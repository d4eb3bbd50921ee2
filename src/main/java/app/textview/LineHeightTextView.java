package app.textview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanvarix.paidevelop.R;

import attrs.AttrResolver;
import shared.SharedStatics;
import themeoverlay.ThemeOverlayHelper;

public final class LineHeightTextView extends AppCompatTextView {

    public LineHeightTextView(Context context, AttributeSet attrs) {
        // The context is wrapped before it reaches super, so getContext() below returns the
        // wrapped one, and its theme is used for every lookup.
        super(ThemeOverlayHelper.wrap(context, attrs, android.R.attr.textViewStyle, 0), attrs, android.R.attr.textViewStyle);
        Context wrappedContext = getContext();
        // Check whether it's necessary to apply line height.
        if (AttrResolver.resolveBoolean(wrappedContext, R.attr.textAppearanceLineHeightEnabled, true)) {
            Resources.Theme theme = wrappedContext.getTheme();
            // Get line height applied to this TextView as an attribute.
            TypedArray attributes =
                    theme.obtainStyledAttributes(
                            attrs, SharedStatics.TEXT_VIEW_ATTRS, android.R.attr.textViewStyle, 0);
            // Indexes 1 and 2 of TEXT_VIEW_ATTRS are tried in that order; any non-negative size
            // counts as a line height set on the view itself.
            boolean hasLineHeight =
                    resolveDimension(
                            wrappedContext, attributes, 1, 2) != -1;
            attributes.recycle();
            // If it doesn't have line height, take it from the text appearance.
            if (!hasLineHeight) {
                TypedArray appearance =
                        theme.obtainStyledAttributes(
                                attrs,
                                SharedStatics.TEXT_VIEW_ATTRS,
                                android.R.attr.textViewStyle,
                                0);
                // Index 0 is read as the text appearance resource; -1 means the view names none.
                int textAppearanceId =
                        appearance.getResourceId(0, -1);
                appearance.recycle();
                // Apply line height for initializing view.
                if (textAppearanceId != -1) {
                    applyLineHeight(textAppearanceId, theme);
                }
            }
        }
    }

    /**
     * Returns the first non-negative dimension found for the given attribute ids. Values of type
     * TypedValue.TYPE_ATTRIBUTE are resolved through the theme of the given Context.
     *
     * @param context    The context which is used the resolve the dimension.
     * @param attributes The attributes which should contain the given attribute ids.
     * @param ids        The attribute ids which should be resolved.
     * @return The value of the dimension in pixels, or -1 if none was found.
     */
    public static int resolveDimension(
            Context context, TypedArray attributes, int... ids) {
        // Stops at the first id that yields a non-negative size, so later ids are not read. With
        // no ids the loop never runs and -1 is returned.
        int dimension = -1;
        for (int i = 0; i < ids.length && dimension < 0; i++) {
            int attribute = ids[i];
            TypedValue typedValue = new TypedValue();
            // A theme attribute reference is resolved one level through the context's theme; if
            // the theme lacks it, the result is also -1.
            if (attributes.getValue(attribute, typedValue)
                    && typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
                TypedArray wrappedAttributes =
                        context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                dimension = wrappedAttributes.getDimensionPixelSize(0, -1);
                wrappedAttributes.recycle();
            } else {
                // Plain values, including absent ones, are read directly, with -1 as the fallback.
                dimension = attributes.getDimensionPixelSize(attribute, -1);
            }
        }
        return dimension;
    }

    @Override
    public final void setTextAppearance(Context context, int textAppearance) {
        super.setTextAppearance(context, textAppearance);
        // Runs after super, so this line height is the last one set; skipped when the theme turns
        // the feature off.
        if (AttrResolver.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            Resources.Theme theme = context.getTheme();
            applyLineHeight(textAppearance, theme);
        }
    }

    /**
     * Applies the line height defined by the given text appearance, if it defines one.
     *
     * @param textAppearance The text appearance to read the line height from.
     * @param theme          The theme used to read the text appearance.
     */
    public final void applyLineHeight(int textAppearance, Resources.Theme theme) {
        TypedArray textAppearanceAttributes =
                theme.obtainStyledAttributes(textAppearance, SharedStatics.TEXT_APPEARANCE_ATTRS);
        int lineHeightPx =
                resolveDimension(
                        getContext(),
                        textAppearanceAttributes,
                        1,
                        2);
        textAppearanceAttributes.recycle();
        // A missing line height leaves the current one untouched; zero is still applied.
        if (lineHeightPx >= 0) {
            setLineHeight(lineHeightPx);
        }
    }
}
