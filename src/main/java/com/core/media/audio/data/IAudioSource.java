/*
 * Contract for a single audio clip placed on a linked timeline and persisted through Bundles. It
 * covers the clip's identity (URI, path, gallery id, name), its durations in both milliseconds and
 * microseconds, conversions between playback and source time by speed, fade shapers with volume
 * lookup by timeline time, and copying. Implementations also serve as media items.
 */
package com.core.media.audio.data;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.media3.MediaItem;
import app.media3.MediaType;
import com.core.media.audio.effect.IAudioVolumeShaper;
import persist.Persistable;

public interface IAudioSource extends MediaItem, Persistable {

    @NonNull IAudioSource cloneSource();

    boolean containsAudio();

    boolean containsVideo();

    String getBundleName();

    /**
     * Converts a time on the linked timeline into time inside this clip, using its linked start
     * offset.
     */
    long getChildTimeForLinkedTimeUs(long linkedTimeUs);

    long getDurationMs();
    long getDurationUs();

    long getEndTimeMs();
    long getEndTimeUs();

    IAudioVolumeShaper getFadeInVolumeShaper();
    IAudioVolumeShaper getFadeOutVolumeShaper();

    long getFileSize();

    int getGalleryId();

    @Override
    int getIndex();



    MediaType getMediaType();

    String getName();

    long getOriginalDurationMs();
    long getOriginalDurationUs();

    @Override
    String getPath();

    long getPlaybackDurationMs();
    long getPlaybackDurationUs();

    float getPlaybackSpeed();

    /**
     * Gives the base volume multiplied by whichever fade is active at the given linked time, or
     * the plain volume otherwise.
     */
    float getShapedVolume(long linkedTimeMs);

    @NonNull @Override
    String getSourceStr();

    long getLinkedStartOffsetUs();
    long getStartTimeMs();
    long getStartTimeUs();


    String getTitle();

    @Nullable
    Uri getUri();

    float getVolume();

    @Override
    boolean hasPath();

    @Override
    boolean hasUri();

    boolean hasValidGalleryId();

    /**
     * Hashes only where the media comes from, ignoring position, so copies at different indexes
     * match here.
     */
    int hashCodeForSource();

    boolean isSelected();

    @Override
    boolean isTrimmed();

    boolean isVolumeShaperActiveAt(long linkedTimeMs);

    long playbackTimeToSourceTimeMs(long playbackTimeMs);

    @Override
    void restoreInstance(Context context, @NonNull Bundle inState);

    @Override
    void saveInstance(@NonNull Bundle outState);

    void setIndex(int index);
    /**
     * Offset in microseconds on the linked timeline.
     */
    void setLinkedStartOffsetUs(long offsetUs);

    void setSelected(boolean selected);

    void setVolume(float volume);

    /**
     * Maps source time to playback time by dividing by the playback speed.
     */
    long sourceTimeToPlaybackTimeMs(long sourceTimeMs);

    void setPlaybackSpeed(float value);
}
