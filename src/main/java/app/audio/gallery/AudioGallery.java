/*
 * Contract for a filterable list of audio entries, read as LiveData or by count and index, that
 * also reacts to media change notifications.
 */
package app.audio.gallery;

import androidx.lifecycle.LiveData;

import com.core.media.audio.info.IAudioInfo;

import app.audio.AudioQueryFilter;

import app.media.writer.MediaObserver;

public interface AudioGallery extends MediaObserver {
    LiveData getAudioList();

    int getCount();

    IAudioInfo getAudioInfo(final int index);

    void setFilter(AudioQueryFilter filter);

    void clearFilter();
}
