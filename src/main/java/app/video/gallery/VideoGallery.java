package app.video.gallery;

import androidx.lifecycle.LiveData;

import com.core.media.video.info.IVideoInfo;

import app.media.writer.MediaObserver;

/**
 * Read access to the current gallery list plus search control; media change callbacks come from
 * MediaObserver.
 */
public interface VideoGallery extends MediaObserver {

    // Get item from position
    IVideoInfo getVideo(int position);

    // Get item count
    int getVideoCount();

    // Search stuff
    void setSearchQuery(String query);

    // Get Live data list of video items
    LiveData getVideoList();

    /**
     * Removes any search filter and shows the full list.
     */
    void clearSearchQuery();

}
