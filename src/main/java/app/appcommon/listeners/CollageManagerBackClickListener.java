/*
 * Forwards every click, with the clicked view, to the static
 * CollageManagerActivity.dispatchBackClick, passing the activity captured at construction; the
 * listener keeps no other state.
 */
package app.appcommon.listeners;

import android.view.View;

import com.pelrivo.activity.CollageManagerActivity;

/**
 * Passes clicks to the activity's back handler.
 */
public final class CollageManagerBackClickListener implements View.OnClickListener {
    public final CollageManagerActivity activity;

    public CollageManagerBackClickListener(CollageManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CollageManagerActivity.dispatchBackClick(activity, view);
    }
}
