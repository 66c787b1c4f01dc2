package app.appcommon.listeners;

import android.view.View;

import com.pelrivo.activity.CollageManagerActivity;

/**
 * Passes clicks to the activity's save handler, despite the class name.
 */
public final class CollageManagerCreateClickListener implements View.OnClickListener {
    public final CollageManagerActivity activity;

    public CollageManagerCreateClickListener(CollageManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CollageManagerActivity.dispatchSaveClick(activity, view);
    }
}
