package app.permissions;

import android.content.pm.PackageManager;

/**
 * Reads the grant results of a permission request.
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** True when there is a result and every one of them is granted (an interrupted request has none). */
    public static boolean isGranted(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            // One denied permission fails the whole request.
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
