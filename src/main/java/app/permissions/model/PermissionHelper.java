package app.permissions.model;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LiveData;

/**
 * One storage permission (media, images or audio, or the legacy storage pair): asks for it,
 * handles the reply and posts its state (GalleryEvent) to observers.
 */
public interface PermissionHelper {
    void requestPermission(Activity activity, String feature);

    /**
     * ScopedStoragePermission returns true only when every result is granted.
     */
    boolean onRequestPermissionsResult(Activity activity, View view, int requestCode, String[] permissions, int[] grantResults, String feature);

    boolean isPermissionGranted();

    /** Posts the current state to getStateLiveData's observers. */
    void refresh();

    LiveData<GalleryEvent> getStateLiveData();
}
