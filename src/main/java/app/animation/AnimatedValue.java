/*
 * Supplies a value for animation frames. getInterpolatedValue loads the frame range, the endpoint
 * values and the three progress figures into one LottieFrameInfo and passes it to getValue. By
 * default getValue ignores that info and returns the stored value, and a subclass can override it
 * to compute a value per frame.
 */
package app.animation;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.LottieFrameInfo;

public class AnimatedValue {

    public BaseKeyframeAnimation valueCallback;

    /**
     * One instance is reused for every getInterpolatedValue call, so the info given to getValue is
     * overwritten by the next call.
     */
    public final LottieFrameInfo evaluator = new LottieFrameInfo();
    public Object value;

    public AnimatedValue(final Object value) {
        this.value = value;
    }

    public Object getValue(final LottieFrameInfo keyframe) {
        return value;
    }

    public final Object getInterpolatedValue(final float startFrame, final float endFrame,
                                       final Object startValue, final Object endValue,
                                       final float linearKeyframeProgress,
                                       final float interpolatedKeyframeProgress,
                                       final float overallProgress) {
        return getValue(evaluator.set(startFrame, endFrame, startValue, endValue,
                linearKeyframeProgress, interpolatedKeyframeProgress, overallProgress));
    }

    public final void setValueCallback(final BaseKeyframeAnimation valueCallback) {
        this.valueCallback = valueCallback;
    }
}
