/*
 * Keeps a frame's measured box at a fixed width-to-height ratio (canvasAspectRatio). In onMeasure,
 * the normal FrameLayout pass finds the available size, computeAspectSize shrinks the side that is
 * too large, and a second pass then forces children to that exact size. The ratio, resize-mode and
 * video-ratio setters request a new layout only when the value actually changes. Size changes are
 * passed on to an optional SizeChangeListener. resizeMode comes from the XML resize_mode attribute
 * and defaults to 0.
 */
package com.core.gui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Size;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melletro.R;

public final class AspectRatioFrameLayout extends FrameLayout {
    public int resizeMode;
    public float canvasAspectRatio;
    public float videoAspectRatio;
    public SizeChangeListener sizeChangeListener;
    @NonNull
    public final ResetRunnable resetTask;

    public AspectRatioFrameLayout(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        canvasAspectRatio = 1f;
        sizeChangeListener = null;
        resizeMode = 0;

        if (attrs != null) {
            // The styled attributes must be recycled whatever happens, so the read sits in
            // try/finally.
            final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AspectRatioFrameLayout, 0, 0);
            try {
                resizeMode = a.getInt(R.styleable.AspectRatioFrameLayout_resize_mode, 0);
            }
            finally {
                a.recycle();
            }
        }

        resetTask = new ResetRunnable();
    }

    // No aspect ratio listener is ever stored, so this always yields null.
    public static AspectRatioListener getAspectRatioListener(final AspectRatioFrameLayout layout) {
        return null;
    }

    public void setAspectRatioListener(@Nullable final AspectRatioListener listener) {
    }

    @NonNull
    public final Size computeAspectSize(final int originalWidth, final int originalHeight) {
        int width = originalWidth;
        int height = originalHeight;
        final float measuredRatio = (float) width / (float) height;
        final float currentRatio;

        // Normalizing by the target ratio makes 1 mean "already matching", more than 1 mean the
        // box is too wide, and less than 1 mean it is too tall.
        currentRatio = measuredRatio / canvasAspectRatio;

        // A difference of up to 1% counts as a match, so the measured size is kept as it is.
        if (Math.abs(currentRatio - 1) <= 0.01f) {
            return new Size(width, height);
        }

        // Example with a canvas ratio of 16/9 (about 1.778): 1000x1000 gives currentRatio 0.5625,
        // so height becomes 1000 / 1.778, which is 562. 1920x500 gives 2.16, so width becomes 500
        // * 1.778, which is 888. Only the larger side shrinks, and the int cast drops any
        // fraction.
        boolean widthRatioBigger = currentRatio < 1f;

        if (!widthRatioBigger) {
            width = (int) (height * canvasAspectRatio);
        }
        else {
            height = (int) (width / canvasAspectRatio);
        }

        return new Size(width, height);
    }

    public int getResizeMode() {
        return resizeMode;
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The first pass yields the space the parent allows. The second pass, with EXACTLY specs,
        // fixes this view and its children to the adjusted size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final Size size = computeAspectSize(getMeasuredWidth(), getMeasuredHeight());
        super.onMeasure(MeasureSpec.makeMeasureSpec(size.getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size.getHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    public void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (sizeChangeListener != null) {
            sizeChangeListener.onSizeChanged(w, h);
        }
    }

    public void setCanvasAspectRatio(final float aspectRatio) {
        // The equality check skips requestLayout when the value has not changed, which avoids
        // needless layout passes.
        if (canvasAspectRatio != aspectRatio) {
            canvasAspectRatio = aspectRatio;
            requestLayout();
        }
    }

    public void setResizeMode(final int resizeMode) {
        if (this.resizeMode != resizeMode) {
            this.resizeMode = resizeMode;
            requestLayout();
        }
    }

    /**
     * Passing null removes the listener, so onSizeChanged then notifies no one.
     */
    public void setSizeChangeListener(@Nullable final SizeChangeListener listener) {
        sizeChangeListener = listener;
    }

    public void setVideoAspectRatio(final float videoAspectRatio) {
        if (this.videoAspectRatio != videoAspectRatio) {
            this.videoAspectRatio = videoAspectRatio;
            requestLayout();
        }
    }

    public interface AspectRatioListener {
    }


    /**
     * Clears its scheduled flag when run. The listener lookup it performs always returns null.
     */
    public final class ResetRunnable implements Runnable {
        public boolean scheduled;

        @Override
        public void run() {
            scheduled = false;
            if (getAspectRatioListener(AspectRatioFrameLayout.this) != null) {
            }
        }

    }

    public interface SizeChangeListener {
        void onSizeChanged(final int width, final int height);
    }

}
