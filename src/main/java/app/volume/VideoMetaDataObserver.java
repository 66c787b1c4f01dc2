/*
 * Forwards each LiveData update to VideoVolumeAdjustActivity.onVideoMetaDataLoaded for the
 * captured activity.
 */
package app.volume;

import androidx.lifecycle.Observer;

import com.alvovan.videokit.volume.VideoVolumeAdjustActivity;
import com.core.media.video.info.VideoMetaData;

public final class VideoMetaDataObserver implements Observer {
    public final VideoVolumeAdjustActivity activity;

    public VideoMetaDataObserver(VideoVolumeAdjustActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object metaData) {
        // The cast throws ClassCastException if the LiveData emits anything other than
        // VideoMetaData; a null value passes through unchanged.
        VideoVolumeAdjustActivity.onVideoMetaDataLoaded(activity, (VideoMetaData) metaData);
    }
}
