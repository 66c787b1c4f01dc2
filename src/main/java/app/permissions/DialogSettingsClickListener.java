/*
 * Click listener for the settings dialog's button; StoragePermissionHelper.onOpenSettingsClick
 * dismisses the dialog and opens this app's system details page.
 */
package app.permissions;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogSettingsClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Activity activity;

    public DialogSettingsClickListener(final AlertDialog dialog, final Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        StoragePermissionHelper.onOpenSettingsClick(this.dialog, this.activity, v);
    }
}
