/*
 * View click listener that holds one RecycleBinVideoPlayerActivity and forwards each click, with
 * the clicked view, to that activity's static handlePrimaryClick.
 */
package app.recyclebin;

import android.view.View;

import com.alvovan.videokit.recycle.RecycleBinVideoPlayerActivity;

public final class PlayerClickListener implements View.OnClickListener {
    public final RecycleBinVideoPlayerActivity activity;

    public PlayerClickListener(RecycleBinVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RecycleBinVideoPlayerActivity.handlePrimaryClick(this.activity, view);
    }
}
