package app.permissions;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.core.StringIds;
import app.dispatch.TaskExecutor;
import app.permissions.model.PermissionRequestCode;

/**
 * Used from API 29 to 32 (scoped storage): reading the shared media needs only read external
 * storage, asked for as LegacyStoragePermission asks for its pair.
 */
public class ScopedStoragePermission extends StoragePermissionHelper {

    /**
     * The whole request is this one permission, so its results hold one entry.
     */
    public static final String[] scopedPermissions = {READ_EXTERNAL_STORAGE};

    public ScopedStoragePermission(Context context, SharedPreferences sharedPreferences,
                                   TaskExecutor asyncExecutor) {
        super(context, sharedPreferences, asyncExecutor);
    }

    @Override
    public void requestPermission(Activity activity, String feature) {
        // Three paths: the rationale dialog when the system asks for one, the explaining dialog
        // while access is not marked rejected, otherwise the system prompt right away.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, READ_EXTERNAL_STORAGE)) {
            showFirstRationaleDialog(activity, scopedPermissions);
        } else if (!isStorageAccessRejected()) {
            showRequestCodeDialog(activity, scopedPermissions, PermissionRequestCode.MEDIA_STORAGE_ACCESS.getCode());
        } else {
            ActivityCompat.requestPermissions(activity, scopedPermissions, PermissionRequestCode.MEDIA_STORAGE_ACCESS.getCode());
        }
    }

    @Override
    public boolean onRequestPermissionsResult(Activity activity, View view, int requestCode,
                                              String[] permissions, int[] grantResults, String feature) {
        // An empty result from an interrupted request counts as a denial and takes the rejection
        // path.
        if (PermissionUtils.isGranted(grantResults)) {
            // The feature name fills the format placeholder of the message.
            Toast.makeText(activity,
                    String.format(activity.getString(StringIds.PERMISSION_AVAILABLE_STORAGE), feature),
                    Toast.LENGTH_LONG).show();
            notifyRejection(false);
            return true;
        }
        notifyRejection(true);
        // Settings are the only way left once the user chose never ask again.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, READ_EXTERNAL_STORAGE)) {
            showRequestDialog(activity, scopedPermissions);
        } else {
            showSettingsDialog(activity);
        }
        return false;
    }

    @Override
    public boolean isPermissionGranted() {
        // Checks read external storage only, against the helper's own context.
        return ContextCompat.checkSelfPermission(context, READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
