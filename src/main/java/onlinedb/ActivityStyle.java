package onlinedb;

import android.app.Activity;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Window style of the full-screen viewers: the content is laid out behind the system bars, which
 * are hidden until swiped in. A bar color other than -1 is also set on both bars.
 */
public final class ActivityStyle {

    /**
     * Utility class with static members only; it is never instantiated.
     */
    private ActivityStyle() {
    }

    public static void apply(Activity activity, int barColor) {
        Window window = activity.getWindow();
        // False lets the content draw under the status and navigation bars instead of being inset
        // by them.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        // A swipe from the edge shows the bars only for a moment, then they hide again.
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(WindowInsetsCompat.Type.systemBars());
        // -1 keeps the theme's bar colours. It is also opaque white's int value, so white cannot
        // be set through this method.
        if (barColor != -1) {
            window.setStatusBarColor(barColor);
            window.setNavigationBarColor(barColor);
        }
    }
}
