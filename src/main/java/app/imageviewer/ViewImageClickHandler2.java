package app.imageviewer;

import android.view.View;

import com.alvovan.videokit.imageview.ViewImageActivity;

/**
 * Click listener that sends clicks to the image activity's first-button handler.
 */
public final class ViewImageClickHandler2 implements View.OnClickListener {
    public final ViewImageActivity activity;

    public ViewImageClickHandler2(ViewImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ViewImageActivity.onFirstButtonClick(activity, view);
    }
}
