/*
 * Picks the cursor provider for the running Android version: 11 and later gets
 * Sdk30VideoCursorProvider, exactly 10 gets Sdk29VideoCursorProvider, and earlier versions get
 * LegacyVideoCursorProvider.
 */
package app.video2;

import android.content.Context;
import android.os.Build;

public abstract class VideoCursorProviderFactory {
    public static VideoCursorProvider create(Context context) {
        final VideoCursorProvider videoProvider;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            videoProvider = new Sdk30VideoCursorProvider(context);
            }
        else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            videoProvider = new Sdk29VideoCursorProvider(context);
        } else {
            videoProvider = new LegacyVideoCursorProvider(context);
        }
        return videoProvider;
    }
}
