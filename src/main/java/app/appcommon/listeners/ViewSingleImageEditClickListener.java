/*
 * Binds one ViewSingleImageActivity and, whenever its view is clicked, passes that activity and
 * the view to the static onEditButtonClicked handler, adding nothing else.
 */
package app.appcommon.listeners;

import android.view.View;

import com.pelrivo.activity.ViewSingleImageActivity;

/**
 * Passes clicks to the activity's edit handler.
 */
public final class ViewSingleImageEditClickListener implements View.OnClickListener {
    public final ViewSingleImageActivity activity;

    public ViewSingleImageEditClickListener(ViewSingleImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ViewSingleImageActivity.onEditButtonClicked(activity, view);
    }
}
