/*
 * Has the same shape as PlayerClickListener but forwards each click and its view to the static
 * handleSecondaryClick of the RecycleBinVideoPlayerActivity it holds.
 */
package app.recyclebin;

import android.view.View;

import com.alvovan.videokit.recycle.RecycleBinVideoPlayerActivity;

public final class PlayerSecondaryClickListener implements View.OnClickListener {
    public final RecycleBinVideoPlayerActivity activity;

    public PlayerSecondaryClickListener(RecycleBinVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RecycleBinVideoPlayerActivity.handleSecondaryClick(this.activity, view);
    }
}
