package picker;

import android.os.Handler;
import android.os.Looper;

import app.core.Logger;
import app.media.MediaGroup;
import com.core.media.image.info.IImageInfo;

import java.util.List;

/**
 * Loads the images through the loader and hands the result to the attached view on the main
 * thread; an empty result shows the empty state.
 */
public class PickerPresenter {

    public final PickerImageLoader loader;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public PickerView view;

    public PickerPresenter(PickerImageLoader loader) {
        this.loader = loader;
    }

    public void attachView(PickerView view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public void abortLoading() {
        loader.abort();
    }

    public void loadImages(boolean folderMode) {
        // Without a view, nothing is loaded.
        if (view == null) {
            return;
        }
        view.setLoadingVisible(true);
        loader.load(folderMode, new PickerImageLoader.Listener() {
            @Override
            public void onLoaded(final List<IImageInfo> images, final List<MediaGroup> folders) {
                // The loader calls back on its worker thread; views must be touched on the main
                // thread.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The view is checked again here because detachView may run before this
                        // post does.
                        if (view == null) {
                            return;
                        }
                        view.onPickerDataLoaded(images, folders);
                        view.setLoadingVisible(false);
                        // Data is handed over first; the empty state shows only after the spinner
                        // is hidden.
                        if (images.isEmpty()) {
                            view.showEmptyState();
                        }
                    }
                });
            }

            @Override
            public void onFailed(Throwable error) {
                // Logged on the worker thread; the screen then falls back to the empty state.
                Logger.error("PickerPresenter.loadImages: " + error);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (view != null) {
                            view.setLoadingVisible(false);
                            view.showEmptyState();
                        }
                    }
                });
            }
        });
    }

    public void finishPicking(List images) {
        if (view != null) {
            view.onPickFinished(images);
        }
    }
}
