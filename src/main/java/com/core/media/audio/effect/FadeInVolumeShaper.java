/*
 * Ramps the volume up from 0 to 1 between the shaper's start and end times, with the start time as
 * the fixed anchor.
 */
package com.core.media.audio.effect;

/**
 * 渐入音量调节
 *
 */
public class FadeInVolumeShaper extends AudioVolumeShaper {

    public FadeInVolumeShaper() {
        super(MODE_FADE_IN);
    }

    @Override
    public float getVolumeMultiplierAt(long currentTimeMs) {
        // Before the start the multiplier is 0, after the end it is 1, and in between it is
        // linear. For example, start 2,000, end 3,000 and time 2,500 give 500 × 0.001 = 0.5.
        if (currentTimeMs > endTimeMs) {
            return 1.0f;
        } else if (currentTimeMs < startTimeMs) {
            return 0.0f;
        }

        return (float) (currentTimeMs - startTimeMs) * tangentValue;
    }

    @Override
    public boolean isActiveAt(long currentTimeMs) {
        return (currentTimeMs < endTimeMs);
    }

    @Override
    public void setDurationMs(long durationMs) {
        this.durationMs = durationMs;
        // The end and slope are recomputed only once a start time exists. Otherwise the new
        // duration waits for setStartTimeMs.
        if (startTimeMs != Long.MIN_VALUE) {
            endTimeMs = startTimeMs + durationMs;
            calculateTangentValue();
        }
    }
}
