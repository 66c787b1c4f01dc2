package app.imageviewer;

import android.view.View;

import com.alvovan.videokit.imageview.ViewGrabbedFramesActivity;

/**
 * Click listener that sends clicks to the grabbed frames activity's sixth-button handler.
 */
public final class ViewGrabbedFramesClickHandler3 implements View.OnClickListener {
    public final ViewGrabbedFramesActivity activity;

    public ViewGrabbedFramesClickHandler3(ViewGrabbedFramesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ViewGrabbedFramesActivity.onSixthButtonClick(activity, view);
    }
}
