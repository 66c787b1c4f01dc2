/*
 * Holds the activity given at construction and, on each click, hands it and the clicked view to
 * CollageManagerActivity.dispatchSaveClick; nothing else is stored or checked.
 */
package app.appcommon.listeners;

import android.view.View;

import com.pelrivo.activity.CollageManagerActivity;

/**
 * Passes clicks to the activity's save handler.
 */
public final class CollageManagerSaveClickListener implements View.OnClickListener {
    public final CollageManagerActivity activity;

    public CollageManagerSaveClickListener(CollageManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CollageManagerActivity.dispatchSaveClick(activity, view);
    }
}
