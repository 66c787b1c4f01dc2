/*
 * Picks the media query by platform level: one for API 30 and above, one for exactly API 29, and
 * the legacy accessor below that.
 */
package media.query;

import android.content.Context;
import android.os.Build;

public abstract class MediaQueryFactory {

    public static FileAccessor create(Context context) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new Android30MediaQuery(context);
        } else if(Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            return new ApiQFileAccessor(context);
        } else {
            return new LegacyFileAccessor(context);
        }
    }
}
