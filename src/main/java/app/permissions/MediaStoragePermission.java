/*
 * Handles the paired READ_MEDIA_IMAGES and READ_MEDIA_VIDEO permissions under the
 * MEDIA_STORAGE_ACCESS request code. requestPermission chooses between the parent's rationale
 * dialog, this class's image-and-video request dialog and a direct system prompt.
 * onRequestPermissionsResult reacts to the system's answer with a toast or a follow-up dialog and
 * reports the rejection state to the parent. The request dialog's OK button uses
 * MediaRequestClickListener, which calls back into the static dismissAndRequest here, so the
 * system result returns to the activity under the same code, where PermissionManager routes it by
 * MEDIA_STORAGE_ACCESS.
 */
package app.permissions;

import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.READ_MEDIA_VIDEO;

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
import binding.PermissionRequestImageVideoDialogBinding;

public class MediaStoragePermission extends StoragePermissionHelper {

    /**
     * Both entries are always requested together; isPermissionGranted needs both to be granted.
     */
    public static final String[] mediaPermissions = {READ_MEDIA_IMAGES, READ_MEDIA_VIDEO};

    public MediaStoragePermission(Context context, SharedPreferences sharedPreferences,
                                  TaskExecutor asyncExecutor) {
        super(context, sharedPreferences, asyncExecutor);
    }

    /**
     * A rationale due for either permission means at least one was denied before, so the rationale
     * dialog is shown. With no rationale due, the inherited rejection check picks the custom
     * dialog when not rejected, or the bare system prompt when rejected.
     */
    @Override
    public void requestPermission(Activity activity, String feature) {

        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, READ_MEDIA_IMAGES) ||
                ActivityCompat.shouldShowRequestPermissionRationale(activity, READ_MEDIA_VIDEO)) {
            // Permission has been denied before. At this point we should show a dialog to
            // user and explain why this permission is needed and then request permission again.
            showFirstRationaleDialog(activity, mediaPermissions);

        } else {
            // Storage permission have not been requested yet OR user did not check never ask again.
            // If permissions not requested before request them.
            if (!isStorageAccessRejected()) {
                // Display a dialog with rationale.
                showRequestCodeDialog(activity, mediaPermissions, PermissionRequestCode.MEDIA_STORAGE_ACCESS.getCode());
            } else {
                // Media permission has not been granted yet. Request it directly.
                ActivityCompat.requestPermissions(activity, mediaPermissions, PermissionRequestCode.MEDIA_STORAGE_ACCESS.getCode());
            }
        }
    }


    /**
     * Same flow as ImageStoragePermission, except that the rationale check covers both
     * permissions. Returns true only when PermissionUtils.isGranted accepts grantResults;
     * requestCode and permissions are not read.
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
                    String.format(activity.getString(StringIds.PERMISSION_AVAILABLE_STORAGE), feature),
                    Toast.LENGTH_LONG).show();
            notifyRejection(false);

            permissionGranted = true;
        } else {
            // Either permission still eligible for a rationale keeps the flow in the re-ask
            // branch; only when both report false is the denial treated as permanent. Example:
            // images denied with never ask again and video denied plainly gives false || true, so
            // the request dialog is shown again.
            boolean shouldCheckAgain =
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, READ_MEDIA_VIDEO) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(activity, READ_MEDIA_IMAGES);
            String permissionNotAvailable =
                    activity.getString(StringIds.PERMISSION_STORAGE_RATIONALE, feature);
            // The rejection is reported on every denial, whichever dialog follows.
            notifyRejection(true);

            // Both permissions are permanently denied here, so only the system settings screen can
            // grant them.
            if (!shouldCheckAgain) {
                Logger.warn("Storage permissions were NOT granted. User also CHECKED never ask again");

                String notAvailable = permissionNotAvailable + "\n";
                notAvailable = notAvailable + "\n";
                notAvailable = notAvailable + activity.getString(StringIds.PERMISSIONS_NOT_GRANTED_GOTO_SETTINGS);

                // Display a dialog with rationale.
                showSettingsDialog(activity);

            } else {
                Logger.warn("Storage permissions were NOT granted. User did not checked never ask again");
                // Re-asks for the whole pair, not only the permission that was denied.
                showRequestDialog(activity, mediaPermissions);
            }

            permissionGranted = false;
        }
        return permissionGranted;
    }

    @Override
    public boolean isPermissionGranted() {
        boolean imageAccessGranted =
                ContextCompat.checkSelfPermission(context, READ_MEDIA_IMAGES) ==
                        PackageManager.PERMISSION_GRANTED;

        boolean videoAccessGranted =
                ContextCompat.checkSelfPermission(context, READ_MEDIA_VIDEO) ==
                        PackageManager.PERMISSION_GRANTED;

        // Example: images granted and video denied gives true && false, so the result is false.
        return imageAccessGranted && videoAccessGranted;
    }

    /**
     * Same construction as the image dialog, but with the image-and-video layout and a
     * MediaRequestClickListener. The dialog cannot be cancelled, so its OK button, which dismisses
     * it and starts the system request, is the only way out.
     */
    @Override
    public void showRequestCodeDialog(Activity activity, String[] permissions, int requestCode) {

        // Inflate the dialog layout.
        final PermissionRequestImageVideoDialogBinding binding =
                PermissionRequestImageVideoDialogBinding.inflate(activity.getLayoutInflater());

        // Build the alert dialog.
        final AlertDialog dialog = new AlertBuilder(activity, StyleIds.Theme_MaterialComponents_Light_Dialog_Alert)
                .setCancelable(false)
                .setView(binding.getRoot())
                .create();

        // A transparent window background so only the layout's own drawing shows; it is set after
        // create(), when the window exists.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // Listener when user confirms; request permission.
        binding.okButton.
                setOnClickListener(new MediaRequestClickListener(dialog, activity, permissions,
                        requestCode));
    }

    /**
     * Called from MediaRequestClickListener.onClick; the View is passed through to
     * dismissAndRequest but not read there.
     */
    public static void dismissAndRequestOnClick(final AlertDialog dialog, final Activity activity,
                                                final String[] permissions, int requestCode,
                                                View v) {
        dismissAndRequest(dialog, activity, permissions, requestCode, v);
    }

    /**
     * Dismisses before requesting so the custom dialog does not sit behind the system prompt; the
     * answer arrives in the activity's permission callback under requestCode.
     */
    public static void dismissAndRequest(final AlertDialog dialog, final Activity activity, final String[] permissions, int requestCode, View v) {
        dialog.dismiss();
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

}
