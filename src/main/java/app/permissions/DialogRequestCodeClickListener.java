/*
 * Click listener like DialogRequestClickListener, but it carries its own request code.
 * StoragePermissionHelper.onRequestCodeClick passes that code to the system request after
 * dismissing the dialog. The base showRequestCodeDialog attaches it to the OK button, so the
 * result comes back under the caller's code.
 */
package app.permissions;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogRequestCodeClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Activity activity;
    public final String[] permissions;
    public final int requestCode;

    public DialogRequestCodeClickListener(final AlertDialog dialog, final Activity activity, final String[] permissions, final int requestCode) {
        this.dialog = dialog;
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    @Override
    public final void onClick(View v) {
        StoragePermissionHelper.onRequestCodeClick(this.dialog, this.activity, this.permissions, this.requestCode, v);
    }
}
