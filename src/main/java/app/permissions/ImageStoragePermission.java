/*
 * Handles the single READ_MEDIA_IMAGES permission. requestPermission picks between the parent's
 * rationale dialog, this class's image request dialog, or a direct system prompt under the
 * IMAGE_STORAGE_ACCESS code. onRequestPermissionsResult turns the system's answer into a toast, a
 * rejection report to the parent, and a follow-up dialog; PermissionManager.onImageStorageResult
 * sends it only results carrying IMAGE_STORAGE_ACCESS. The rejection flag, the rationale, request
 * and settings dialogs and the context field all come from StoragePermissionHelper.
 */
package app.permissions;

import static android.Manifest.permission.READ_MEDIA_IMAGES;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.core.Logger;
import app.core.StringIds;
import app.core.StyleIds;
import app.dispatch.TaskExecutor;
import app.permissions.model.PermissionRequestCode;
import dialog.AlertBuilder;
import binding.PermissionRequestImageDialogBinding;

public class ImageStoragePermission extends StoragePermissionHelper {

    /**
     * One-element list passed to every dialog and system request in this class, so requests never
     * include video.
     */
    public static final String[] imagePermissions = {READ_MEDIA_IMAGES};

    public ImageStoragePermission(Context context, SharedPreferences sharedPreferences,
                                  TaskExecutor asyncExecutor) {
        super(context, sharedPreferences, asyncExecutor);
    }

    /**
     * A rationale being due means the user denied before without never ask again, so the rationale
     * dialog comes first. Otherwise the inherited rejection check decides: not rejected shows the
     * custom image dialog, rejected goes straight to the system prompt.
     */
    @Override
    public void requestPermission(Activity activity, String permissionName) {

        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, READ_MEDIA_IMAGES)) {
            // Permission has been denied before. At this point we should show a dialog to
            // user and explain why this permission is needed and then request permission again.
            showFirstRationaleDialog(activity, imagePermissions);

        } else {
            // Storage permission have not been requested yet OR user did not check never ask again.
            // If permissions not requested before request them.
            if (!isStorageAccessRejected()) {
                // Display a dialog with rationale.
                showRequestCodeDialog(activity, imagePermissions,
                        PermissionRequestCode.IMAGE_STORAGE_ACCESS.getCode());
            } else {
                // Media permission has not been granted yet. Request it directly.
                ActivityCompat.requestPermissions(activity, imagePermissions,
                        PermissionRequestCode.IMAGE_STORAGE_ACCESS.getCode());
            }
        }
    }

    /**
     * Reads only grantResults and the current rationale state; the caller has already matched the
     * request code. Returns true only when PermissionUtils.isGranted accepts grantResults.
     */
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
                    String.format(activity.getString(StringIds.PERMISSION_AVAILABLE_STORAGE),
                            feature),
                    Toast.LENGTH_LONG).show();
            // On grant the rejection is reported as false; the denial branch below reports true.
            notifyRejection(false);

            permissionGranted = true;
        } else {
            // Asked after the denial: true means the user refused without never ask again and can
            // be asked again; false means the denial is permanent, so only the settings screen can
            // grant it.
            boolean shouldCheckAgain = ActivityCompat.shouldShowRequestPermissionRationale(activity, READ_MEDIA_IMAGES);
            String permissionNotAvailable =
                    activity.getString(StringIds.PERMISSION_STORAGE_RATIONALE, feature);
            notifyRejection(true);

            // Example: a denial with never ask again checked leaves shouldCheckAgain false, so the
            // settings dialog is shown instead of another request prompt.
            if (!shouldCheckAgain) {
                Logger.warn("Storage permissions were NOT granted. User also CHECKED never ask again");

                String notAvailable = permissionNotAvailable + "\n";
                notAvailable = notAvailable + "\n";
                notAvailable = notAvailable + activity.getString(StringIds.PERMISSIONS_NOT_GRANTED_GOTO_SETTINGS);

                // Display a dialog with rationale.
                showSettingsDialog(activity);

            } else {
                Logger.warn("Storage permissions were NOT granted. User did not checked never ask again");
                // The user can still be asked, so the parent's request dialog is shown again for
                // the same image permission.
                showRequestDialog(activity, imagePermissions);
            }

            permissionGranted = false;
        }
        return permissionGranted;
    }

    @Override
    public boolean isPermissionGranted() {
        // Only READ_MEDIA_IMAGES is checked, so this returns true even when video access has not
        // been granted.
        return ContextCompat.checkSelfPermission(context, READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Replaces the parent's request dialog with an image-specific layout. setCancelable(false)
     * means back presses and outside touches do not close it, leaving the OK button as the way
     * forward.
     */
    @Override
    public void showRequestCodeDialog(Activity activity, String[] permissions, int requestCode) {

        // Inflate the dialog layout.
        final PermissionRequestImageDialogBinding binding =
                PermissionRequestImageDialogBinding.inflate(activity.getLayoutInflater());

        // Build the alert dialog.
        final AlertDialog dialog = new AlertBuilder(activity, StyleIds.Theme_MaterialComponents_Light_Dialog_Alert)
                .setCancelable(false)
                .setView(binding.getRoot())
                .create();

        // A transparent window background leaves only the inflated layout's own drawing visible;
        // the window exists because create() has already run.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // Listener when user confirms; request permission.
        binding.okButton.
                setOnClickListener(new DialogRequestCodeClickListener(dialog, activity, permissions,
                        requestCode));
    }

    /**
     * Static entry for click handlers; it forwards its arguments to dismissAndRequest, and the
     * View is passed along without being read.
     */
    public static void dismissAndRequestOnClick(final AlertDialog dialog, final Activity activity,
                                                final String[] permissions, int requestCode,
                                                View v) {
        dismissAndRequest(dialog, activity, permissions, requestCode, v);
    }

    /**
     * Dismisses first so the custom dialog is gone before the system prompt appears; the answer
     * arrives later in the activity's permission callback under requestCode.
     */
    public static void dismissAndRequest(final AlertDialog dialog, final Activity activity, final String[] permissions, int requestCode, View v) {
        dialog.dismiss();
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

}
