/*
 * Back callback that forwards each onBackInvoked to the static
 * VideoListActivity.handleBackInvoked, passing the activity captured at construction.
 */
package app.videolist.di;

import android.window.OnBackInvokedCallback;

import com.alvovan.videokit.videolist.VideoListActivity;

/**
 * Back Callback
 */

public final class VideoListBackCallback implements OnBackInvokedCallback {
    public final VideoListActivity activity;
    
    public VideoListBackCallback(VideoListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onBackInvoked() {
        VideoListActivity.handleBackInvoked(activity);
    }
}
