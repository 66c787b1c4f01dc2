package mock;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LiveData;

import audio.AudioNavigator;
import app.core.Logger;

public class MockPermissionManager implements AudioNavigator {
    @Override
    public boolean isNotificationPermissionGranted() {
        // Denied and silent: this check and the other unlogged ones leave no error in the log.
        return false;
    }

    @Override
    public boolean isMediaPermissionGranted() {
        Logger.error("MockPermissionManager is used!!");
        // The only check that answers granted, so code gated on media access goes ahead even
        // though nothing was ever requested.
        return true;
    }

    @Override
    public boolean isImagePermissionGranted() {
        return false;
    }

    /**
     * Every result handler here returns false without reading the arrays, so no request code is
     * treated as handled.
     */
    @Override
    public boolean onImageStorageResult(Activity activity, View rootView, int requestCode, String[] permissions, int[] grantResults, String action) {
        return false;
    }

    @Override
    public boolean onNotificationResult(Activity activity, View rootView, int requestCode, String[] permissions, int[] grantResults, String action) {
        return false;
    }

    /**
     * No permission is requested, and nothing is logged.
     */
    @Override
    public void requestImagePermission(Activity activity, String action) {

    }

    /**
     * Empty like requestImagePermission, so no result callback follows.
     */
    @Override
    public void requestAudioPermission(Activity activity, String action) {

    }

    @Override
    public boolean onAudioResult(Activity activity, View rootView, int requestCode, String[] permissions, int[] grantResults, String action) {
        return false;
    }

    @Override
    public void requestCameraPermission(Activity activity, View rootView, String message) {
        // Logs but shows no prompt, and rootView and message are unused.
        Logger.error("MockPermissionManager is used!!");
    }

    @Override
    public boolean isAndroid13OrLater() {
        // False on any device, so callers take their pre-Android 13 path whatever the real API
        // level is.
        return false;
    }

    @Override
    public boolean isAudioPermissionGranted() {
        return false;
    }

    @Override
    public boolean isCameraPermissionGranted() {
        Logger.error("MockPermissionManager is used!!");
        // False, so callers never start a request; the request methods also do nothing.
        return false;
    }

    @Override
    public void requestNotificationPermission(Activity activity, String action) {

    }

    @Override
    public boolean onCameraResult(Activity activity, View rootView, int requestCode, String[] permissions, int[] grantResults, String action) {
        Logger.error("MockPermissionManager is used!!");
        return false;
    }

    @Override
    public void requestMediaPermission(Activity activity, String action) {
        // Logs only, while isMediaPermissionGranted already reports true without any request.
        Logger.error("MockPermissionManager is used!!");
    }

    @Override
    public LiveData getMediaPermissionState() {
        Logger.error("MockPermissionManager is used!!");
        // Null instead of a LiveData, so observing it needs a null check.
        return null;
    }

    @Override
    public boolean onRequestPermissionsResult(Activity activity, View rootView, int requestCode, String[] permissions, int[] grantResults, String action) {
        Logger.error("MockPermissionManager is used!!");
        return false;
    }
}
