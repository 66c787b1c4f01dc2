/*
 * Dialog click listener bound to one RecycleBinVideoPlayerActivity; each click is forwarded with
 * the dialog and the which value (the pressed button or item position) to the activity's static
 * handleDialogClick.
 */
package app.recyclebin;

import android.content.DialogInterface;

import com.alvovan.videokit.recycle.RecycleBinVideoPlayerActivity;

public final class PlayerDialogClickListener implements DialogInterface.OnClickListener {
    public final RecycleBinVideoPlayerActivity activity;

    public PlayerDialogClickListener(RecycleBinVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        RecycleBinVideoPlayerActivity.handleDialogClick(this.activity, dialog, which);
    }
}
