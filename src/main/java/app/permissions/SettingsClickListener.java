/*
 * Settings-button handler for the notification settings dialog: on click it dismisses the dialog
 * and opens this app's system details page through NotificationPermission.openSettingsOnClick.
 */
package app.permissions;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class SettingsClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Activity activity;

    public SettingsClickListener(AlertDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NotificationPermission.openSettingsOnClick(dialog, activity, v);
    }
}
