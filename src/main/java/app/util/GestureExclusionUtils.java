package app.util;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class GestureExclusionUtils {

    /**
     * Sets the gesture exclusion
     * @param view Set exclusion on this view.
     * @param left Set exclusion for left edge of the view.
     * @param right Set exclusion for the right edge of the view.
     * @param top Set exclusion for the top edge of the view.
     * @param bottom Set exclusion for the bottom edge of the view.
     */
    public static void setGestureExclusion(View view, boolean left, boolean right, boolean top, boolean bottom, float startPct, float endPt) {
        if (view == null) return;

        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) return;

        // Post at this point in time, even though we might not be attached
        // to the window yet - we will check before attempting to measure things
        // as well
        view.post(() -> applyExclusionRects(view, startPct, endPt, left, top, bottom, right));
    }

    public static void applyExclusionRects(View view, float startPct, float endPt,
                                           boolean left, boolean top, boolean bottom, boolean right) {
        // Size is checked only after posting, because an unattached or unmeasured view has zero
        // dimensions.
        if (!view.isAttachedToWindow()) return;
        if (view.getWidth() == 0) return;
        if (view.getHeight() == 0) return;

        // For example, a 1000x2000 view with startPct 0.1 and endPt 0.2 gives a 100 px x band and
        // a 400 px y band.
        int startExclusionX = (int) (view.getWidth() * startPct);
        int startExclusionY = (int) (view.getHeight() * endPt);

        List<Rect> rects = new ArrayList();

        if (left) {
            Rect rect = new Rect();
            rect.left = 0;
            // An edge strip reaches into a corner only if the adjoining edge is also excluded.
            // Otherwise it stops short by the band size.
            rect.top = top ? 0 : startExclusionY;
            rect.right = startExclusionX;
            rect.bottom = bottom ? view.getHeight() : view.getHeight() - startExclusionY;
            rects.add(rect);
        }

        if (right) {
            Rect rect = new Rect();
            rect.left = view.getWidth() - startExclusionX;
            rect.top = top ? 0 : startExclusionY;
            rect.right = view.getWidth();
            rect.bottom = bottom ? view.getHeight() : view.getHeight() - startExclusionY;
            rects.add(rect);
        }

        if (top) {
            Rect rect = new Rect();
            rect.left = left ? 0 : startExclusionX;
            rect.top = 0;
            rect.right = right ? view.getWidth() : view.getWidth() - startExclusionX;
            rect.bottom = startExclusionY;
            rects.add(rect);
        }

        if (bottom) {
            Rect rect = new Rect();
            rect.left = left ? 0 : startExclusionX;
            rect.top = view.getHeight() - startExclusionY;
            rect.right = right ? view.getWidth() : view.getWidth() - startExclusionX;
            rect.bottom = view.getHeight();
            rects.add(rect);
        }

        view.setSystemGestureExclusionRects(rects);
    }
}
