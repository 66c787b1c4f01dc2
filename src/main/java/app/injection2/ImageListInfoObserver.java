/*
 * Observer that casts each emitted value to ImageListInfo and passes it, with the held activity,
 * to ImageListActivity.onListInfoChanged.
 */
package app.injection2;

import androidx.lifecycle.Observer;

import com.alvovan.videokit.imagelist.ImageListActivity;

import listinfo.ImageListInfo;

public final class ImageListInfoObserver implements Observer {

    public final ImageListActivity activity;

    public ImageListInfoObserver(final ImageListActivity _activity)
    {
        activity = _activity;
    }


    @Override
    public final void onChanged(final Object listInfo) {
        // A value of any other type fails the cast with ClassCastException; null passes through
        // unchanged.
        ImageListActivity.onListInfoChanged(this.activity, (ImageListInfo)listInfo);
    }
}
