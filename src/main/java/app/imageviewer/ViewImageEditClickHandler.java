/*
 * Calls the static ViewImageActivity.onEditClick on each click with the activity given at
 * construction and the clicked view; the listener adds no behaviour of its own.
 */
package app.imageviewer;

import android.view.View;

import com.alvovan.videokit.imageview.ViewImageActivity;

/**
 * Click listener of the image viewer's edit button (the bar's floating button): sends clicks to
 * the activity's edit handler.
 */
public final class ViewImageEditClickHandler implements View.OnClickListener {
    public final ViewImageActivity activity;

    public ViewImageEditClickHandler(ViewImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ViewImageActivity.onEditClick(activity, view);
    }
}
