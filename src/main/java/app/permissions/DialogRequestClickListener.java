/*
 * Click listener holding a dialog, an activity and permission names. On click,
 * StoragePermissionHelper.onRequestClick dismisses the dialog and requests those permissions under
 * MEDIA_STORAGE_ACCESS. showRequestDialog attaches it to the allow button.
 */
package app.permissions;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogRequestClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Activity activity;
    public final String[] permissions;

    public DialogRequestClickListener(final AlertDialog dialog, final Activity activity, final String[] permissions) {
        this.dialog = dialog;
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public final void onClick(View v) {
        StoragePermissionHelper.onRequestClick(this.dialog, this.activity, this.permissions, v);
    }
}
