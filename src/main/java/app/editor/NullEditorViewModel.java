package app.editor;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.a0_2;

public class NullEditorViewModel implements EditorViewModel {

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void setBitmap(Bitmap bitmap) {

    }

    /**
     * A fresh LiveData on every call, so observers of one call never see values set on another.
     */
    @Override
    public LiveData getLoading() {
        return new a0_2();
    }

    @Override
    public LiveData getResult() {
        return new a0_2();
    }

    @Override
    public void reset() {

    }
}
