/*
 * Observer that casts each new value to IImageInfo and hands it, with the held ImageListActivity,
 * to ImageListActivity.onImageInfoChanged.
 */
package app.injection2;

import androidx.lifecycle.Observer;

import com.alvovan.videokit.imagelist.ImageListActivity;
import com.core.media.image.info.IImageInfo;

public final class ImageInfoObserver implements Observer {

    public final ImageListActivity activity;


    public ImageInfoObserver(final ImageListActivity _activity) {
        activity = _activity;
    }


    @Override
    public final void onChanged(final Object info) {
        // A value that is not an IImageInfo throws ClassCastException here; a null value passes
        // the cast unchanged.
        ImageListActivity.onImageInfoChanged(this.activity, (IImageInfo)info);
    }
}
