/*
 * Ramps the volume down from 1 to 0 between the shaper's start and end times.
 */
package com.core.media.audio.effect;

/**
 * 渐出音量调节
 *
 */
public class FadeOutVolumeShaper extends AudioVolumeShaper {


    public FadeOutVolumeShaper() {
        super(MODE_FADE_OUT);
    }

    @Override
    public float getVolumeMultiplierAt(long currentTimeMs) {
        // Before the start the multiplier is 1, after the end it is 0, and in between it is
        // linear. For example, end 5,000, duration 1,000 and time 4,750 give 250 × 0.001 = 0.25.
        if (currentTimeMs > endTimeMs) {
            return 0.0f;
        } else if (currentTimeMs < startTimeMs) {
            return 1.0f;
        }

        return (float) (endTimeMs - currentTimeMs) * tangentValue;
    }

    @Override
    public boolean isActiveAt(long currentTimeMs) {
        return (currentTimeMs > startTimeMs);
    }

    @Override
    public void setDurationMs(long durationMs) {
        this.durationMs = durationMs;
        // The end stays fixed and the start moves back by the new duration, but only once an end
        // time has been set.
        if (endTimeMs != Long.MIN_VALUE) {
            startTimeMs = endTimeMs - durationMs;
            calculateTangentValue();
        }
    }
}
