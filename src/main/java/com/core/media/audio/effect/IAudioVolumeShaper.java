/*
 * Contract for a persistable volume fade. The fade has a start time and a duration, and it reports
 * a gain multiplier and whether it is active at a given millisecond time.
 */
package com.core.media.audio.effect;

import android.content.Context;
import android.os.Bundle;

import persist.Persistable;

/**
 * 音频音量调节接口
 *
 */
public interface IAudioVolumeShaper extends Persistable {

    void copyFrom(IAudioVolumeShaper other);

    @Override
    String getBundleName();

    long getDurationMs();

    int getFadeMode();

    long getStartTimeMs();

    /**
     * 在时间点应用音量
     */
    float getVolumeMultiplierAt(long currentTimeMs);

    /**
     * 该时间点是否处于生效时段
     */
    boolean isActiveAt(long currentTimeMs);

    @Override
    void restoreInstance(Context context, Bundle bundle);

    @Override
    void saveInstance(Bundle bundle);

    /**
     * In the implementations here, the start and end are recomputed only if the anchoring time has
     * already been set.
     */
    void setDurationMs(long durationMs);

    void setStartTimeMs(long startTimeMs);
}
