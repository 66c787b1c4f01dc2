package app.animation;

import anim.PropertyAnimation;

/**
 * Wraps a fixed value. The base getValue ignores the evaluated keyframe data and returns the
 * stored value unchanged.
 */
public class AnimatedValue {

    public PropertyAnimation valueCallback;

    public final ZoomListener evaluator = new ZoomListener();
    public Object value;

    public AnimatedValue(final Object value) {
        this.value = value;
    }

    public Object getValue(final ZoomListener keyframe) {
        return value;
    }

    public final Object getInterpolatedValue(final float startFrame, final float endFrame,
                                       final Object startValue, final Object endValue,
                                       final float linearKeyframeProgress,
                                       final float interpolatedKeyframeProgress,
                                       final float overallProgress) {
        // The frame data goes through evaluator first, and getValue then receives its result.
        return getValue(evaluator.evaluate(startFrame, endFrame, startValue, endValue,
                linearKeyframeProgress, interpolatedKeyframeProgress, overallProgress));
    }

    public final void setValueCallback(final PropertyAnimation valueCallback) {
        this.valueCallback = valueCallback;
    }
}
