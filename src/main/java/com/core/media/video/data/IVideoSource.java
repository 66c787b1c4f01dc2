package com.core.media.video.data;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Size;

import com.core.media.av.AVInfo;
import com.core.media.common.data.SourceCanvasSettings;
import com.core.media.video.info.IVideoMetaData;

import app.media3.MediaItem;
import app.media3.MediaType;
import persist.Persistable;

/**
 * Abstraction of an input video source.
 */
public interface IVideoSource extends MediaItem, Persistable
{
    /**
     * @return Copy of this object.
     */
    IVideoSource cloneSource();

    /**
     * @return True if the source contains a video stream.
     */
    boolean containsVideo();

    /**
     * @return True if the source contains an audio stream.
     */
    boolean containsAudio();

    /**
     * @return Media type of the source stream.
     */
    MediaType getMediaType();

    /**
     * @return Meta data of the source stream.
     */
    IVideoMetaData getMetaData();

    /**
     * @return Source canvas settings for the source stream.
     */
    SourceCanvasSettings getSourceCanvasSettings();

    /**
     * @param canvasSettings Source canvas settings for the source stream.
     */
    void setSourceCanvasSettings(SourceCanvasSettings canvasSettings);

    /**
     * @return Original duration of the media stream in milliseconds.
     */
    long getOriginalDurationMs();

    /**
     * @return Original duration of the media stream in microseconds.
     */
    long getOriginalDurationUs();

    /**
     * @return Duration of the media in milliseconds.
     */
    @Override
    long getDurationMs();

    /**
     * @return Start playback time in milliseconds inside the media duration.
     */
    @Override
    long getStartTimeMs();

    /**
     * @return End playback time in milliseconds inside the media duration.
     */
    @Override
    long getEndTimeMs();

    /**
     * @return Duration of the stream that will be played, in milliseconds.
     */
    long getPlaybackDurationMs();

    /**
     * @return Duration of the media in microseconds.
     */
    long getDurationUs();

    /**
     * @return Start playback time in microseconds inside the media duration.
     */
    long getStartTimeUs();

    /**
     * @return End playback time in microseconds inside the media duration.
     */
    @Override
    long getEndTimeUs();

    /**
     * @return Duration of the stream that will be played, in microseconds.
     */
    long getPlaybackDurationUs();

    /**
     * @return Meaningful name for the source to be displayed for user.
     */
    String getName();

    /**
     * @return Index of the video source.
     */
    @Override
    int getIndex();

    /**
     * @param index Index of the video source.
     */
    void setIndex(int index);

    /**
     * @return Name of bundle used to store the source.
     */
    @Override
    String getBundleName();

    /**
     * @return True if the source is trimmed.
     */
    @Override
    boolean isTrimmed();

    /**
     * @return True if this source is selected to be used.
     */
    boolean isSelected();

    /**
     * @param selected True if this source will be selected to be used, otherwise false.
     */
    void setSelected(boolean selected);

    /**
     * @return True if AVInfo is available for this source.
     */
    boolean hasAvInfo();

    boolean hasMetaData();

    /**
     * @return AVInfo of the source.
     */
    AVInfo getAVInfo();

    /**
     * @param avInfo AVInfo of the source.
     */
    void setAVInfo(AVInfo avInfo);

    /**
     * @return Additional microseconds (padding) to place before when linked.
     */
    long getLinkedStartOffsetUs();

    /**
     * @param time Additional microseconds (padding) to place before when linked.
     */
    void setLinkedStartOffsetUs(long time);

    /**
     * @param playbackTimeMs Playback time.
     * @return Corresponding source time.
     */
    long playbackTimeToSourceTimeMs(long playbackTimeMs);

    /**
     * @param sourceTimeMs Source time.
     * @return Corresponding time for playback time.
     */
    long sourceTimeToPlaybackTimeMs(long sourceTimeMs);

    /**
     * @param linkedTimeUs Time in a linked source.
     * @return Corresponding time in this child source.
     */
    long getChildTimeForLinkedTimeUs(long linkedTimeUs);

    /**
     * @return True if the source has a valid gallery id.
     */
    boolean hasValidGalleryId();

    /**
     * @return Android gallery id of the source.
     */
    int getGalleryId();

    /**
     * @return Playback speed.
     */
    float getPlaybackSpeed();

    /**
     * @param speed Playback speed.
     */
    void setPlaybackSpeed(float speed);

    /**
     * @return True if the source is currently muted.
     */
    boolean isMuted();

    /**
     * @param muted True if the source is muted.
     */
    void setMuted(boolean muted);

    /**
     * @return Volume to be allocated for the source.
     */
    float getVolume();

    /**
     * @param volume Volume to be allocated for the source.
     */
    void setVolume(float volume);

    /**
     * @return Uri for the source stream.
     */
    @Override
    Uri getUri();

    /**
     * @return True if contains a valid Uri.
     */
    @Override
    boolean hasUri();

    /**
     * @return Source file path for the stream.
     */
    @Override
    String getPath();

    /**
     * @return True if has a valid path.
     */
    @Override
    boolean hasPath();

    /**
     * @return Original source string for the stream.
     */
    @Override
    String getSourceStr();

    /**
     * @return Resolution of the stream.
     */
    Size getResolution();

    /**
     * @return Rotation of the stream in degrees.
     */
    int getRotation();

    /**
     * @return Size of the stream in bytes.
     */
    long getFileSize();

    /**
     * @see Persistable#saveInstance(Bundle)
     */
    @Override
    void saveInstance(Bundle bundle);

    /**
     * @see Persistable#restoreInstance(Context, Bundle)
     */
    @Override
    void restoreInstance(Context context, Bundle bundle);
}
