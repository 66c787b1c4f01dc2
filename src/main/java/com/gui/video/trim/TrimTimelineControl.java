package com.gui.video.trim;

import androidx.lifecycle.LifecycleOwner;

import com.core.media.video.data.IVideoSource;

/**
 * What the trim screen sets on the timeline: the video, the handles (ms) and the play position.
 */
public interface TrimTimelineControl {
    void loadVideo(IVideoSource source, LifecycleOwner lifecycleOwner);

    /**
     * The times are in ms; notify chooses whether listeners hear of this change.
     */
    void setLeftTime(int time, boolean notify);

    void setRightTime(int time, boolean notify);

    void setPlayTime(int time);
}
