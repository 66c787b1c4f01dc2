/*
 * Declares one method that takes a VideoListActivity whose members are to be injected.
 */
package app.videolist.di;

import com.alvovan.videokit.videolist.VideoListActivity;

/**
 * Injector
 */

public interface VideoListInjector {
    void injectVideoListActivity(VideoListActivity activity);
}
