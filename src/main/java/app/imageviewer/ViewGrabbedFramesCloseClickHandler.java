/*
 * Each click becomes a call to the static ViewGrabbedFramesActivity.onCloseClick with the activity
 * saved at construction and the clicked view; the listener keeps no state besides that activity
 * reference.
 */
package app.imageviewer;

import android.view.View;

import com.alvovan.videokit.imageview.ViewGrabbedFramesActivity;

/**
 * Click listener of the grabbed frames viewer's close button: sends clicks to the activity's close
 * handler.
 */
public final class ViewGrabbedFramesCloseClickHandler implements View.OnClickListener {
    public final ViewGrabbedFramesActivity activity;

    public ViewGrabbedFramesCloseClickHandler(ViewGrabbedFramesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ViewGrabbedFramesActivity.onCloseClick(activity, view);
    }
}
