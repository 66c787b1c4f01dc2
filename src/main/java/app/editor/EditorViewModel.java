package app.editor;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;

/**
 * Image-processing state seen by the editor: readiness, input bitmap, loading flag and result.
 */
public interface EditorViewModel {

    boolean isReady();

    void setBitmap(Bitmap bitmap);

    LiveData getLoading();

    LiveData getResult();

    /** The bitmap the viewer shows, to be styled. */
    LiveData getInputImage();

    void reset();
}
