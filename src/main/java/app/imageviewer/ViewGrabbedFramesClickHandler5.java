package app.imageviewer;

import android.view.View;

import com.alvovan.videokit.imageview.ViewGrabbedFramesActivity;

/**
 * Click listener that sends clicks to the grabbed frames activity's second-button handler.
 */
public final class ViewGrabbedFramesClickHandler5 implements View.OnClickListener {

    public final ViewGrabbedFramesActivity activity;

    public ViewGrabbedFramesClickHandler5(ViewGrabbedFramesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ViewGrabbedFramesActivity.onSecondButtonClick(activity, view);
    }
}
