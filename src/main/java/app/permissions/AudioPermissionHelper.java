/*
 * Specializes the storage permission flow for the single READ_MEDIA_AUDIO permission.
 * requestPermission chooses between a rationale dialog, a custom request dialog and a direct
 * system request. onRequestPermissionsResult shows a toast on grant, or a retry or settings dialog
 * on denial, and updates the persisted rejection flag through the base class. Dialog buttons reach
 * the static handlers through small listener classes.
 */
package app.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import app.permissions.model.PermissionRequestCode;
import app.core.Logger;
import app.core.StringIds;
import app.core.StyleIds;
import app.dispatch.TaskExecutor;
import binding.PermissionRequestAudioDialogBinding;

public class AudioPermissionHelper extends StoragePermissionHelper {
    /**
     * A one-element array; the rationale and grant checks read only index 0.
     */
    public static final String[] AUDIO_PERMISSIONS = new String[]{"android.permission.READ_MEDIA_AUDIO"};

    public AudioPermissionHelper(
            final Context context,
            final SharedPreferences sharedPreferences,
            final TaskExecutor taskExecutor) {
        super(context, sharedPreferences, taskExecutor);
    }

    /**
     * Dismisses the dialog, then issues the system request with the caller's request code, so the
     * result arrives under that code.
     */
    public static void handleRetryClick(
            final AlertDialog dialog,
            final Activity activity,
            final String[] permissions,
            final int requestCode,
            final View v) {
        dialog.dismiss();

        ActivityCompat
                .requestPermissions(activity, permissions, requestCode);
    }

    /**
     * If a rationale is wanted, the first rationale dialog opens. If no earlier rejection is
     * recorded, a custom dialog opens whose OK button requests with AUDIO_STORAGE_ACCESS. After an
     * earlier rejection, the system request is made at once.
     */
    @Override
    public void requestPermission(
            final Activity activity,
            final String permissionName) {
        final boolean mustShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, AUDIO_PERMISSIONS[0]);

        if (mustShowRationale) {
            showFirstRationaleDialog(activity, AUDIO_PERMISSIONS);
        } else {
            // This reads the flag that notifyRejection writes after each denial, so a user who
            // denied before skips the custom dialog.
            final boolean rejectedPreviously = this.isStorageAccessRejected();
            if (!rejectedPreviously) {
                showRequestCodeDialog(
                        activity,
                        AUDIO_PERMISSIONS,
                        PermissionRequestCode.AUDIO_STORAGE_ACCESS.getCode());
            } else {
                ActivityCompat.requestPermissions(
                        activity,
                        AUDIO_PERMISSIONS,
                        PermissionRequestCode.AUDIO_STORAGE_ACCESS.getCode());
            }
        }
    }

    /**
     * Returns true only when PermissionUtils.isGranted accepts grantResults; on denial it returns
     * false after opening a follow-up dialog.
     */
    @Override
    public boolean onRequestPermissionsResult(
            final Activity activity,
            final View eventGeneratorView,
            final int requestCode,
            final String[] permissions,
            final int[] grantResults,
            final String permissionFeatureName) {
        Logger.info("Received response for storage permissions request.");
        boolean handled = false;
        if (PermissionUtils.isGranted(grantResults)) {
            final String info = String.format(activity.getString(StringIds.PERMISSION_AVAILABLE_STORAGE),
                    permissionFeatureName);
            Toast.makeText(activity, info, Toast.LENGTH_LONG)
                    .show();
            // user has give the storage access, so remove the rejection flag
            super.notifyRejection(false);
            handled = true;
        } else {
            // Android reports a rationale as wanted when the user denied without choosing never
            // ask again. True here means another request can still show the system prompt; false
            // means only the settings screen can grant the permission.
            final boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, AUDIO_PERMISSIONS[0]);
            final String text = activity.getString(StringIds.PERMISSION_STORAGE_RATIONALE, permissionFeatureName);
            // flag that user has rejected this time
            super.notifyRejection(true);
            if (showRationale) {
                Logger.warn("Storage permissions were NOT granted. User did not checked never ask again");
                showRequestDialog(activity, AUDIO_PERMISSIONS);
            } else {
                Logger.warn("Storage permissions were NOT granted. User also CHECKED never ask again");
                String msg = "";
                msg += text + "\n";
                msg += "\n";
                msg += activity.getString(StringIds.PERMISSIONS_NOT_GRANTED_GOTO_SETTINGS);
                showSettingsDialog(activity);
            }
        }
        return handled;
    }

    /**
     * Checks against the stored context rather than an activity, and only the audio permission
     * counts.
     */
    @Override
    public boolean isPermissionGranted() {
        return androidx.core.content.ContextCompat
                .checkSelfPermission(context, AUDIO_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Follows the base version's flow but inflates the audio-specific layout and wires its OK
     * button to AudioDialogRetryClickListener, which requests with the given code.
     */
    @Override
    public void showRequestCodeDialog(
            final Activity activity,
            final String[] permissions,
            final int requestCode) {
        LayoutInflater inflater = activity.getLayoutInflater();
        PermissionRequestAudioDialogBinding layout = PermissionRequestAudioDialogBinding.inflate(inflater);
        // setCancelable(false) is applied to the dialog builder, as in every dialog of this flow.
        AlertDialog dialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder
                (activity, StyleIds.Theme_MaterialComponents_Light_Dialog_Alert)
                .setCancelable(false)
                .setView(layout.getRoot())
                .create();
        // The transparent window background leaves only the inflated layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        layout.okButton.setOnClickListener(new AudioDialogRetryClickListener(dialog, activity, permissions, requestCode));
    }
}
