/*
 * Contract for setting a crop aspect ratio and getting the cropped bitmap.
 */
package app.editor;

import android.graphics.Bitmap;

public interface ImageCropperListener {

    void setAspectRatio(int w, int h);

    Bitmap getCroppedImage();
}
