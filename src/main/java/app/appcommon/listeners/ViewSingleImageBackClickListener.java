package app.appcommon.listeners;

import android.view.View;

import com.pelrivo.activity.ViewSingleImageActivity;

/**
 * Passes clicks to the activity's edit handler, despite the class name.
 */
public final class ViewSingleImageBackClickListener implements View.OnClickListener {
    public final ViewSingleImageActivity activity;

    public ViewSingleImageBackClickListener(ViewSingleImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ViewSingleImageActivity.onEditButtonClicked(activity, view);
    }
}
