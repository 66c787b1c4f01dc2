package viewers;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.editor.EditorViewModel;
import app.res3.ImageEditorViewerFragment;

/**
 * The style panel's viewer (the tree's StyleTransferViewer): the editor's viewer, which hands the
 * picture it shows to the style panel and shows and keeps the styled picture as its result.
 */
public class StyleTransferViewerFragment extends ImageEditorViewerFragment implements EditorViewModel {
    private final MutableLiveData result = new MutableLiveData();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the base class's setup; from here the editor can reach this viewer.
        imageEditor.setImageStyleTransferViewer(this);
    }

    /** Ready once a styled picture is shown. */
    @Override
    public boolean isReady() {
        return result.getValue() != null;
    }

    @Override
    public void setBitmap(Bitmap bitmap) {
        // setValue, so main thread only; isReady and observers see the picture at once.
        result.setValue(bitmap);
        showCurrentBitmap(bitmap);
    }

    @Override
    public LiveData getLoading() {
        // A new LiveData on each call, always false, so observers of one instance never see a
        // change.
        return new MutableLiveData(false);
    }

    @Override
    public LiveData getResult() {
        return result;
    }

    @Override
    public LiveData getInputImage() {
        return imageEditor.getCurrentBitmapLiveData();
    }

    @Override
    public void reset() {
        // Clears the result so isReady is false again, then shows the editor's unstyled picture.
        result.setValue(null);
        // Shows null when the editor has no picture yet.
        showCurrentBitmap((Bitmap) imageEditor.getCurrentBitmapLiveData().getValue());
    }
}
