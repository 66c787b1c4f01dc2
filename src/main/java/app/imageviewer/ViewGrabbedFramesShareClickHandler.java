/*
 * Hands each click, together with the clicked view and the activity fixed at construction, to the
 * static ViewGrabbedFramesActivity.onShareClick; the listener itself keeps only that one activity
 * reference.
 */
package app.imageviewer;

import android.view.View;

import com.alvovan.videokit.imageview.ViewGrabbedFramesActivity;

/**
 * Click listener of the grabbed frames viewer's share button: sends clicks to the activity's share
 * handler.
 */
public final class ViewGrabbedFramesShareClickHandler implements View.OnClickListener {

    public final ViewGrabbedFramesActivity activity;

    public ViewGrabbedFramesShareClickHandler(ViewGrabbedFramesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ViewGrabbedFramesActivity.onShareClick(activity, view);
    }
}
