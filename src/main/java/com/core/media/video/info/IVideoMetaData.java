/*
 * Describes per-video stream properties (duration, size, rotation, MIME type, and whether audio
 * and video streams exist), pairs each numeric value with a validity check, and makes them
 * persistable through a Bundle.
 */
package com.core.media.video.info;

import android.content.Context;
import android.os.Bundle;

import persist.Persistable;

public interface IVideoMetaData extends Persistable {
    @Override
    String getBundleName();

    int getDuration();

    int getHeight();

    String getMimeType();

    int getRotation();

    int getWidth();

    boolean hasAudio();

    boolean hasValidDuration();

    boolean hasValidHeight();

    boolean hasValidRotation();

    boolean hasValidWidth();

    boolean hasVideo();

    @Override
    void restoreInstance(Context context, Bundle bundle);

    @Override
    void saveInstance(Bundle bundle);
}
