/*
 * Stateless dialog button handler: every press forwards the dialog and the pressed button's which
 * value to ViewSingleImageActivity's static onDialogCancelled.
 */
package app.appcommon.listeners;

import android.content.DialogInterface;

import com.pelrivo.activity.ViewSingleImageActivity;

public final class ViewSingleImageConfirmClickListener implements DialogInterface.OnClickListener {

    public ViewSingleImageConfirmClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ViewSingleImageActivity.onDialogCancelled(dialog, which);
    }
}
