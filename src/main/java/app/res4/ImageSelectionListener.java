/*
 * Receives the activity, an untyped list of selected images and a result code.
 */
package app.res4;

import android.app.Activity;

import java.util.List;

public interface ImageSelectionListener {
    void onImagesSelected(Activity activity, List selectedImages, int resultCode);
}
