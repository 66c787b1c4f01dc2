package app.imageviewer;

import android.view.View;

import com.alvovan.videokit.imageview.ViewImageActivity;

/**
 * Click listener that sends clicks to the image activity's second-button handler.
 */
public final class ViewImageClickHandler5 implements View.OnClickListener {
    public final ViewImageActivity activity;

    public ViewImageClickHandler5(ViewImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ViewImageActivity.onSecondButtonClick(activity, view);
    }
}
