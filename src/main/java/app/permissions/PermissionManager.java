/*
 * Chooses storage permission helpers by API level and exposes them through the AudioNavigator
 * methods, together with the notification helper and direct camera and contacts handling.
 * Activities call the request methods, then pass the platform's permission callback to the
 * matching result method. onRequestPermissionsResult dispatches media, camera and contacts results
 * by request code, while image, audio and notification results have their own entry points. After
 * each handled storage result the matching helper is refreshed; after camera and contacts results
 * their state is re-posted. The constructor publishes the initial notification, camera and
 * contacts states.
 */
package app.permissions;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_CONTACTS;
import static android.Manifest.permission.WRITE_CONTACTS;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.core.Logger;
import app.core.StringIds;
import app.dispatch.TaskExecutor;
import audio.AudioNavigator;
import app.permissions.model.GalleryEvent;
import app.permissions.model.NotificationHelper;
import app.permissions.model.PermissionHelper;
import app.permissions.model.PermissionRequestCode;

import com.google.android.material.snackbar.Snackbar;

/**
 * Central entry point for runtime permission requests and their results.
 */
public class PermissionManager implements AudioNavigator {

    /**
     * Both contacts permissions must be granted for hasContactsPermission to return true.
     */
    public static final String[] contactsPermissions = {
            READ_CONTACTS, WRITE_CONTACTS};

    /**
     * Returned by getCameraPermissions for the snackbar actions that re-request the camera.
     */
    public static final String[] cameraPermissions = {CAMERA};

    /**
     * Receives a GalleryEvent with CONTACTS_ACCESS and the current contacts grant state from
     * postContactsState, at construction and after each contacts result.
     */
    public final MutableLiveData contactsState = new MutableLiveData<>();

    /**
     * Receives a GalleryEvent with CAMERA_ACCESS and the current camera grant state from
     * postCameraState, at construction and after each camera result.
     */
    public final MutableLiveData cameraState = new MutableLiveData<>();

    public final Context context;

    /**
     * Below API 33 these three helper fields hold the same object, so a request or refresh through
     * one affects all three; from API 33 each field has its own helper.
     */
    public final PermissionHelper mediaPermission;

    public final NotificationHelper notificationPermission;

    public final PermissionHelper imagePermission;

    public final PermissionHelper audioPermission;

    /**
     * Default shared preferences of the context, given to every helper and to the notification
     * permission, so their stored rejection flags live in one file.
     */
    public final SharedPreferences preferences;

    public static String[] getCameraPermissions() {
        return cameraPermissions;
    }

    /**
     * Example: on API 31, 31 is not below Q (29) but is below TIRAMISU (33), so one
     * ScopedStoragePermission serves media, audio and images and is refreshed once. On API 34,
     * three separate helpers are built and each one is refreshed.
     */
    public PermissionManager(Context context, TaskExecutor asyncExecutor) {

        // Cache the context.
        this.context = context;

        preferences = PreferenceManager.getDefaultSharedPreferences(context);

        // Depending on the API level use a different permission helper
        int sdkVersion = Build.VERSION.SDK_INT;

        // API 28 and below use the legacy read and write storage permissions.
        if (sdkVersion < Build.VERSION_CODES.Q) {
            // Below API level 29 use the legacy external storage permissions.
            PermissionHelper storageHelper = new LegacyStoragePermission(context, preferences,
                    asyncExecutor);
            mediaPermission = storageHelper;
            audioPermission = storageHelper;
            imagePermission = storageHelper;
            // One refresh is enough because all three fields point at this object.
            storageHelper.refresh();
        } else if (sdkVersion < Build.VERSION_CODES.TIRAMISU) {

            // Below API level 33 use the scoped storage permission helper.
            PermissionHelper storageHelper = new ScopedStoragePermission(context, preferences,
                    asyncExecutor);
            mediaPermission = storageHelper;
            audioPermission = storageHelper;
            imagePermission = storageHelper;
            storageHelper.refresh();
        } else {
            // If the API level is 33 or higher use the granular media permissions.
            mediaPermission = new MediaStoragePermission(context, preferences, asyncExecutor);
            // Audio gets its own helper only from API 33.
            audioPermission = new AudioPermissionHelper(context, preferences, asyncExecutor);
            imagePermission = new ImageStoragePermission(context, preferences, asyncExecutor);

            mediaPermission.refresh();
            audioPermission.refresh();
            imagePermission.refresh();
        }

        // Notification permission.
        notificationPermission = new NotificationPermission(context, preferences, asyncExecutor);
        // Publishes the notification grant state as it stands at construction.
        notificationPermission.postNotificationState();

        // Publish the current camera permission state.
        postCameraState();

        // Publish the current contacts permission state.
        postContactsState();
    }

    @Override
    public void requestNotificationPermission(Activity activity, String feature) {
        notificationPermission.requestPermission(activity, feature);
    }

