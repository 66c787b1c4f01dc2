/*
 * Routes each click of its view to the static ViewGrabbedFramesActivity.onEditClick, supplying the
 * activity captured when the listener was built and the clicked view; no checks or extra work
 * happen in between.
 */
package app.imageviewer;

import android.view.View;

import com.alvovan.videokit.imageview.ViewGrabbedFramesActivity;

/**
 * Click listener of the grabbed frames viewer's edit button (the bar's floating button): sends
 * clicks to the activity's edit handler.
 */
public final class ViewGrabbedFramesEditClickHandler implements View.OnClickListener {
    public final ViewGrabbedFramesActivity activity;

    public ViewGrabbedFramesEditClickHandler(ViewGrabbedFramesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ViewGrabbedFramesActivity.onEditClick(activity, view);
    }
}
