/*
 * Contract for an indexed video collection that reports AVInfo and load state by index, resolves
 * AVInfo for an IVideoInfo, and loads an IVideoInfo or IVideoSource with an autoposition flag,
 * reporting through an AVInfoListener that can later be removed.
 */
package app.player.helpers;

import com.core.media.av.AVInfo;
import com.core.media.video.data.IVideoSource;
import com.core.media.video.info.IVideoInfo;

public interface VideoPlaylist {

    void init();

    int size();

    AVInfo getAVInfo(int index);

    boolean isLoaded(int index);

    AVInfo getVideoAVInfo(IVideoInfo videoInfo);

    void loadVideo(IVideoInfo videoInfo, AVInfoListener avInfoListener, boolean autoposition);

    void loadSource(IVideoSource videoSource, AVInfoListener avInfoListener, boolean autoposition);

    void removeListener(AVInfoListener avInfoListener);

}
