package app.appcommon.listeners;

import android.view.View;

import com.pelrivo.activity.ViewSingleImageActivity;

/**
 * Passes clicks to the activity's delete handler, despite the class name.
 */
public final class ViewSingleImageShareClickListener implements View.OnClickListener {
    public final ViewSingleImageActivity activity;

    public ViewSingleImageShareClickListener(ViewSingleImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ViewSingleImageActivity.onDeleteButtonClicked(activity, view);
    }
}