    @Override
    public boolean isNotificationPermissionGranted() {
        return notificationPermission.isPermissionGranted();
    }

    @Override
    public boolean isMediaPermissionGranted() {
        return mediaPermission.isPermissionGranted();
    }

    @Override
    public boolean isImagePermissionGranted() {
        return imagePermission.isPermissionGranted();
    }

    /**
     * Handles only IMAGE_STORAGE_ACCESS; any other code returns false without touching the image
     * helper. The helper is refreshed after it has handled the result.
     */
    @Override
    public boolean onImageStorageResult(Activity activity, View view, int requestCode,
                                        @NonNull String[] permissions,
                                        @NonNull int[] grantResults, String feature) {
        boolean permissionGranted = false;
        if (requestCode == PermissionRequestCode.IMAGE_STORAGE_ACCESS.getCode()) {
            permissionGranted =  imagePermission.onRequestPermissionsResult(activity, view,
                    requestCode, permissions, grantResults, feature);
            imagePermission.refresh();
        }
        return permissionGranted;
    }

    /**
     * Forwards every result, whatever its request code, to the notification helper. The view is
     * not passed on because that helper's result method takes none.
     */
    @Override
    public boolean onNotificationResult(Activity activity, View view, int requestCode,
                                        @NonNull String[] permissions,
                                        @NonNull int[] grantResults, String feature) {
        boolean permissionGranted =  notificationPermission.onRequestPermissionsResult(activity,
                requestCode, permissions, grantResults, feature);
        return permissionGranted;
    }

    @Override
    public void requestImagePermission(Activity activity, String feature) {
        imagePermission.requestPermission(activity, feature);
    }

    @Override
    public void requestAudioPermission(Activity activity, String feature) {
        audioPermission.requestPermission(activity, feature);
    }

    /**
     * Only AUDIO_STORAGE_ACCESS results are handled; others return false. From API 33 this reaches
     * the audio helper; below it, the shared storage helper.
     */
    @Override
    public boolean onAudioResult(Activity activity,
                                 View view,
                                 int requestCode,
                                 @NonNull String[] permissions,
                                 @NonNull int[] grantResults,
                                 String feature) {

        boolean permissionGranted = false;
        if (requestCode == PermissionRequestCode.AUDIO_STORAGE_ACCESS.getCode()) {
            permissionGranted = audioPermission.onRequestPermissionsResult(activity,
                    view,
                    requestCode,
                    permissions,
                    grantResults, feature);
            audioPermission.refresh();
        }
        return permissionGranted;
    }

