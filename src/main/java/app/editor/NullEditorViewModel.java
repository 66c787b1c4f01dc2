/*
 * EditorViewModel that does nothing: it always reports ready, ignores bitmaps and resets, and
 * returns empty LiveData.
 */
package app.editor;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class NullEditorViewModel implements EditorViewModel {

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void setBitmap(Bitmap bitmap) {

    }

    @Override
    public LiveData getLoading() {
        // Each call returns a new MutableLiveData that holds no value, so observers attached to
        // one call's result see nothing from another.
        return new MutableLiveData();
    }

    @Override
    public LiveData getResult() {
        return new MutableLiveData();
    }

    @Override
    public LiveData getInputImage() {
        return new MutableLiveData();
    }

    @Override
    public void reset() {

    }
}
