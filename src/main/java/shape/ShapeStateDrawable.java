/*
 * Draws one anti-aliased rounded rectangle that fills its bounds, caching the outline in a Path so
 * it is rebuilt only after a change. onBoundsChange marks the path dirty for new bounds; callers
 * that change state must set pathDirty themselves, or the old outline keeps being drawn.
 */
package shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A filled rounded rectangle whose corners follow state.interpolation: full cornerSize at 1,
 * square at 0. The path is rebuilt on the next draw after pathDirty is set.
 */
public final class ShapeStateDrawable extends Drawable {

    public static final class State {
        public float interpolation = 1f;
        public float cornerSize;
    }

    public final State state = new State();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public boolean pathDirty = true;

    @Override
    public final void draw(Canvas canvas) {
        if (pathDirty) {
            // Example: a cornerSize of 16 with interpolation 0.25 gives a radius of 4; an
            // interpolation of 0 gives square corners.
            float radius = state.cornerSize * state.interpolation;
            // rewind clears the old outline but keeps the path's storage, so repeated rebuilds
            // reuse memory.
            path.rewind();
            path.addRoundRect(new RectF(getBounds()), radius, radius, Path.Direction.CW);
            pathDirty = false;
        }
        canvas.drawPath(path, paint);
    }

    @Override
    protected final void onBoundsChange(android.graphics.Rect bounds) {
        pathDirty = true;
    }

    @Override
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
        // Reported as translucent because the rounded corners leave pixels uncovered.
        return PixelFormat.TRANSLUCENT;
    }
}
