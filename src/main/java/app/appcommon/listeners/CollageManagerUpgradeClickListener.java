/*
 * On each click calls CollageManagerActivity.dispatchExportClick with the stored activity and the
 * clicked view, so the export handler, not this class, decides what happens next.
 */
package app.appcommon.listeners;

import android.view.View;

import com.pelrivo.activity.CollageManagerActivity;

/**
 * Passes clicks to the activity's export handler, which opens the upgrade screen.
 */
public final class CollageManagerUpgradeClickListener implements View.OnClickListener {
    public final CollageManagerActivity activity;

    public CollageManagerUpgradeClickListener(CollageManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CollageManagerActivity.dispatchExportClick(activity, view);
    }
}
