package audio;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LiveData;

/**
 * The app's runtime permission manager (app.permissions.PermissionManager; the other processes get
 * mock.MockPermissionManager). The "media" permission is the video/storage one; images and audio
 * have their own from API 33. Each on*Result handles one request code's reply and returns whether
 * the permission was granted; feature is the name shown in the rationale.
 */
public interface AudioNavigator {
    void requestNotificationPermission(Activity activity, String feature);

    boolean isNotificationPermissionGranted();

    /**
     * The video/storage permission. Images and audio are checked separately from API 33.
     */
    boolean isMediaPermissionGranted();

    boolean isImagePermissionGranted();

    /**
     * Image permission replies arrive here, not through onRequestPermissionsResult.
     */
    boolean onImageStorageResult(Activity activity, View view, int requestCode, String[] permissions, int[] grantResults, String feature);

    boolean onNotificationResult(Activity activity, View view, int requestCode, String[] permissions, int[] grantResults, String feature);

    void requestImagePermission(Activity activity, String feature);

    void requestAudioPermission(Activity activity, String feature);

    /**
     * Audio permission replies arrive here, not through onRequestPermissionsResult.
     */
    boolean onAudioResult(Activity activity, View view, int requestCode, String[] permissions, int[] grantResults, String feature);

    void requestCameraPermission(Activity activity, View view, String feature);

    /**
     * Callers branch on this to pick between the single media permission and the separate image
     * and audio permissions.
     */
    boolean isAndroid13OrLater();

    boolean isAudioPermissionGranted();

    boolean isCameraPermissionGranted();

    boolean onCameraResult(Activity activity, View view, int requestCode, String[] permissions, int[] grantResults, String feature);

    void requestMediaPermission(Activity activity, String feature);

    /** GalleryEvent values: posted when the media permission's state changes. */
    LiveData getMediaPermissionState();

    /** Media-storage, camera and contacts replies; image and audio come in through their own methods. */
    boolean onRequestPermissionsResult(Activity activity, View view, int requestCode, String[] permissions, int[] grantResults, String feature);
}
