package app.appcommon.listeners;

import android.view.View;

import com.pelrivo.activity.ViewSingleImageActivity;

/**
 * Passes clicks to the activity's back handler, despite the class name.
 */
public final class ViewSingleImageDeleteClickListener implements View.OnClickListener {
    public final ViewSingleImageActivity activity;

    public ViewSingleImageDeleteClickListener(ViewSingleImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ViewSingleImageActivity.onBackButtonClicked(activity, view);
    }
}
