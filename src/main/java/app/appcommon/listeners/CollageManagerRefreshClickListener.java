package app.appcommon.listeners;

import android.view.View;

import com.pelrivo.activity.CollageManagerActivity;

/**
 * Passes clicks to the activity's export handler, despite the class name.
 */
public final class CollageManagerRefreshClickListener implements View.OnClickListener {
    public final CollageManagerActivity activity;

    public CollageManagerRefreshClickListener(CollageManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CollageManagerActivity.dispatchExportClick(activity, view);
    }
}
