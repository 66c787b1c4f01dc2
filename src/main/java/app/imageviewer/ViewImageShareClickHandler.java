/*
 * Each click is passed to the static ViewImageActivity.onShareClick together with the clicked view
 * and the activity fixed when the listener was made; no other state is kept.
 */
package app.imageviewer;

import android.view.View;

import com.alvovan.videokit.imageview.ViewImageActivity;

/**
 * Click listener of the image viewer's share button: sends clicks to the activity's share handler.
 */
public final class ViewImageShareClickHandler implements View.OnClickListener {
    public final ViewImageActivity activity;

    public ViewImageShareClickHandler(ViewImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ViewImageActivity.onShareClick(activity, view);
    }
}
