/*
 * Holds the ViewSingleImageActivity given at construction and, on every click, hands it with the
 * clicked view to the static onDeleteButtonClicked.
 */
package app.appcommon.listeners;

import android.view.View;

import com.pelrivo.activity.ViewSingleImageActivity;

/**
 * Passes clicks to the activity's delete handler.
 */
public final class ViewSingleImageDeleteClickListener implements View.OnClickListener {
    public final ViewSingleImageActivity activity;

    public ViewSingleImageDeleteClickListener(ViewSingleImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ViewSingleImageActivity.onDeleteButtonClicked(activity, view);
    }
}
