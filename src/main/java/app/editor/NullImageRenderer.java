/*
 * ImageCropperListener that ignores aspect ratios and returns null as the cropped image.
 */
package app.editor;

import android.graphics.Bitmap;

public class NullImageRenderer implements ImageCropperListener {

    @Override
    public void setAspectRatio(int w, int h) {

    }

    @Override
    public Bitmap getCroppedImage() {
        return null;
    }
}
