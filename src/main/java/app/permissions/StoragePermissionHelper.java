/*
 * Base for storage permission flows. It holds the app context, a SharedPreferences store for a
 * storage-access-rejected flag, and an executor that writes that flag off the calling thread. The
 * dialog methods build non-cancelable Material dialogs; their buttons use listener classes that
 * call back into the static click handlers here. refresh publishes the grant state, taken from the
 * overriding isPermissionGranted, to LiveData observers.
 */
package app.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.permissions.model.GalleryEvent;
import app.permissions.model.PermissionHelper;
import app.permissions.model.PermissionRequestCode;
import app.core.StyleIds;
import app.dispatch.TaskExecutor;
import binding.PermissionRequestMediaDialogBinding;
import binding.PermissionRequestRationaleAllowDialogBinding;
import binding.PermissionRequestRationaleDialogBinding;
import binding.PermissionRequestRationaleGotoSettingsDialogBinding;

public abstract class StoragePermissionHelper implements PermissionHelper {
    public final Context context;
    public final SharedPreferences preferences;
    /**
     * Used only to post the rejection-flag write in notifyRejection.
     */
    public final TaskExecutor permissionTracker;
    /**
     * Observers get permission events through getStateLiveData; refresh is the only
     * shown writer.
     */
    public final MutableLiveData<GalleryEvent> permissionState = new MutableLiveData<>();

    public StoragePermissionHelper(
            final Context context,
            final SharedPreferences sharedPreferences,
            final TaskExecutor permissionTracker) {
        this.context = context;
        this.preferences = sharedPreferences;
        this.permissionTracker = permissionTracker;
    }

    /**
     * Handler for the allow button of showRequestDialog: it dismisses the dialog, then requests
     * under MEDIA_STORAGE_ACCESS whichever subclass opened it, so results reach
     * onRequestPermissionsResult with that code.
     */
    public static void onRequestClick(
            final AlertDialog dialog,
            final Activity activity,
            final String[] permissions,
            final View v) {
        dialog.dismiss();
        ActivityCompat.requestPermissions(
                activity,
                permissions,
                PermissionRequestCode
                        .MEDIA_STORAGE_ACCESS
                        .getCode()
        );
    }

