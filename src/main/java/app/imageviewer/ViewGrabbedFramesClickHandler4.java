package app.imageviewer;

import android.view.View;

import com.alvovan.videokit.imageview.ViewGrabbedFramesActivity;

/**
 * Click listener that sends clicks to the grabbed frames activity's fifth-button handler.
 */
public final class ViewGrabbedFramesClickHandler4 implements View.OnClickListener {
    public final ViewGrabbedFramesActivity activity;

    public ViewGrabbedFramesClickHandler4(ViewGrabbedFramesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ViewGrabbedFramesActivity.onFifthButtonClick(activity, view);
    }
}
