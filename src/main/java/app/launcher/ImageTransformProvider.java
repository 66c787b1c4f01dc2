package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Small app-wide helpers; the drawer footer shows the installed version name.
 */
public final class ImageTransformProvider {
    private ImageTransformProvider() {
    }

    /**
     * The installed package's version name, or an empty string when the package manager does not
     * know it.
     */
    public static String getVersionName(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
