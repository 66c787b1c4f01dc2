package app.permissions;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.core.Logger;
import app.core.StringIds;
import app.dispatch.TaskExecutor;
import app.permissions.model.PermissionRequestCode;

/**
 * Used below API 29: one request covers both the read and write external storage permissions.
 */
public class LegacyStoragePermission extends StoragePermissionHelper {

    public static final String[] legacyPermissions = {
            READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};

    public LegacyStoragePermission(Context context, SharedPreferences sharedPreferences,
                                   TaskExecutor asyncExecutor) {
        super(context, sharedPreferences, asyncExecutor);
    }

    @Override
    public void requestPermission(Activity activity, String feature) {

        // This is logged on every call, even if the permission is already held.
        Logger.info( "STORAGE permission has NOT been granted. Requesting permission.");

        // Flags if a rationale is necessary
        boolean hasReadRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(activity, READ_EXTERNAL_STORAGE)
                        || ActivityCompat.shouldShowRequestPermissionRationale(activity, WRITE_EXTERNAL_STORAGE);

        // True if either permission needs a rationale, since they can be denied separately.
        if (hasReadRationale) {
            // Permission has been denied before. At this point we should show a dialog to
            // user and explain why this permission is needed and then request permission again.
            showFirstRationaleDialog(activity, legacyPermissions);

        } else {
            // Storage permission have not been requested yet OR user did not check never ask again.
            // If permissions not requested before request them.
            if (!isStorageAccessRejected()) {
                // Display a dialog with rationale.
                showRequestCodeDialog(activity, legacyPermissions, PermissionRequestCode.MEDIA_STORAGE_ACCESS.getCode());
            } else {
                // Storage permission has not been granted yet. Request it directly.
                ActivityCompat.requestPermissions(
                        activity, legacyPermissions, PermissionRequestCode.MEDIA_STORAGE_ACCESS.getCode());
            }

        }
    }

    @Override
    public boolean onRequestPermissionsResult(Activity activity, View view, int requestCode,
                                              @NonNull String[] permissions,
                                              @NonNull int[] grantResults, String feature) {

        Logger.info("Received response for storage permissions request.");

        // Check if the permission has been granted..
        boolean isPermissionGranted = PermissionUtils.isGranted(grantResults);

        boolean permissionGranted;
        if (isPermissionGranted) {
            Toast.makeText(activity,
                    String.format(activity.getString(StringIds.PERMISSION_AVAILABLE_STORAGE), feature),
                    Toast.LENGTH_LONG).show();
            notifyRejection(false);

            permissionGranted = true;
        } else {
            // Settings are offered only when neither permission can be asked for again.
            boolean shouldCheckAgain =
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, READ_EXTERNAL_STORAGE) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(activity, WRITE_EXTERNAL_STORAGE);
            String permissionNotAvailable =
                    activity.getString(StringIds.PERMISSION_STORAGE_RATIONALE, feature);
            notifyRejection(true);

            if (!shouldCheckAgain) {
                Logger.warn("Storage permissions were NOT granted. User also CHECKED never ask again");

                // The text is built here but not shown.
                String notAvailable = permissionNotAvailable + "\n";
                notAvailable = notAvailable + "\n";
                notAvailable = notAvailable + activity.getString(StringIds.PERMISSIONS_NOT_GRANTED_GOTO_SETTINGS);

                // Display a dialog with rationale.
                showSettingsDialog(activity);

            } else {
                Logger.warn("Storage permissions were NOT granted. User did not checked never ask again");
                showRequestDialog(activity, legacyPermissions);
            }

            permissionGranted = false;
        }
        return permissionGranted;
    }

    @Override
    public boolean isPermissionGranted() {
        // These check READ and WRITE external storage. Both must be granted.
        boolean readAccessGranted =
                ContextCompat.checkSelfPermission(context, READ_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED;

        boolean writeAccessGranted =
                ContextCompat.checkSelfPermission(context, WRITE_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED;

        return readAccessGranted && writeAccessGranted;
    }

}
