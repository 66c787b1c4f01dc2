/*
 * Stateless dialog listener that forwards the dialog and the button index to
 * VideoListActivity.handleDismissClick; one instance can serve any number of dialogs.
 */
package app.videolist.di;

import android.content.DialogInterface;

import com.alvovan.videokit.videolist.VideoListActivity;

/**
 * Dismiss Click Listener
 */
public final class VideoListDismissClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        VideoListActivity.handleDismissClick(dialog, which);
    }
}
