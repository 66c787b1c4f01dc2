/*
 * Calls the static ImageResultActivity.onHomeButtonClicked with the activity fixed at construction
 * and the view that was clicked; no other work is done here.
 */
package app.appcommon.listeners;

import android.view.View;

import com.pelrivo.activity.ImageResultActivity;

/**
 * Passes clicks to the activity's home button handler.
 */
public final class ImageResultHomeClickListener implements View.OnClickListener {
    public final ImageResultActivity activity;

    public ImageResultHomeClickListener(ImageResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImageResultActivity.onHomeButtonClicked(activity, view);
    }
}
