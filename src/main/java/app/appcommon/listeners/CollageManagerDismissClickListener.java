package app.appcommon.listeners;

import android.view.View;

import com.pelrivo.activity.CollageManagerActivity;

/**
 * Passes clicks to the activity's back handler, despite the class name.
 */
public final class CollageManagerDismissClickListener implements View.OnClickListener {
    public final CollageManagerActivity activity;

    public CollageManagerDismissClickListener(CollageManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CollageManagerActivity.dispatchBackClick(activity, view);
    }
}
