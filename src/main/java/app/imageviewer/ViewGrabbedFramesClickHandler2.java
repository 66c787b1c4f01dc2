package app.imageviewer;

import android.view.View;

import com.alvovan.videokit.imageview.ViewGrabbedFramesActivity;

/**
 * Click listener that sends clicks to the grabbed frames activity's first-button handler.
 */
public final class ViewGrabbedFramesClickHandler2 implements View.OnClickListener {
    public final ViewGrabbedFramesActivity activity;

    public ViewGrabbedFramesClickHandler2(ViewGrabbedFramesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ViewGrabbedFramesActivity.onFirstButtonClick(activity, view);
    }
}
