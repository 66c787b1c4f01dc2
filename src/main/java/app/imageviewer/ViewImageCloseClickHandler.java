/*
 * Sends each click, with the clicked view, to the static ViewImageActivity.onCloseClick along with
 * the activity captured at construction; nothing else is stored.
 */
package app.imageviewer;

import android.view.View;

import com.alvovan.videokit.imageview.ViewImageActivity;

/**
 * Click listener of the image viewer's close button: sends clicks to the activity's close handler.
 */
public final class ViewImageCloseClickHandler implements View.OnClickListener {
    public final ViewImageActivity activity;

    public ViewImageCloseClickHandler(ViewImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ViewImageActivity.onCloseClick(activity, view);
    }
}
