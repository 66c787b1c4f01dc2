/*
 * The generated component must implement this, because RecycleBinVideoPlayerBase.inject casts to
 * it before calling injectVideoPlayer.
 */
package app.recyclebin;

import com.alvovan.videokit.recycle.RecycleBinVideoPlayerActivity;

public interface RecycleBinVideoPlayerInjectorTarget {
    void injectVideoPlayer(RecycleBinVideoPlayerActivity activity);
}
