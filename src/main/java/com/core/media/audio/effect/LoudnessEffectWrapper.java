/*
 * Wraps an Android LoudnessEnhancer so each call is skipped once the effect is released. Failures
 * are logged and reported to the crash reporter instead of being thrown.
 */
package com.core.media.audio.effect;

import android.media.audiofx.LoudnessEnhancer;

import app.core.CrashReporter;
import app.core.Logger;

/**
 * 响度加强器
 *
 */

public class LoudnessEffectWrapper {
    public final LoudnessEnhancer enhancer;
    /**
     * Set only after enhancer.release() succeeds. A failed release leaves it false, so later calls
     * still reach the enhancer.
     */
    public boolean released = false;

    public LoudnessEffectWrapper(LoudnessEnhancer enhancer) {
        this.enhancer = enhancer;
    }

    public final void reportUnsupported(int errno) {
        // A new UnsupportedOperationException with no message is sent to the crash reporter.
        CrashReporter.reportException(new UnsupportedOperationException());
    }

    public void release() {
        // A repeated release only logs a warning, so calling release twice is harmless.
        if (released) {
            Logger.warn("LoudnessEffectWrapper.release, effect already released!");
            return;
        }

        try {
            // Any Throwable from the platform effect, including errors, is caught below, so
            // callers never see an exception.
            enhancer.release();
            released = true;
        } catch (Throwable t) {
            Logger.error("LoudnessEffectWrapper.release:" + t);
            reportUnsupported(-4);
        }
    }

    public void setEnabled(boolean option) {
        if (released) {
            Logger.warn("LoudnessEffectWrapper.setEnabled, effect already released!");
            return;
        }

        try {
            enhancer.setEnabled(option);
        } catch (Throwable t) {
            Logger.error("LoudnessEffectWrapper.setEnabled:" + option + " ex: " + t);
            reportUnsupported(-3);
        }
    }

    /**
     * gainMb is the LoudnessEnhancer target gain in millibels, so 100 mB equals 1 dB.
     */
    public void setTargetGain(int gainMb) {
        if (released) {
            Logger.warn("LoudnessEffectWrapper.setTargetGain, effect already released!");
            return;
        }

        try {
            enhancer.setTargetGain(gainMb);
        } catch (Throwable t) {
            Logger.error("LoudnessEffectWrapper.setTargetGain:" + gainMb + " ex: " + t);
            reportUnsupported(-1);
        }
    }
}
