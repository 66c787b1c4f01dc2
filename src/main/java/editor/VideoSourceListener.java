package editor;

import com.core.media.video.data.ILinkedVideoSource;

/**
 * Listener interface for receiving updates when the video source changes.
 */
public interface VideoSourceListener {

    /**
     * Called when the video source has been updated.
     *
     * @param videoSequence The updated video source.
     */
    void onVideoSourceUpdated(ILinkedVideoSource videoSequence);
}
