/*
 * Sends a dialog's cancel event to the static ZalneNiaActivity.onJoinCanceled, along with the
 * activity captured at construction and the cancelled dialog.
 */
package zalnenia.ui;

import android.content.DialogInterface;

import com.alvovan.videokit.joiner.ZalneNiaActivity;

public final class JoinCancelListener implements DialogInterface.OnCancelListener {

    public final ZalneNiaActivity activity;

    public JoinCancelListener(ZalneNiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        ZalneNiaActivity.onJoinCanceled(activity, dialog);
    }
}
