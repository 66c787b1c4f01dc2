package app.launcher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.content.pm.PackageManager;

/**
 * Small app-wide helpers; the drawer footer shows the installed version name.
 */
public final class ImageTransformProvider {
    /**
     * Static helpers only; no instances.
     */
    private ImageTransformProvider() {
    }

    /**
     * The installed package's version name, or an empty string when the package manager does not
     * know it.
     */
    public static String getVersionName(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // PackageInfo may carry no version name; an empty string keeps callers free of null
            // checks.
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The version shown beside the about title: the installed version name. */
    public static String getVersionText(Context context) {
        return getVersionName(context);
    }

    /**
     * Dismisses a dialog if it is still showing; a dialog whose window is already gone (its activity
     * finished) is left as it is.
     */
    public static void dismissDialog(Dialog dialog) {
        // Only a dialog still showing is dismissed, so a second call does nothing.
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // The window was detached with its activity: nothing left to dismiss.
            }
        }
    }

    /** Opens the app's Facebook page (settings' follow-us entries) in the browser or Facebook app. */
    public static void openFacebook(Activity activity) {
        // With nothing installed to open the link, startActivity throws ActivityNotFoundException
        // to the caller.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplestudio")));
    }

    /** Opens the app's Twitter page. */
    public static void openTwitter(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/examplestudio")));
    }
}
