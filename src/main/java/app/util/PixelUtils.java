package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp/px conversion from the display metrics of a context, or of the system ("system..." and the
 * context-less methods), and the screen size in pixels.
 */
public abstract class PixelUtils {

  private static DisplayMetrics metrics(Context context) {
    return context != null ? context.getResources().getDisplayMetrics()
        : Resources.getSystem().getDisplayMetrics();
  }

  public static float dpToPxFloat(Context context, float dp) {
    return dp * metrics(context).density;
  }

  /** Rounded to the nearest pixel. */
  public static int dpToPx(Context context, float dp) {
    return Math.round(dpToPxFloat(context, dp));
  }

  public static int dpToPx(float dp) {
    return dpToPx(null, dp);
  }

  public static int dpToPxRounded(Context context, float dp) {
    return Math.round(dpToPxFloat(context, dp));
  }

  /** Truncated to whole pixels. */
  public static int dpToPxInt(Context context, float dp) {
    return (int) dpToPxFloat(context, dp);
  }

  public static float pxToDp(Context context, float px) {
    return px / metrics(context).density;
  }

  public static int systemDpToPx(float dp) {
    return dpToPx(null, dp);
  }

  public static float systemDpToPxFloat(float dp) {
    return dpToPxFloat(null, dp);
  }

  public static int getScreenWidth() {
    return Resources.getSystem().getDisplayMetrics().widthPixels;
  }

  public static int getScreenHeight() {
    return Resources.getSystem().getDisplayMetrics().heightPixels;
  }
}
