/*
 * OK-button handler for the image-and-video request dialog. It keeps the dialog, activity,
 * permission list and request code given when the dialog is built, and on click dismisses the
 * dialog and issues the system request through MediaStoragePermission.
 */
package app.permissions;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class MediaRequestClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Activity activity;
    public final String[] permissions;
    public final int requestCode;

    public MediaRequestClickListener(AlertDialog dialog, Activity activity, String[] permissions, int requestCode) {
        this.dialog = dialog;
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    @Override
    public final void onClick(View v) {
        MediaStoragePermission.dismissAndRequestOnClick(dialog, activity, permissions, requestCode, v);
    }
}
