package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * dp/px conversions. The Context forms use that context's display metrics; the "system" forms and
 * the screen size use the system resources (the whole display, not a window).
 */
public final class PixelUtils {
    private PixelUtils() {
    }

    public static float dpToPxFloat(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Truncated towards zero. */
    public static int dpToPx(Context context, float dp) {
        // Truncation example: at density 2.625, 11dp is 28.875px and gives 28 here, while
        // dpToPxRounded gives 29.
        return (int) dpToPxFloat(context, dp);
    }

    public static int dpToPxInt(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dpToPxRounded(Context context, float dp) {
        return Math.round(dpToPxFloat(context, dp));
    }

    public static float pxToDp(Context context, float px) {
        // Inverse of dpToPxFloat, for example 30px at density 1.5 is 20dp.
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static float systemDpToPxFloat(float dp) {
        // Needs no Context, so it works where none is at hand, but it uses the device display's
        // metrics, not a window's or a context's overridden configuration.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static int systemDpToPx(float dp) {
        return (int) systemDpToPxFloat(dp);
    }

    /**
     * Uses the system metrics, not a context's, and truncates like systemDpToPx.
     */
    public static int dpToPx(float dp) {
        return systemDpToPx(dp);
    }

    public static int getScreenWidth() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