    /**
     * Opens the system app-details settings page for this package, the remaining route once the
     * user chose never ask again; FLAG_ACTIVITY_NEW_TASK starts the page as a separate task.
     */
    public static void onOpenSettingsClick(
            final AlertDialog dialog,
            final Activity activity,
            final View v) {
        dialog.dismiss();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", activity.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Takes the same steps as onRequestClick: dismiss, then request under MEDIA_STORAGE_ACCESS.
     */
    public static void onRetryClick(
            final AlertDialog dialog,
            final Activity activity,
            final String[] permissions,
            final View v) {
        dialog.dismiss();
        ActivityCompat.requestPermissions(
                activity,
                permissions,
                PermissionRequestCode
                        .MEDIA_STORAGE_ACCESS
                        .getCode()
        );
    }

    /**
     * Works like onRequestClick but uses the caller's request code, so the result is matched to
     * the flow that opened the dialog.
     */
    public static void onRequestCodeClick(
            final AlertDialog dialog,
            final Activity activity,
            final String[] permissions,
            final int requestCode,
            final View v) {
        dialog.dismiss();
        ActivityCompat.requestPermissions(
                activity,
                permissions,
                requestCode
        );
    }

    /**
     * Static bridge that lets StorageRejectedRunnable reach the private saveRejectedPreference.
     */
    public static void onRejectionPreferenceChanged(final StoragePermissionHelper permissionHelper, final boolean rejected) {
        permissionHelper.saveRejectedPreference(rejected);
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk asynchronously, so any
     * later isStorageAccessRejected sees the new value.
     */
    private void saveRejectedPreference(final boolean rejected) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean("pref.storage_access_rejected", rejected);
        editor.apply();
    }

    /**
     * Defaults to false, so a user who never denied, or whose data was cleared, counts as not
     * rejected.
     */
    public boolean isStorageAccessRejected() {
        return this.preferences.getBoolean("pref.storage_access_rejected", false);
    }

    /**
     * The write happens only when the executor runs the posted StorageRejectedRunnable, so a read
     * of isStorageAccessRejected before then sees the previous value.
     */
    public void notifyRejection(final boolean rejected) {
        this.permissionTracker.postToBackground(
                new StorageRejectedRunnable(this, rejected)
        );
    }

    /**
     * The event is tagged MEDIA_STORAGE_ACCESS even in the audio subclass; only the granted flag
     * comes from the overriding isPermissionGranted. LiveData.setValue must be called on the main
     * thread.
     */
    @Override
    public void refresh() {
        permissionState.setValue(
                new GalleryEvent(PermissionRequestCode.MEDIA_STORAGE_ACCESS, isPermissionGranted())
        );
    }

    @Override
    public LiveData<GalleryEvent> getStateLiveData() {
        return permissionState;
    }

    /**
     * The settings button leads through DialogSettingsClickListener to onOpenSettingsClick;
     * setCancelable(false) keeps back presses and outside touches from closing the dialog.
     */
    public void showSettingsDialog(final Activity activity) {
        LayoutInflater inflater = activity.getLayoutInflater();
        PermissionRequestRationaleGotoSettingsDialogBinding layout = PermissionRequestRationaleGotoSettingsDialogBinding.inflate(inflater);
        AlertDialog dialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder
                (activity, StyleIds.Theme_MaterialComponents_Light_Dialog_Alert)
                .setView(layout.getRoot())
                .setCancelable(false)
                .create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        layout.settingsButton.setOnClickListener(new DialogSettingsClickListener(dialog, activity));
    }

    public void showRequestDialog(
            final Activity activity,
            final String[] permissions) {
        LayoutInflater inflater = activity.getLayoutInflater();
        PermissionRequestRationaleAllowDialogBinding layout = PermissionRequestRationaleAllowDialogBinding.inflate(inflater);
        // Same theme as the other dialogs here.
        AlertDialog dialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder
                (activity, StyleIds.Theme_MaterialComponents_Light_Dialog_Alert)
                .setCancelable(false)
                .setView(layout.getRoot())
                .create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // The allow button leads to onRequestClick through DialogRequestClickListener.
        layout.allowButton.setOnClickListener(new DialogRequestClickListener(dialog, activity, permissions));
    }

    public void showFirstRationaleDialog(
            final Activity activity,
            final String[] permissions) {
        LayoutInflater inflater = activity.getLayoutInflater();
        PermissionRequestRationaleDialogBinding layout = PermissionRequestRationaleDialogBinding.inflate(inflater);
        AlertDialog dialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder
                (activity, StyleIds.Theme_MaterialComponents_Light_Dialog_Alert)
                .setCancelable(false)
                .setView(layout.getRoot())
                .create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        layout.okButton.setOnClickListener(new DialogRetryClickListener(dialog, activity, permissions));
    }

    /**
     * AudioPermissionHelper overrides this to inflate its own layout; here the OK button goes
     * through DialogRequestCodeClickListener to onRequestCodeClick with the given code.
     */
    public void showRequestCodeDialog(
            final Activity activity,
            final String[] permissions,
            final int requestCode) {
        LayoutInflater inflater = activity.getLayoutInflater();
        PermissionRequestMediaDialogBinding layout = PermissionRequestMediaDialogBinding.inflate(inflater);
        AlertDialog dialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder
                (activity, StyleIds.Theme_MaterialComponents_Light_Dialog_Alert)
                .setCancelable(false)
                .setView(layout.getRoot())
                .create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        layout.okButton.setOnClickListener(
                new DialogRequestCodeClickListener(dialog, activity, permissions, requestCode)
        );
    }

}
