/*
 * Routes a dialog click to VideoVolumeAdjustActivity.onVolumeDialogClick. It passes the activity
 * held since construction, the dialog, and the which value Android supplies, either a button
 * constant or a list item index.
 */
package app.volume;

import android.content.DialogInterface;

import com.alvovan.videokit.volume.VideoVolumeAdjustActivity;

public final class VolumeDialogClickListener implements DialogInterface.OnClickListener {
    public final VideoVolumeAdjustActivity activity;

    public VolumeDialogClickListener(VideoVolumeAdjustActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        VideoVolumeAdjustActivity.onVolumeDialogClick(activity, dialog, which);
    }
}
