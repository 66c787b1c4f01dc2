/*
 * Observer that casts each emitted value to Integer and forwards it, with the held activity, to
 * ImageListActivity.onIntValueChanged.
 */
package app.injection2;

import androidx.lifecycle.Observer;

import com.alvovan.videokit.imagelist.ImageListActivity;

public final class ImageListIntObserver implements Observer {

    public final ImageListActivity activity;


    public ImageListIntObserver(final ImageListActivity _activity)
    {
        activity = _activity;
    }


    @Override
    public final void onChanged(final Object value) {
        // A non-Integer value throws ClassCastException at this cast.
        ImageListActivity.onIntValueChanged(this.activity, (Integer)value);
    }
}
