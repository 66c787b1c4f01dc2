/*
 * Bundles a dialog, its activity and the requested permission names so that a single click can
 * hand all three, plus the clicked view, to StoragePermissionHelper.onRetryClick.
 */
package app.permissions;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Click handler for the first rationale dialog; it dismisses and then requests again.
 */
public final class DialogRetryClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Activity activity;
    public final String[] permissions;

    public DialogRetryClickListener(final AlertDialog dialog, final Activity activity, final String[] permissions) {
        this.dialog = dialog;
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public final void onClick(View v) {
        // All work happens in the helper; this class only carries the three values captured at
        // construction.
        StoragePermissionHelper.onRetryClick(this.dialog, this.activity, this.permissions, v);
    }
}
