/*
 * Player helpers that format a millisecond duration as minutes and seconds, toggle system UI for
 * immersive playback by API level, and turn lengths into a clamped percentage.
 */
package app.util3;

import android.os.Build;
import android.view.View;

public abstract class PlayerUtils {

    /**
     * Read once at class load and shared by every call.
     */
    public static final int sdkVersion = Build.VERSION.SDK_INT;

    public static String formatDuration(long duration) {
        StringBuilder stringBuilder = new StringBuilder();
        // Minutes do not wrap at the hour. Example: 3,725,000 ms gives 62 minutes and 5 seconds,
        // formatted "62:05"; negative input gives "00:00".
        long min = duration / 60000;
        long sec = (duration % 3600000) % 60000 / 1000;
        if (min < 10) {
            if (min <= 0) {
                stringBuilder.append(0);
                stringBuilder.append(0);
            } else {
                stringBuilder.append(0);
                stringBuilder.append(min);
            }
        } else {
            stringBuilder.append(min);
        }
        stringBuilder.append(":");
        if (sec >= 10) {
            stringBuilder.append(sec);
        } else if (sec <= 0) {
            stringBuilder.append(0);
            stringBuilder.append(0);
        } else {
            stringBuilder.append(0);
            stringBuilder.append(sec);
        }
        return stringBuilder.toString();
    }

    public static void setImmersiveMode(View view, boolean showUi) {
        if (view == null) {
            return;
        }
        // Older levels lack the newer flags, so each branch uses the richest set its level
        // supports.
        if (showUi) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        } else if (sdkVersion >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        }
    }

    public static int calculatePercent(long completedLength, long totalLength) {
        // Example: 50 of 200 gives 25. A totalLength of 0 or less gives 0, and values past the
        // total clamp to 100.
        return Math.min(Math.max(0, totalLength > 0 ? (int) (((1.0d * completedLength) / totalLength) * 100.0d) : 0), 100);
    }
}
