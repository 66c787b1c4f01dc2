/*
 * Bridges LiveData to the presenter: each emitted value is cast to a List and passed to
 * ImageListPresenter.onImagesChanged, which updates the pager.
 */
package app.imageviewer;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ImageListObserver implements Observer {

    public final ImageListPresenter presenter;

    public ImageListObserver(ImageListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        ImageListPresenter.onImagesChanged(this.presenter, list);
    }
}
