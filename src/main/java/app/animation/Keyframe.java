/*
 * Describes one keyframe segment: its start and end values, its interpolator and its frame range
 * within a composition. The progress getters turn frames into fractions of the composition's
 * duration and compute them only on first use. containsProgress uses these getters to test whether
 * a progress value falls inside the segment. The value getters unbox the stored objects on first
 * use and keep the results. The single-value constructor builds a static keyframe that covers
 * progress 0 to 1.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe {

    public final com.airbnb.lottie.LottieComposition composition;

    public final Object startValue;
    public Object endValue;

    public final Interpolator interpolator;

    public final float startFrame;
    public Float endFrame;

    // Sentinel values mark cached conversions that have not been computed yet.
    public float startValueFloat = -3.9876458E06F;
    public float endValueFloat = -3.9876458E06F;

    public int startValueInt = 784923401;
    public int endValueInt = 784923401;

    /**
     * Float.MIN_VALUE means progress has not been computed yet, and getStartProgress and
     * getEndProgress fill these on their first call.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;

    public PointF startPoint = null;
    public PointF endPoint = null;

    public Keyframe(com.airbnb.lottie.LottieComposition composition, Object startValue, Object endValue,
                    Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;

        this.startValue = startValue;
        this.endValue = endValue;

        this.interpolator = interpolator;

        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Same value at both ends. With no interpolator isStatic is true, and with no composition the
     * progress runs from 0 to 1.
     */
    public Keyframe(Object value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    /**
     * The range is half-open, so a progress equal to this keyframe's end belongs to the next
     * keyframe and two adjacent keyframes never both match it.
     */
    public boolean containsProgress(float progress) {
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        } else if (endProgress == Float.MIN_VALUE) {
            // A missing end frame lets the keyframe run to the end of the animation, at progress
            // 1.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                // Example: start frame 10, end frame 30 and composition.getDurationFrames() of 60 give 20 / 60,
                // about 0.333, added to the start progress.
                float durationFrames = endFrame - startFrame;
                float durationProgress = (durationFrames / composition.getDurationFrames());
                endProgress = getStartProgress() + durationProgress;
            }
        }

        return endProgress;
    }

    /**
     * The unboxing cast throws ClassCastException if endValue is not a Float, and
     * NullPointerException if it is null.
     */
    public float getEndValueFloat() {
        if (endValueFloat == -3.9876458E06F) {
            endValueFloat = (float) endValue;
        }
        return endValueFloat;
    }

    public int getEndValueInt() {
        if (endValueInt == 784923401) {
            endValueInt = (int) endValue;
        }
        return endValueInt;
    }

    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        } else if (startProgress == Float.MIN_VALUE) {
            // Example: start frame 10, composition start frame 0 and 60 duration frames give 10 /
            // 60, about 0.167.
            startProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
        }

        return startProgress;
    }

    public float getStartValueFloat() {
        if (startValueFloat == -3.9876458E06F) {
            startValueFloat = (float) startValue;
        }
        return startValueFloat;
    }

    public int getStartValueInt() {
        if (startValueInt == 784923401) {
            startValueInt = (int) startValue;
        }
        return startValueInt;
    }

    /**
     * With no interpolator the value does not change across the keyframe.
     */
    public boolean isStatic() {
        return interpolator == null;
    }

    @Override public String toString() {
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue +
                ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator=" +
                interpolator + '}';
    }
}
