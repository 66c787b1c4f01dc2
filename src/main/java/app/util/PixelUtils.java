package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Density conversions and screen size.
 */
public class PixelUtils {
    public static float dpToPxFloat(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Truncated to whole pixels. */
    public static int dpToPx(Context context, float dp) {
        return (int) dpToPxFloat(context, dp);
    }

    public static int dpToPxInt(Context context, float dp) {
        return (int) dpToPxFloat(context, dp);
    }

    public static int dpToPxRounded(Context context, float dp) {
        return Math.round(dpToPxFloat(context, dp));
    }

    public static float pxToDp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /** Against the system density, for code without a context. */
    public static float systemDpToPxFloat(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int systemDpToPx(float dp) {
        return Math.round(systemDpToPxFloat(dp));
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
