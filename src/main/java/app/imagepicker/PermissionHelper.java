/*
 * Static wrappers over Android runtime permission checks and requests. requestPermission decides
 * which one of four PermissionCallback methods to call. It reads a per-permission flag from
 * PreferenceStore, which is true until first written. This separates a first request from later
 * ones where the system offers no rationale. The first such case sets the flag to false, so later
 * calls report denial.
 */
package app.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

public abstract class PermissionHelper
{
    public static boolean isGranted(int result)
    {
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True only when every entry is PERMISSION_GRANTED. An empty array gives true.
     */
    public static boolean allGranted(int[] grantResults)
    {
        for (int result : grantResults) {
            if (!isGranted(result)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Opens this app's system details screen in a new task. The flags keep that screen out of the
     * back stack history and the recent-apps list.
     */
    public static void openAppSettings(Activity activity)
    {
        Intent intent = new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    /**
     * Returns true unconditionally, so every caller below goes on to the real check or request.
     */
    public static boolean needsRuntimePermission()
    {
        return true;
    }

    public static boolean hasPermission(Context context, String permission)
    {
        return needsRuntimePermission() ? (checkPermission(context, permission)) : true;
    }

    /**
     * Stops at the first permission not granted. An empty array gives true.
     */
    public static boolean hasAllPermissions(Context context, String[] permissions)
    {
        if (!needsRuntimePermission()) {
            return true;
        }
        for (String permission : permissions) {
            if (!checkPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissionsIfNeeded(Activity activity, String[] permissions,
                    int callbackId)
    {
        if (needsRuntimePermission()) {
            requestPermissions(activity, permissions, callbackId);
        }
    }

    /**
     * The outcome arrives in the activity's onRequestPermissionsResult with callbackId as the
     * request code. A null activity throws IllegalArgumentException instead.
     */
    public static void requestPermissions(Activity activity, String[] permissions,
                    int callbackId)
    {
        if (activity == null) {
            throw new IllegalArgumentException("Given activity is null.");
        }
        activity.requestPermissions(permissions, callbackId);
    }

    public static boolean shouldShowRationale(Activity activity, String permission)
    {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static boolean checkPermission(Context context, String permission)
    {
        return isGranted(context.checkSelfPermission(permission));
    }

    /**
     * requestPermission calls exactly one of these methods per call.
     */
    public interface PermissionCallback
    {
        void onShowRationale();

        void onPermissionGranted();

        void onRequestPermission();

        void onPermissionDenied();
    }

    /**
     * This method checks state and calls back; it sends no request itself. The callback's
     * onRequestPermission is expected to call requestPermissions.
     */
    public static void requestPermission(Activity activity, String permission, PermissionCallback callback)
    {
        if (hasPermission(activity, permission)) {
            callback.onPermissionGranted();
        } else {
            if (shouldShowRationale(activity, permission)) {
                callback.onShowRationale();
            } else {
                // The stored flag reads true while it is unwritten, which is the first time no
                // rationale applies. It is set to false before onRequestPermission runs, and
                // nothing here sets it back to true.
                if (PreferenceStore.getPreference(activity, permission)) {
                    PreferenceStore.putPreference(activity, permission, false);
                    callback.onRequestPermission();
                } else {
                    callback.onPermissionDenied();
                }
            }
        }
    }
}
