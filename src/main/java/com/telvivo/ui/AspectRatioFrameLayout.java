/*
 * Measures the frame normally, then, when a positive aspect ratio is set and the measured shape is
 * more than 1% off it, changes the width or the height to match and measures again with exact
 * specs. The resize mode decides which dimension changes. Each measure pass hands the target and
 * measured ratios to a runnable that is posted at most once until it runs. Its run only clears
 * that flag and calls a static getter that returns null.
 */
package com.telvivo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * A {@link FrameLayout} that resizes itself to match a specified aspect ratio.
 */
public final class AspectRatioFrameLayout extends FrameLayout {

    public interface AspectRatioListener {
    }
    public float aspectRatio;
    public int resizeMode;
    public final DeferredLayout deferredLayout;
    // Collects the latest measure result and posts a single callback for it.
    public final class DeferredLayout implements Runnable {

        public float targetRatio;
        public float viewRatio;
        public boolean fromMeasure;
        /**
         * True while this runnable is queued, so repeated updates before it runs share a single
         * posted callback.
         */
        public boolean posted;

        public void update(float targetRatio, float viewRatio, boolean fromMeasure) {
            this.targetRatio = targetRatio;
            this.viewRatio = viewRatio;
            this.fromMeasure = fromMeasure;
            if (!posted) {
                post(this);
                posted = true;
            }
        }

        @Override
        public void run() {
            // Cleared first so the next update can post the runnable again.
            posted = false;
            getListener(AspectRatioFrameLayout.this);
        }
    }

    // No listener is kept, so there is never one to return.
    public static AspectRatioListener getListener(AspectRatioFrameLayout aspectRatioFrameLayout) {
        return null;
    }

    public AspectRatioFrameLayout(Context context,@Nullable AttributeSet attrs) {
        super(context, attrs);
        // Mode 0 keeps whichever dimension is smaller and shrinks the other one to fit the ratio.
        resizeMode = 0;
        deferredLayout = new DeferredLayout();
    }

    public void setAspectRatioListener(@Nullable AspectRatioListener listener) {
        // The listener is not stored.
    }

    public int getResizeMode() {
        return resizeMode;
    }

    public void setResizeMode(int resizeMode) {
        if (this.resizeMode != resizeMode) {
            this.resizeMode = resizeMode;
            requestLayout();
        }
    }

    public void setAspectRatio(float aspectRatio) {
        // Only a real change triggers a layout pass, which avoids redundant passes.
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio <= 0) {
            // Aspect ratio not set.
            return;
        }

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // With a height of zero, float division gives Infinity, or NaN if the width is also zero.
        // These values do not fall within the tolerance below.
        float viewAspectRatio = (float) width / height;
        // Positive means the view is narrower than the target. For a 16:9 target (1.778) in a
        // 1000x1000 view, the result is 1.778 / 1 - 1 = 0.778.
        float aspectDeformation = aspectRatio / viewAspectRatio - 1;
        if (Math.abs(aspectDeformation) <= 0.01) {
            // We're within the allowed tolerance.
            deferredLayout.update(aspectRatio, viewAspectRatio, /* fromMeasure= */ false);
            return;
        }

        switch (resizeMode) {
            // Mode 4 grows the short side. In the 1000x1000 example, the width becomes (int) (1000
            // * 1.778) = 1777.
            case 4:
                if (aspectDeformation > 0) {
                    width = (int) (height * aspectRatio);
                } else {
                    height = (int) (width / aspectRatio);
                }
                break;
            // Mode 0 shrinks the long side. In the same example, the height becomes (int) (1000 /
            // 1.778) = 562.
            case 0:
                if (aspectDeformation > 0) {
                    height = (int) (width / aspectRatio);
                } else {
                    width = (int) (height * aspectRatio);
                }
                break;
            // Mode 1 keeps the width and mode 2 keeps the height. Any other mode leaves the first
            // measured sizes unchanged, though they are still re-measured as exact.
            case 1:
                height = (int) (width / aspectRatio);
                break;
            case 2:
                width = (int) (height * aspectRatio);
                break;
        }

        deferredLayout.update(aspectRatio, viewAspectRatio, /* fromMeasure= */ true);
        // Measuring a second time with EXACTLY specs makes the children lay out at the adjusted
        // size.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

}
