/*
 * Robolectric tests for the text view's line-height handling, the bottom-sheet animator and click
 * command, and the insets callback that moves a view with the keyboard. Each test builds its
 * subject directly under the app theme. It then checks the visible result: a line height in
 * pixels, the shape drawable's fields or a view's translation.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanvarix.paidevelop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.bottomsheet.BottomSheetAnimatorListener;
import app.bottomsheet.BottomSheetClickListener;
import app.bottomsheet.InsetTranslationCallback;
import app.textview.LineHeightTextView;
import shape.ShapeStateDrawable;
import windowinsets.InsetsAnimation;
import windowinsets.InsetsSnapshot;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    /**
     * The theme wrapper gives ?attr references and theme overlays a theme to resolve against; the
     * bare application context would lack the app theme.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private LineHeightTextView textView(int attr, String value, int attr2, String value2) {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(attr, value).addAttribute(attr2, value2).build();
        return new LineHeightTextView(context, attrs);
    }

    @Test
    public void textViewTakesLineHeightFromItsTextAppearance() {
        LineHeightTextView view = textView(android.R.attr.textAppearance, "@style/LineHeight40", android.R.attr.text, "a");
        assertEquals(40, view.getLineHeight());
        // Changing the text appearance after construction must apply its line height again, not
        // only the one read when the view was built.
        view.setTextAppearance(context, R.style.LineHeight60);
        assertEquals(60, view.getLineHeight());
    }

    @Test
    public void textViewLineHeightRules() {
        // the view's own line height wins over its text appearance's
        assertEquals(10, textView(android.R.attr.textAppearance, "@style/LineHeight40", R.attr.lineHeight, "10px").getLineHeight());
        // the theme overlay turns the feature off
        LineHeightTextView off = textView(android.R.attr.textAppearance, "@style/LineHeight40", R.attr.themeOverlay, "@style/LineHeightOff");
        // A view built with no attributes gives the plain line height that the view with the
        // feature turned off must match.
        int plain = new LineHeightTextView(context, null).getLineHeight();
        assertEquals(plain, off.getLineHeight());
        // The view's own context is passed, so the new appearance resolves under whatever theme
        // the view was built with.
        off.setTextAppearance(off.getContext(), R.style.LineHeight60);
        assertEquals(plain, off.getLineHeight());
        // a ?attr line height is resolved through the theme
        TypedValue actionBarSize = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.actionBarSize, actionBarSize, true);
        // Converts the theme's actionBarSize to pixels with the same display metrics the view
        // uses, so the expected value holds at any density.
        int expected = TypedValue.complexToDimensionPixelSize(actionBarSize.data, context.getResources().getDisplayMetrics());
        assertEquals(expected, textView(android.R.attr.textAppearance, "@style/LineHeightFromTheme", android.R.attr.text, "a").getLineHeight());
    }

    @Test
    public void animatorMovesTheSheetShapeAndSkipsEqualValues() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        behavior.materialShapeDrawable = new ShapeStateDrawable();
        // Cleared first, so the assertion below shows that the update itself marked the path
        // dirty.
        behavior.materialShapeDrawable.pathDirty = false;
        BottomSheetAnimatorListener listener = new BottomSheetAnimatorListener(behavior);
        // An animator from 0.25 to 0.25 yields 0.25 at any fraction, so the second update brings
        // no new value.
        ValueAnimator animator = ValueAnimator.ofFloat(0.25f, 0.25f);
        animator.setCurrentFraction(0f);
        listener.onAnimationUpdate(animator);
        assertEquals(0.25f, behavior.materialShapeDrawable.state.interpolation, 0f);
        assertTrue(behavior.materialShapeDrawable.pathDirty);
        behavior.materialShapeDrawable.pathDirty = false;
        // The value is unchanged, so the listener is expected to leave the path clean and skip a
        // rebuild.
        listener.onAnimationUpdate(animator);
        assertFalse(behavior.materialShapeDrawable.pathDirty);
    }

    @Test
    public void clickCommandSetsTheSheetState() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        // The 3 is expected to come through unchanged as the sheet state, and perform must report
        // that it handled the action.
        assertTrue(new BottomSheetClickListener(behavior, 3).perform(new View(context)));
        assertEquals(3, behavior.state);
    }

    @Test
    public void insetCallbackSlidesWithTheImeOnly() {
        View view = new View(context);
        InsetTranslationCallback callback = new InsetTranslationCallback(view);
        // With maxInset 300 and an IME fraction of 0.25, the expected translation of 225 equals
        // 300 less a quarter of 300.
        callback.maxInset = 300;
        InsetsSnapshot insets = new InsetsSnapshot(null);
        WindowInsetsAnimation bars = new WindowInsetsAnimation(WindowInsets.Type.systemBars(), null, 100);
        bars.setFraction(0.25f);
        // A system-bars animation must pass the same insets through and leave the view where it
        // was.
        assertEquals(insets, callback.onProgress(insets, Collections.singletonList(new InsetsAnimation(bars))));
        assertEquals(0f, view.getTranslationY(), 0f);
        WindowInsetsAnimation ime = new WindowInsetsAnimation(WindowInsets.Type.ime(), null, 100);
        ime.setFraction(0.25f);
        callback.onProgress(insets, Collections.singletonList(new InsetsAnimation(ime)));
        assertEquals(225f, view.getTranslationY(), 0f);
    }
}
