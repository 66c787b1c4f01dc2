package app.appcommon.listeners;

import android.view.View;

import com.pelrivo.activity.ImageResultActivity;

/**
 * Passes clicks to the activity's details handler, despite the class name.
 */
public final class ImageResultEditClickListener implements View.OnClickListener {
    public final ImageResultActivity activity;

    public ImageResultEditClickListener(ImageResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImageResultActivity.onDetailsClicked(activity, view);
    }
}
