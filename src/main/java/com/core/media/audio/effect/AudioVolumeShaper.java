/*
 * Base class for timed volume fades. It keeps a start time, an end time, a ramp length and a
 * per-millisecond slope, tangentValue, which is 1/duration. Subclasses choose which edge stays
 * fixed and how the multiplier is read from the slope. Long.MIN_VALUE in the time fields means the
 * time has not been set yet. All four numeric fields persist under "AudioVolumeShaper." keys.
 */
package com.core.media.audio.effect;

import android.content.Context;
import android.os.Bundle;

/**
 * 音频音量调节器
 *
 */
public abstract class AudioVolumeShaper implements IAudioVolumeShaper {
    /**
     * Returned by getBundleName.
     */
    private static final String BUNDLE_NAME = "AudioVolumeShaper";

    // 开始时间
    protected long startTimeMs = Long.MIN_VALUE;

    // 截止时间
    protected long endTimeMs = Long.MIN_VALUE;

    // 渐变持续时间
    protected long durationMs = DEFAULT_DURATION_MS;

    // 渐入模式
    public static final int MODE_FADE_IN = 0;

    // 渐出模式
    public static final int MODE_FADE_OUT = 1;

    // 默认时间
    private static final long DEFAULT_DURATION_MS = 1000L;

    // 渐变类型
    protected final int fadeMode;

    // 斜率值
    protected float tangentValue = 1.0f;

    public AudioVolumeShaper(int fadeMode) {
        // fadeMode is final and is not stored in the Bundle, so it is fixed by the subclass
        // constructor.
        this.fadeMode = fadeMode;
    }

    /**
     * 根据持续时间计算斜率值
     */
    public void calculateTangentValue() {
        // For example, a 1,000 ms duration gives 0.001 per ms, so the multiplier moves from 0 to 1
        // across the fade.
        tangentValue = 1.0f / ((float) durationMs);
    }

    @Override
    public void copyFrom(IAudioVolumeShaper other) {
        // Copies through a Bundle round trip, so only the persisted times, duration and slope
        // transfer. fadeMode is not copied.
        Bundle bundle = new Bundle();
        other.saveInstance(bundle);
        this.restoreInstance(null, bundle);
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    @Override
    public long getDurationMs() {
        return durationMs;
    }

    @Override
    public int getFadeMode() {
        return fadeMode;
    }

    @Override
    public long getStartTimeMs() {
        return startTimeMs;
    }

    @Override
    public void restoreInstance(Context context, Bundle bundle) {
        // These defaults match the field initializers, so a bundle without these keys restores an
        // unset shaper with a 1,000 ms duration.
        startTimeMs = bundle.getLong("AudioVolumeShaper.startTimeMs", Long.MIN_VALUE);
        endTimeMs = bundle.getLong("AudioVolumeShaper.endTimeMs", Long.MIN_VALUE);
        durationMs = bundle.getLong("AudioVolumeShaper.durationMs", DEFAULT_DURATION_MS);
        tangentValue = bundle.getFloat("AudioVolumeShaper.tangentValue", 1.0f);
    }

    @Override
    public void saveInstance(Bundle bundle) {
        bundle.putLong("AudioVolumeShaper.startTimeMs", startTimeMs);
        bundle.putLong("AudioVolumeShaper.endTimeMs", endTimeMs);
        bundle.putLong("AudioVolumeShaper.durationMs", durationMs);
        bundle.putFloat("AudioVolumeShaper.tangentValue", tangentValue);
    }

    @Override
    public void setStartTimeMs(long startTimeMs) {
        // The end is always derived from the start here. For example, start 2,000 with duration
        // 1,000 gives end 3,000, and the slope is recomputed.
        this.startTimeMs = startTimeMs;
        this.endTimeMs = startTimeMs + durationMs;
        calculateTangentValue();
    }

    @Override
    public String toString() {
        return "AudioVolumeShaper{" +
                "startTimeMs=" + startTimeMs +
                ", endTimeMs=" + endTimeMs +
                ", fadeMode=" + fadeMode +
                ", tangentValue=" + tangentValue +
                ", durationMs=" + durationMs +
                '}';
    }
}
