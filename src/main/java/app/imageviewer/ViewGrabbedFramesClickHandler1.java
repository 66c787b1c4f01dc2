package app.imageviewer;

import android.view.View;

import com.alvovan.videokit.imageview.ViewGrabbedFramesActivity;

/**
 * Click listener that sends clicks to the grabbed frames activity's fourth-button handler.
 */
public final class ViewGrabbedFramesClickHandler1 implements View.OnClickListener {

    public final ViewGrabbedFramesActivity activity;

    public ViewGrabbedFramesClickHandler1(ViewGrabbedFramesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ViewGrabbedFramesActivity.onFourthButtonClick(activity, view);
    }
}
