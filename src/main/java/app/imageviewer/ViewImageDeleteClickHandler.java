/*
 * Forwards each click to the static ViewImageActivity.onDeleteClick, passing the stored activity
 * and the clicked view; any confirmation or deletion logic lives in that handler.
 */
package app.imageviewer;

import android.view.View;

import com.alvovan.videokit.imageview.ViewImageActivity;

/**
 * Click listener of the image viewer's delete button: sends clicks to the activity's delete
 * handler.
 */
public final class ViewImageDeleteClickHandler implements View.OnClickListener {
    public final ViewImageActivity activity;

    public ViewImageDeleteClickHandler(ViewImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ViewImageActivity.onDeleteClick(activity, view);
    }
}
