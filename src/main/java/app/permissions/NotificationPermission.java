/*
 * Manages the POST_NOTIFICATIONS runtime permission: deciding how to ask, reacting to the result,
 * remembering a rejection in SharedPreferences and publishing the grant state as a GalleryEvent.
 * requestPermission and onRequestPermissionsResult drive two custom dialogs. The request dialog's
 * OK button goes through NotificationRequestClickListener to dismissAndRequest, and the settings
 * dialog's buttons go through SettingsClickListener and DismissClickListener to
 * dismissAndOpenSettings and dismissDialog. The rejection flag is written off the calling path:
 * postRejectedState hands a PreferenceUpdateTask to asyncExecutor, and its run calls
 * saveRejectedState and then saveRejectionFlag.
 */
package app.permissions;

import static android.Manifest.permission.POST_NOTIFICATIONS;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import app.core.Logger;
import app.core.StringIds;
import app.core.StyleIds;
import app.dispatch.TaskExecutor;
import app.permissions.model.GalleryEvent;
import app.permissions.model.NotificationHelper;
import app.permissions.model.PermissionRequestCode;
import dialog.AlertBuilder;
import binding.PermissionRequestNotificationDialogBinding;
import binding.PermissionNotificationGotoSettingsDialogBinding;

public class NotificationPermission implements NotificationHelper {

    /**
     * Tag passed to the tagged Logger calls in this class.
     */
    private static final String TAG = "NotificationPermissionM";
    /**
     * Preference key for the rejection flag. A missing key means not rejected, because isRejected
     * reads it with a false default, so the first request shows the custom dialog.
     */
    private static final String KEY_NOTIFICATION_ACCESS_REJECTED = "pref.notification_access_rejected";

    public static final String[] notificationPermissions = {POST_NOTIFICATIONS};
    /**
     * Receives a GalleryEvent for NOTIFICATION_ACCESS, carrying the current grant state, each time
     * postNotificationState runs.
     */
    public final MutableLiveData notificationState = new MutableLiveData<>();

    /**
     * Shared preferences holding the rejection flag; read directly by isRejected and written only
     * through saveRejectionFlag.
     */
    public final SharedPreferences preferences;
    public final TaskExecutor asyncExecutor;
    public final Context context;

    public NotificationPermission(Context context, SharedPreferences preferences, TaskExecutor asyncExecutor) {
        this.context = context;

        this.preferences = preferences;
        this.asyncExecutor = asyncExecutor;
    }

    /**
     * Static bridge that PreferenceUpdateTask.run uses to reach the private saveRejectionFlag.
     */
    public static void saveRejectedState(NotificationPermission permission, boolean isRejected) {
        permission.saveRejectionFlag(isRejected);
    }

