package com.core.media.audio.info;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.core.media.common.info.IMediaInfo;

import app.audio.AudioMetaData;

/**
 * Read-only view of an audio item, on top of the common media info.
 */
public interface IAudioInfo extends IMediaInfo {

    String BUNDLE_NAME = "IAudioInfo";
    /**
     * Resolves to "IAudioInfo.id". It is meant for passing a media id through a Bundle and is
     * separate from AudioInfo's "AudioInfo" key prefix.
     */
    String MEDIA_ID_BUNDLE_KEY = BUNDLE_NAME+".id";

    String getArtist();

    /**
     * Get the name of the bundle.
     *
     * @return name of bundle.
     */
    @Override
    String getBundleName();

    int getDuration();

    AudioMetaData getMetaData();

    String getTitle();

    boolean hasMetaData();

    boolean hasValidDuration();

    /**
     * Regenerate state from {@link Bundle} previously created during
     * {@link #saveInstance(Bundle)}.
     *
     * @param context Context reference.
     * @param bundle  Bundle to restore state from.
     */
    @Override
    void restoreInstance(@NonNull Context context, @NonNull Bundle bundle);

    /**
     * Save state to a {@link Bundle}.
     *
     * @param bundle Bundle to save state into.
     */
    @Override
    void saveInstance(@NonNull Bundle bundle);
}
