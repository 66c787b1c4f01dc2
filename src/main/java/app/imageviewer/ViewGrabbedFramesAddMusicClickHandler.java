/*
 * Turns a view click into a call to the static ViewGrabbedFramesActivity.onAddMusicClick, passing
 * the activity stored at construction and the clicked view; the listener holds that activity for
 * as long as it lives.
 */
package app.imageviewer;

import android.view.View;

import com.alvovan.videokit.imageview.ViewGrabbedFramesActivity;

/**
 * Click listener of the grabbed frames viewer's add-music button: sends clicks to the activity's
 * add-music handler.
 */
public final class ViewGrabbedFramesAddMusicClickHandler implements View.OnClickListener {
    public final ViewGrabbedFramesActivity activity;

    public ViewGrabbedFramesAddMusicClickHandler(ViewGrabbedFramesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ViewGrabbedFramesActivity.onAddMusicClick(activity, view);
    }
}
