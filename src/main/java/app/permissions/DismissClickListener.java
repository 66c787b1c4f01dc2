/*
 * Click handler that closes its dialog via NotificationPermission.dismissOnClick;
 * NotificationPermission attaches it to the settings dialog's dismiss button.
 */
package app.permissions;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        NotificationPermission.dismissOnClick(dialog, v);
    }
}
