/*
 * Holds the ViewSingleImageActivity given at construction and hands it, with the clicked view, to
 * the activity's static onBackButtonClicked on every click.
 */
package app.appcommon.listeners;

import android.view.View;

import com.pelrivo.activity.ViewSingleImageActivity;

/**
 * Passes clicks to the activity's back handler.
 */
public final class ViewSingleImageBackClickListener implements View.OnClickListener {
    public final ViewSingleImageActivity activity;

    public ViewSingleImageBackClickListener(ViewSingleImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ViewSingleImageActivity.onBackButtonClicked(activity, view);
    }
}
