/*
 * Dialog button handler bound to one ViewSingleImageActivity; each press calls the static
 * onDeleteConfirmed with that activity, the dialog and which, with no check here on which button
 * was pressed.
 */
package app.appcommon.listeners;

import android.content.DialogInterface;

import com.pelrivo.activity.ViewSingleImageActivity;

public final class ViewSingleImageDialogClickListener implements DialogInterface.OnClickListener {
    public final ViewSingleImageActivity activity;

    public ViewSingleImageDialogClickListener(ViewSingleImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ViewSingleImageActivity.onDeleteConfirmed(activity, dialog, which);
    }
}
