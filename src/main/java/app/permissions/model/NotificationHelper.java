package app.permissions.model;

import android.app.Activity;

/**
 * The notification permission (API 33): asks for it, handles the reply and posts its state.
 */
public interface NotificationHelper {
    void requestPermission(Activity activity, String feature);

    boolean isPermissionGranted();

    void postNotificationState();

    /**
     * Unlike PermissionHelper, the result handler takes no View.
     */
    boolean onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults, String feature);
}