    /**
     * A previous plain denial gets an indefinite snackbar whose Allow action re-requests the
     * camera; otherwise the system prompt is shown directly. Both paths use CAMERA_ACCESS, so the
     * answer comes back through onRequestPermissionsResult.
     */
    @Override
    public void requestCameraPermission(final Activity activity, View view, final String feature) {

        Logger.info("Camera permission has NOT been granted. Requesting permission.");

        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, CAMERA)) {
            // Provide an additional rationale to the user if the permission was not granted
            // and the user would benefit from additional context for the use of the permission.
            // For example if the user has previously denied the permission.
            Logger.info("Displaying camera permission rationale to provide additional context.");
            Snackbar.make(view, activity.getString(StringIds.CAMERA_PERMISSION_RATIONALE),
                    Snackbar.LENGTH_INDEFINITE).setAction(StringIds.ALLOW, new View.OnClickListener() {
                // Uses the framework Activity.requestPermissions; the answer returns to the same
                // activity callback under CAMERA_ACCESS.
                @Override
                public void onClick(View view) {
                    // Request camera permission when user taps the snack bar.
                    activity.requestPermissions(getCameraPermissions(),
                            PermissionRequestCode.CAMERA_ACCESS.getCode());
                }
            }).show();
        } else {
            // Camera permission has not been granted yet. Request it directly.
            ActivityCompat.requestPermissions(activity, cameraPermissions, PermissionRequestCode.CAMERA_ACCESS.getCode());
        }
    }

    @Override
    public boolean isAndroid13OrLater() {
        // TIRAMISU is API 33, so this is true on 33 and above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    @Override
    public boolean isAudioPermissionGranted() {
        return audioPermission.isPermissionGranted();
    }


    @Override
    public boolean isCameraPermissionGranted() {
        return ContextCompat.checkSelfPermission(context, CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns true only when PermissionUtils.isGranted accepts grantResults. Every denial shows an
     * indefinite snackbar with the rationale text; its action depends on whether the platform
     * still allows asking.
     */
    @Override
    public boolean onCameraResult(Activity activity, View view, int requestCode,
                                  @NonNull String[] permissions, @NonNull int[] grantResults,
                                  String feature) {

        Logger.info("Received response for camera permissions request.");

        // Check if the permission has been granted..
        boolean isPermissionGranted = PermissionUtils.isGranted(grantResults);
        boolean permissionGranted = false;

        if (isPermissionGranted) {
            Snackbar.make(view, activity.getString(StringIds.CAMERA_PERMISSION_GRANTED),
                    Snackbar.LENGTH_SHORT).show();
            permissionGranted = true;
        } else {
            // After a denial, true means the user can be asked again, so the action re-requests;
            // false means never ask again, so the action opens this app's settings page.
            boolean shouldCheckAgain = activity.shouldShowRequestPermissionRationale(CAMERA);

            // A Snackbar is displayed to state that the permission was not granted.

            Logger.warn("Camera permissions were NOT granted.");

            String text = activity.getString(StringIds.CAMERA_PERMISSION_RATIONALE);

            if (shouldCheckAgain) {
                Snackbar.make(view, text,
                        Snackbar.LENGTH_INDEFINITE).setAction(StringIds.ALLOW, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        activity.requestPermissions(getCameraPermissions(),
                                PermissionRequestCode.CAMERA_ACCESS.getCode());
                    }
                }).show();
            } else {
                Snackbar.make(view, text,
                        Snackbar.LENGTH_INDEFINITE).setAction(StringIds.SETTINGS, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A package: URI with this app's package name makes the details screen
                        // open for this app.
                        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                }).show();
            }
        }
        return permissionGranted;
    }

    @Override
    public void requestMediaPermission(Activity activity, String feature) {
        mediaPermission.requestPermission(activity, feature);
    }

    /**
     * Exposes the media helper's LiveData; below API 33 it comes from the same shared storage
     * helper used for audio and images.
     */
    @Override
    public LiveData getMediaPermissionState() {
        return mediaPermission.getStateLiveData();
    }

    /**
     * Dispatches by request code. Example: a CAMERA_ACCESS result goes to onCameraResult and then
     * to postCameraState. IMAGE_STORAGE_ACCESS, AUDIO_STORAGE_ACCESS and NOTIFICATION_ACCESS codes
     * match no branch and return false here, since they have their own result methods.
     */
    @Override
    public boolean onRequestPermissionsResult(Activity activity, View view, int requestCode,
                                              @NonNull String[] permissions,
                                              @NonNull int[] grantResults, String feature) {
        boolean permissionGranted = false;
        if (requestCode == PermissionRequestCode.MEDIA_STORAGE_ACCESS.getCode()) {
            permissionGranted = mediaPermission.onRequestPermissionsResult(activity, view,
                    requestCode, permissions, grantResults, feature);
            // The helper is refreshed after handling, as in the image and audio paths.
            mediaPermission.refresh();
        } else if (requestCode == PermissionRequestCode.CAMERA_ACCESS.getCode()) {
            permissionGranted = onCameraResult(activity, view, requestCode, permissions, grantResults
                    , feature);
            // Re-posts cameraState whether or not the camera was granted.
            postCameraState();
        } else if (requestCode == PermissionRequestCode.CONTACTS_ACCESS.getCode()) {
            permissionGranted = onContactsResult(activity, view, requestCode, permissions, grantResults
                    , feature);
            postContactsState();
        }
        return permissionGranted;
    }

    /**
     * Example: READ granted and WRITE denied gives true && false, so the result is false.
     */
    public boolean hasContactsPermission() {
        return ContextCompat.checkSelfPermission(context, READ_CONTACTS) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    public final void postCameraState() {
        // postValue can be called from any thread; the event reaches observers on the main thread.
        cameraState.postValue(new GalleryEvent(PermissionRequestCode.CAMERA_ACCESS, isCameraPermissionGranted()));
    }

    public final void postContactsState() {
        contactsState.postValue(new GalleryEvent(PermissionRequestCode.CONTACTS_ACCESS, hasContactsPermission()));
    }

    /**
     * Returns true only when PermissionUtils.isGranted accepts grantResults. Unlike the camera
     * path, a denial shows an indefinite snackbar with no action, so it offers neither a
     * re-request nor a settings shortcut.
     */
    public boolean onContactsResult(Activity activity, View view, int requestCode,
                                  @NonNull String[] permissions, @NonNull int[] grantResults,
                                  String feature) {

        Logger.info("Received response for read contacts permissions request.");

        // Check if the permission has been granted..
        boolean isPermissionGranted = PermissionUtils.isGranted(grantResults);
        boolean permissionGranted = false;

        if (isPermissionGranted) {
            Snackbar.make(view, activity.getString(StringIds.CONTACTS_PERMISSION_GRANTED),
                    Snackbar.LENGTH_SHORT).show();
            permissionGranted = true;
        } else {
            // A Snackbar is displayed to state that the permission was not granted.

            Logger.warn("Read Contacts permission was NOT granted.");

            String text = activity.getString(StringIds.CONTACTS_PERMISSIONS_NOT_GRANTED);
            Snackbar.make(view, text, Snackbar.LENGTH_INDEFINITE).show();
        }
        return permissionGranted;
    }
}
