/*
 * Dialog button listener that forwards the captured activity, a ListAction, the dialog and the
 * pressed button index to VideoListActivity.handleDialogClick.
 */
package app.videolist.di;

import android.content.DialogInterface;

import com.alvovan.videokit.videolist.VideoListActivity;

import action.ListAction;

/**
 * Dialog Click Listener
 */
public final class VideoListDialogClickListener implements DialogInterface.OnClickListener {
    public final VideoListActivity activity;
    /**
     * Fixed at construction, so acting on a different ListAction needs a new listener.
     */
    public final ListAction handler;

    public VideoListDialogClickListener(VideoListActivity activity,
                                        ListAction handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        VideoListActivity.handleDialogClick(activity, handler, dialog, which);
    }
}
