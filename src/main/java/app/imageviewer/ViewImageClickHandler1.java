package app.imageviewer;

import android.view.View;

import com.alvovan.videokit.imageview.ViewImageActivity;

/**
 * Click listener that sends clicks to the image activity's third-button handler.
 */
public final class ViewImageClickHandler1 implements View.OnClickListener {
    public final ViewImageActivity activity;

    public ViewImageClickHandler1(ViewImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ViewImageActivity.onThirdButtonClick(activity, view);
    }
}