    /**
     * Same three-way decision as the storage helpers, but the first two outcomes both end in the
     * custom request dialog. A due rationale goes through showRationaleAfterRejection, and a false
     * rejection flag shows the dialog directly. A true flag with no rationale due goes straight to
     * the system prompt under NOTIFICATION_ACCESS.
     */
    @Override
    public void requestPermission(Activity activity, String feature) {
        Logger.logDebug(TAG, "requestNotificationPermission: ");
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, POST_NOTIFICATIONS)) {
            // Permission has been denied before. At this point we should show a dialog to
            // user and explain why this permission is needed and then request permission again.
            showRationaleAfterRejection(activity, notificationPermissions);

        } else {
            // Notification permission has not been requested yet OR user did not check never ask again.
            // If permissions not requested before request them.
            if (!isRejected()) {
                // Display a dialog with rationale.
                showRequestDialog(activity, notificationPermissions, PermissionRequestCode.NOTIFICATION_ACCESS.getCode());
            } else {
                // Notification permission has not been granted yet. Request it directly.
                ActivityCompat.requestPermissions(activity, notificationPermissions,
                        PermissionRequestCode.NOTIFICATION_ACCESS.getCode());
            }
        }
    }

    @Override
    public boolean isPermissionGranted() {
        // Reads the live platform state, not the stored rejection flag, so the two can differ
        // after the user changes the setting outside the app.
        return ContextCompat.checkSelfPermission(context, POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void postNotificationState() {
        // postValue can be called from any thread and delivers on the main thread; if several
        // posts land before it runs, observers see only the latest event.
        notificationState.postValue(new GalleryEvent(PermissionRequestCode.NOTIFICATION_ACCESS, isPermissionGranted()));
    }

    /**
     * Returns true only when PermissionUtils.isGranted accepts grantResults. requestCode and
     * permissions are not read; PermissionManager.onNotificationResult forwards every result here
     * without checking the code.
     */
    @Override
    public boolean onRequestPermissionsResult(Activity activity, int requestCode,
                                              @NonNull String[] permissions,
                                              @NonNull int[] grantResults,
                                              String feature) {

        Logger.logInfo(TAG, "onRequestNotificationPermissionResult");

        // Check if the permission has been granted..
        boolean isPermissionGranted = PermissionUtils.isGranted(grantResults);

        boolean permissionGranted;
        if (isPermissionGranted) {
            Toast.makeText(activity,
                    String.format(activity.getString(StringIds.NOTIFICATION_PERMISSION_GRANTED),
                            feature),
                    Toast.LENGTH_LONG).show();
            // Clears the stored rejection once the task runs, so a later requestPermission with no
            // rationale due shows the custom dialog again.
            postRejectedState(false);

            permissionGranted = true;
        } else {
            // After a denial, false means never ask again was chosen, so only the settings screen
            // can grant the permission; true means another system prompt can still be shown.
            boolean shouldCheckAgain =
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, POST_NOTIFICATIONS);
            // The rejection is stored on every denial; on the next requestPermission, a false
            // rationale check with this flag set skips the custom dialog.
            postRejectedState(true);

            if (!shouldCheckAgain) {
                Logger.logWarn(TAG, "Notification permissions were NOT granted. User also CHECKED never ask again");

                // Display a dialog with rationale.
                showSettingsRationaleDialog(activity);

            } else {
                Logger.warn("Storage permissions were NOT granted. User did not checked never ask again");
                // Opens the request dialog again with the same permission and code, so a second
                // denial comes back into this method.
                showRequestDialog(activity, notificationPermissions, PermissionRequestCode.NOTIFICATION_ACCESS.getCode());
            }

            permissionGranted = false;
        }
        return permissionGranted;
    }

    public boolean isRejected() {
        return preferences.getBoolean(KEY_NOTIFICATION_ACCESS_REJECTED, false);
    }

    /**
     * The preference is written when asyncExecutor runs the task, so isRejected can still return
     * the old value right after this call.
     */
    public void postRejectedState(boolean isRejected) {
        asyncExecutor.postToBackground(new PreferenceUpdateTask(this, isRejected));
    }

    /**
     * Reached only through saveRejectedState from PreferenceUpdateTask.
     */
    private void saveRejectionFlag(boolean isRejected) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_NOTIFICATION_ACCESS_REJECTED, isRejected);
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // later isRejected calls see the new value.
        editor.apply();
    }

    /**
     * Shows the same request dialog as the first-time path, always under the NOTIFICATION_ACCESS
     * code; only the debug log differs.
     */
    public void showRationaleAfterRejection(Activity activity, final String[] permissions) {
        Logger.logDebug(TAG, "showStorageAccessRationaleDialogAfterRejection: ");
        showRequestDialog(activity, permissions, PermissionRequestCode.NOTIFICATION_ACCESS.getCode());
    }

    /**
     * A non-cancellable dialog whose OK button's NotificationRequestClickListener dismisses it and
     * then issues the system request with the given permissions and requestCode.
     */
    public void showRequestDialog(Activity activity, final String[] permissions, int requestCode) {
        Logger.logDebug(TAG, "showNotificationAccessRequestDialog: ");

        // Inflate the dialog layout.
        final PermissionRequestNotificationDialogBinding binding =
                PermissionRequestNotificationDialogBinding.inflate(activity.getLayoutInflater());

        // Build the alert dialog.
        final AlertDialog dialog = new AlertBuilder(activity, StyleIds.Theme_MaterialComponents_Light_Dialog_Alert)
                .setCancelable(false)
                .setView(binding.getRoot())
                .create();

        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // Listener when user confirms; request permission.
        binding.okButton.setOnClickListener(new NotificationRequestClickListener(dialog, activity,
                permissions, requestCode));
    }

    /**
     * Shown when the denial is permanent. Unlike the request dialog it is cancellable, and it
     * offers a settings button that dismisses it and opens this app's system details page, and a
     * dismiss button that only closes it.
     */
    public void showSettingsRationaleDialog(Activity activity) {
        Logger.logDebug(TAG, "showPermissionRequestRationaleGotoSettingsDialog: ");

        // Inflate the dialog layout.
        final PermissionNotificationGotoSettingsDialogBinding binding =
                PermissionNotificationGotoSettingsDialogBinding.inflate(activity.getLayoutInflater());

        // Build the alert dialog.
        final AlertDialog dialog = new AlertBuilder(activity, StyleIds.Theme_MaterialComponents_Light_Dialog_Alert)
                .setCancelable(true)
                .setView(binding.getRoot())
                .create();

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

        // Listener when user confirms; open the app settings.
        binding.settingsButton.setOnClickListener(new SettingsClickListener(dialog, activity));

        binding.dismissButton.setOnClickListener(new DismissClickListener(dialog));
    }

    /**
     * Static entries for the click listener classes; each forwards to the matching dismiss helper
     * and passes the View along unread.
     */
    public static void openSettingsOnClick(final AlertDialog dialog, final Activity activity,
                                           View v) {
        dismissAndOpenSettings(dialog, activity, v);
    }

    public static void dismissOnClick(final AlertDialog dialog, View v) {
        dismissDialog(dialog, v);
    }

    public static void dismissAndRequestOnClick(final AlertDialog dialog, final Activity activity,
                                                final String[] permissions, int requestCode,
                                                View v) {
        dismissAndRequest(dialog, activity, permissions, requestCode, v);
    }

    public static void dismissAndRequest(final AlertDialog dialog, final Activity activity,
                                         final String[] permissions, int requestCode, View v) {
        // Dismisses first so the custom dialog is gone before the system prompt appears.
        dialog.dismiss();
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void dismissAndOpenSettings(final AlertDialog dialog, final Activity activity,
                                              View v) {
        dialog.dismiss();
        // Builds a package: URI with this app's package name, which
        // ACTION_APPLICATION_DETAILS_SETTINGS uses to open this app's own details page.
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        // Starts the settings screen in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public static void dismissDialog(final AlertDialog dialog, View v) {
        dialog.dismiss();
    }

}
