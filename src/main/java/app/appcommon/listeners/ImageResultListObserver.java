/*
 * Observer bound to one ImageResultActivity; each value is cast to a raw List and passed to
 * finishIfDeleted, so a non-List throws ClassCastException.
 */
package app.appcommon.listeners;

import androidx.lifecycle.Observer;

import com.pelrivo.activity.ImageResultActivity;

import java.util.List;

public final class ImageResultListObserver implements Observer {
    public final ImageResultActivity activity;

    public ImageResultListObserver(ImageResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        ImageResultActivity.finishIfDeleted(activity, (List) value);
    }
}
