/*
 * Shows a waveform image on a timeline, with two draggable handles that select a range and a play
 * head that moves inside that range. leftProgress and rightProgress are fractions of the full
 * duration, while progress is a fraction of the selected span, so an absolute position is computed
 * as leftProgress + (rightProgress - leftProgress) * progress. Callers set the duration through
 * setAudioPath, setAudioSource or initWaveformInfo, and supply step settings through
 * initWaveformInfo. reloadWaveform loads the image on a background task, and onDraw paints nothing
 * until that bitmap arrives. Touch drags and animations change the fractions and report them to
 * the optional WaveformDelegate.
 */
package ui.drawable;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.util.Size;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.core.media.audio.data.IAudioSource;
import com.core.media.audio.data.TrimmedAudioSource;

import app.core.CrashReporter;
import app.core.Logger;
import app.ffmpeg.AudioWaveformUtil;
import app.ffmpeg.WaveformSettings;
import app.util.PixelUtils;
import app.util.TimeUtils;

import player.PlayerStateListener;

/**
 * A view which displays progress of playing an audio clip.
 */
public class WaveformView extends AppCompatImageView implements PlayerStateListener {

    public final Context context;
    public WaveformDelegate delegate;

    /**
     * Path handed to reloadWaveform, which decodes the file there as an image; setAudioPath also
     * reads the media duration from it.
     */
    public String audioPath = null;
    /**
     * Full clip length in milliseconds; -1 means not yet known, and initWaveformInfo only fills it
     * while it is still negative.
     */
    public long durationMs = -1;
    /**
     * Selection start and end as fractions of durationMs; the drag code clamps each handle so the
     * start does not pass the end.
     */
    public float leftProgress = 0;
    public float rightProgress = 1;
    /**
     * Scratch path reused for both fade triangles in onDraw.
     */
    public final Path fadePath = new Path();
    /**
     * Fade lengths in pixels, set by setFadeInDuration and setFadeOutDuration; zero draws no fade
     * shape.
     */
    public int fadeInWidth = 0;
    public int fadeOutWidth = 0;

    public Paint dimPaint, progressPaint, barPaint, gridPaint, edgePaint, timeLabelPaint, tickLabelPaint, fadePaint;
    public Drawable leftGripDrawable, rightGripDrawable, labelDrawable;
    /**
     * Play position as a fraction of the selected span, not of the whole clip.
     */
    public float progress = 0;
    /**
     * Limits on rightProgress - leftProgress, enforced while a handle is dragged; a minimum of
     * zero turns the lower limit off.
     */
    public float maxProgressDiff = 1;
    public float minProgressDiff = 0;

    /**
     * Total height: label room above the wave, the wave itself, and room below for the handle
     * markers.
     */
    public int viewHeight;
    public int labelPadding, smallPadding, horizontalPadding;

    /**
     * ACTION_DOWN picks the first matching target and returns, so a single press sets at most one
     * of these.
     */
    public boolean draggingLeft;
    public boolean draggingRight;
    public boolean draggingProgress;

    /**
     * Distance from the finger to the grabbed element at ACTION_DOWN, subtracted on each move so
     * the element does not jump to the finger.
     */
    public float touchOffset;

    /**
     * Scratch rectangle reused for every edge line and label box in onDraw.
     */
    public final RectF labelRect = new RectF();

    /**
     * Decoded waveform image drawn at the wave's top-left; releaseWaveform recycles it.
     */
    public Bitmap waveformBitmap = null;
    public Size waveformSize = null;
    /**
     * Bounds of sample time strings, measured once in initView and used to size and center every
     * time label.
     */
    public final Rect labelBounds = new Rect();
    public final Rect tickBounds = new Rect();
    /**
     * Vertical extent of the wave band in pixels; waveTop leaves 18dp above for the time labels.
     */
    public int waveTop;
    public int waveBottom;
    /**
     * Step settings for the tick grid and fade scaling; null until initWaveformInfo runs.
     */
    public WaveformSettings waveformInfo;

    /**
     * Pending decode started by reloadWaveform; cancelWaveformTask and releaseWaveform cancel it.
     */
    public AsyncTask waveformTask;
    public final static Object LOCK = new Object();

    /**
     * waveformSize must be non-null, because initView reads its height to lay out the wave band.
     */
    public WaveformView(Context context, Size waveformSize, String audioPath) {
        super(context);
        this.waveformSize = waveformSize;
        this.audioPath = audioPath;
        this.context = context;
        initView(context);
    }

    /**
     * Sets maximum range for new progress left value.
     *
     * @param maxProgressDiff max difference progressRight - progressLeft.
     */
    public void setMaxProgressDiff(float maxProgressDiff) {
        // Only the right edge moves to satisfy the new maximum, and the view redraws only when the
        // span actually shrank. Example: left 0.2, right 0.9 and max 0.5 give right 0.7.
        this.maxProgressDiff = maxProgressDiff;
        if (rightProgress - leftProgress > maxProgressDiff) {
            rightProgress = leftProgress + maxProgressDiff;
            invalidate();
        }
    }

    /**
     * Sets minimum range for new progress left value.
     *
     * @param minProgressDiff min difference progressRight - progressLeft.
     */
    public void setMinProgressDiff(float minProgressDiff) {
        // The current span is not adjusted here; the minimum takes effect on the next handle drag.
        this.minProgressDiff = minProgressDiff;
    }

    public void setProgress(float progress) {
        // Expects a fraction of the selected span; values at or below 0.001, or at or above 0.99,
        // hide the play head in onDraw.
        this.progress = progress;
        invalidate();
    }

    public void setFadeInDuration(long fadeInDuration) {
        if (waveformInfo == null) {
            return;
        }
        // One bar of barWidth dp covers stepDuration seconds, so the width is pixels per
        // millisecond times the duration. Example: a 60 px bar and a 5 s step give 60 / 5000 =
        // 0.012 px/ms, so a 2000 ms fade spans 24 px. Nothing happens before initWaveformInfo has
        // supplied the settings.
        fadeInWidth = (int) (PixelUtils.dpToPx(context, waveformInfo.barWidth) / (waveformInfo.stepDuration * 1000f) * fadeInDuration);
        invalidate();
    }

    public void setFadeOutDuration(long fadeOutDuration) {
        if (waveformInfo == null) {
            return;
        }
        // Same pixels-per-millisecond scaling as the fade-in, measured back from the right handle
        // in onDraw.
        fadeOutWidth = (int) (PixelUtils.dpToPx(context, waveformInfo.barWidth) / (waveformInfo.stepDuration * 1000f) * fadeOutDuration);
        invalidate();
    }

    public void setDelegate(WaveformDelegate delegate) {
        this.delegate = delegate;
    }

    public long getEndTime() {
        // Rounded and capped at durationMs, so rounding of rightProgress near 1 does not report
        // past the end.
        final long endTime = Math.round(durationMs * rightProgress);
        return endTime > durationMs ? durationMs : endTime;
    }

    public float getLeftProgress() {
        return leftProgress;
    }

    public long getStartTime() {
        // Unlike getEndTime this value is not capped; it is meaningful only once durationMs has
        // been set.
        return Math.round(durationMs * leftProgress);
    }

    public void cancelWaveformTask() {
        if (waveformTask != null) {
            // Interrupts the background decode if it is still running; clearing the field shows
            // that no task is pending.
            waveformTask.cancel(true);
            waveformTask = null;
        }
    }

    private void initView(Context context) {
        dimPaint = new Paint();
        dimPaint.setColor(0xa0000000);
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(0xffffd600);
        barPaint = new Paint();
        barPaint.setColor(0xff2d7498);
        gridPaint = new Paint();
        gridPaint.setColor(0x22ffffff);
        edgePaint = new Paint();
        edgePaint.setColor(0xffa5ecff);
        edgePaint.setAntiAlias(true);
        timeLabelPaint = new Paint();
        timeLabelPaint.setColor(0xa0000000);
        timeLabelPaint.setAntiAlias(true);
        timeLabelPaint.setTextAlign(Paint.Align.LEFT);
        // Both text paints are 10dp; measuring fixed sample strings gives constant label sizes, so
        // boxes do not resize as the digits change.
        timeLabelPaint.setTextSize(PixelUtils.dpToPx(this.context, 10));
        timeLabelPaint.getTextBounds("00:00.0", 0, "00:00.0".length(), labelBounds);
        tickLabelPaint = new Paint();
        tickLabelPaint.setColor(0xffaaaaaa);
        tickLabelPaint.setAntiAlias(true);
        tickLabelPaint.setTextAlign(Paint.Align.LEFT);
        tickLabelPaint.setTextSize(PixelUtils.dpToPx(this.context, 10));
        tickLabelPaint.getTextBounds("00:00", 0, "00:00".length(), tickBounds);
        // Layout is fixed here from waveformSize: 18dp above the wave for labels and 20dp below it
        // for the handle markers.
        waveTop = PixelUtils.dpToPx(this.context, 18);
        waveBottom = waveTop + waveformSize.getHeight();
        viewHeight = waveBottom + PixelUtils.dpToPx(this.context, 20);
        labelPadding = PixelUtils.dpToPx(this.context, 2);
        smallPadding = PixelUtils.dpToPx(this.context, 4);
        horizontalPadding = PixelUtils.dpToPx(this.context, 16);

        leftGripDrawable = context.getResources().getDrawable(R.drawable.ic_thumb_grip);
        // MULTIPLY with translucent black darkens the grip image.
        leftGripDrawable.setColorFilter(new PorterDuffColorFilter(0x7a000000, PorterDuff.Mode.MULTIPLY));

        rightGripDrawable = context.getResources().getDrawable(R.drawable.ic_thumb_grip);
        rightGripDrawable.setColorFilter(new PorterDuffColorFilter(0x7a000000, PorterDuff.Mode.MULTIPLY));

        labelDrawable = context.getResources().getDrawable(R.drawable.ic_label_white);
        // SRC_ATOP recolors the image's opaque pixels with the tint and keeps its shape; onDraw
        // draws this drawable as the marker under both handles.
        labelDrawable.setColorFilter(new PorterDuffColorFilter(0xff69b0d4, PorterDuff.Mode.SRC_ATOP));

        fadePaint = new Paint();
        fadePaint.setAntiAlias(true);
        fadePaint.setColor(0x80000000);
    }

    public void animateLeftProgress() {
        // The target is the current absolute play position, so the left handle slides to where
        // playback is. Example: left 0.2, right 0.6 and progress 0.5 give a target of 0.4. Through
        // the property name, ObjectAnimator calls setProgressLeft on each frame, which resets
        // progress to 0; the target was computed before that happens.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "progressLeft", leftProgress, leftProgress + (rightProgress - leftProgress) * progress);
        animator.setDuration(750);
        animator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The delegate hears only the final value, not each animation frame.
                if (delegate != null) {
                    delegate.onLeftProgressChanged(leftProgress);
                }
                invalidate();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    public void animateRightProgress() {
        // Moves the right handle to the current absolute play position through setProgressRight,
        // which zeroes progress on every frame; the final value goes to the delegate when the
        // animation ends.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "progressRight", rightProgress, leftProgress + (rightProgress - leftProgress) * progress);
        animator.setDuration(750);
        animator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (delegate != null) {
                    delegate.onRightProgressChanged(rightProgress);
                }
                invalidate();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    public void setProgressLeft(float value) {
        // Called reflectively by animateLeftProgress; zeroing progress puts the play head back at
        // the new range start.
        leftProgress = value;
        progress = 0;
        invalidate();
    }

    public void setProgressRight(float value) {
        // Called reflectively by animateRightProgress; zeroing progress puts the play head at the
        // range start.
        rightProgress = value;
        progress = 0;
        invalidate();
    }

    @Override
    public void setProgressPercent(float value) {
        // Converts a percentage into the span fraction setProgress expects; for example, 50
        // becomes 0.5.
        setProgress(value / 100f);
    }

    public float getProgress() {
        return progress;
    }

    public void releaseWaveform() {
        Logger.debug("AudioTimelinePlayView.releaseWaveform");
        if (waveformBitmap != null) {
            // Recycling frees the pixel memory at once; clearing the field makes onDraw stop
            // before it touches the recycled bitmap.
            waveformBitmap.recycle();
            waveformBitmap = null;
        }
        if (waveformTask != null) {
            waveformTask.cancel(true);
            waveformTask = null;
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {

        // Nothing is drawn, handles and labels included, until reloadWaveform has delivered a
        // bitmap. After that, waveformInfo is read below, so initWaveformInfo must have run.
        if (waveformBitmap == null) {
            return;
        }

        // Usable track width is the measured width less 36dp; handle positions are fractions of it
        // plus the 16dp padding. Example at density 1 with width 436: w is 400, and left 0.25
        // gives startX 116.
        int w = getMeasuredWidth() - PixelUtils.dpToPx(context, 32 + 4);
        int startX = (int) (w * leftProgress) + horizontalPadding;
        int endX = (int) (w * rightProgress) + horizontalPadding;

        canvas.save();
        // Clips background, grid, bitmap, ticks and dimming to the track; fades, play head and
        // handles are drawn after restore and can overhang it.
        canvas.clipRect(horizontalPadding, 0, w + PixelUtils.dpToPx(this.context, 4 + 16), viewHeight);
        canvas.drawRect(horizontalPadding, waveTop, w + PixelUtils.dpToPx(this.context, 16), waveBottom, barPaint);
        // Integer division gives one tick per whole step. Example: 32000 ms and a step of 5 give
        // 32000 / 5 / 1000 = 6 ticks, and the partial step is dropped.
        int ticksCount = (int) durationMs / waveformInfo.stepDuration / 1000;
        if (ticksCount > 0) {
            int barWidthPx = PixelUtils.dpToPx(this.context, waveformInfo.barWidth);
            // Grid lines go under the bitmap and start half a tick-label width below waveTop.
            for (int i = 1; i <= ticksCount; i++) {
                int x = barWidthPx * i + horizontalPadding;
                canvas.drawRect(x - PixelUtils.dpToPx(this.context, 0.1f), waveTop + tickBounds.width() / 2, x + PixelUtils.dpToPx(this.context, 0.1f), waveBottom, gridPaint);
            }
        }
        if (waveformBitmap != null) {
            canvas.drawBitmap(waveformBitmap, horizontalPadding, waveTop, null);
        }
        if (ticksCount > 0) {
            int barWidthPx = PixelUtils.dpToPx(this.context, waveformInfo.barWidth);
            // Labels are drawn after the bitmap so they stay on top, shifted left by half their
            // width to center on each grid line; each label shows the step times the index, in
            // milliseconds.
            for (int i = 1; i <= ticksCount; i++) {
                int x = barWidthPx * i + horizontalPadding - tickBounds.width() / 2;
                canvas.drawText(TimeUtils.formatTimeCode(waveformInfo.stepDuration * i * 1000, false), x, waveTop + tickBounds.height() + labelPadding, tickLabelPaint);
            }
        }
        // Dims the wave outside the selection on both sides.
        canvas.drawRect(horizontalPadding, waveTop, startX, waveBottom, dimPaint);
        canvas.drawRect(endX, waveTop, w + horizontalPadding, waveBottom, dimPaint);
        canvas.restore();
        // The triangle has corners at the top and bottom of the start edge and at the top,
        // fadeInWidth pixels to the right; it shades the part above the rising diagonal.
        if (fadeInWidth > 0) {
            fadePath.reset();
            fadePath.moveTo(startX, waveTop);
            fadePath.lineTo(startX, waveBottom);
            fadePath.lineTo(startX + fadeInWidth, waveTop);
            fadePath.lineTo(startX, waveTop);
            fadePath.close();
            canvas.drawPath(fadePath, fadePaint);
        }
        // Mirror of the fade-in, with corners at the top and bottom of the end edge and at the
        // top, fadeOutWidth pixels to its left.
        if (fadeOutWidth > 0) {
            fadePath.reset();
            fadePath.moveTo(endX - fadeOutWidth, waveTop);
            fadePath.lineTo(endX, waveTop);
            fadePath.lineTo(endX, waveBottom);
            fadePath.lineTo(endX - fadeOutWidth, waveTop);
            fadePath.close();
            canvas.drawPath(fadePath, fadePaint);
        }
        // The play head is drawn only strictly inside the span, with a small margin at each end.
        if (progress > 0.001f && progress < 0.99f) {
            // Converts the span fraction to an absolute fraction, then to pixels from an 18dp
            // origin; getPlayProgressPosition uses the same mapping.
            float progressX = PixelUtils.dpToPx(this.context, 18) + w * (leftProgress + (rightProgress - leftProgress) * progress);
            labelRect.set(progressX - PixelUtils.dpToPx(this.context, 0.5f), waveTop - labelPadding, progressX + PixelUtils.dpToPx(this.context, 0.5f), waveBottom);
            canvas.drawRect(labelRect, progressPaint);
            int padding = labelPadding;

            int width = labelBounds.width() / 2;
            // The time bubble is drawn only when half its width fits between the play head and
            // each handle.
            if (progressX > startX + width && progressX < endX - width) {

                // The bubble sits above the wave: its bottom is labelPadding above waveTop, and
                // its height is the label text height plus twice labelPadding.
                labelRect.set(progressX - width - padding, waveTop - labelPadding - labelPadding * 2 - labelBounds.height(), progressX + width + padding, waveTop - labelPadding);
                canvas.drawRoundRect(labelRect, PixelUtils.dpToPx(this.context, 3), PixelUtils.dpToPx(this.context, 3), progressPaint);
                canvas.drawText(TimeUtils.formatTimeCode(Math.round(durationMs * (leftProgress + (rightProgress - leftProgress) * progress)), true), progressX - labelBounds.width() / 2, waveTop - labelPadding - padding, timeLabelPaint);
            }
        }


        // Half of 32dp, so the marker is a 32dp square centered where the start edge meets the
        // wave bottom.
        int gripSize = PixelUtils.dpToPx(this.context, 32) / 2;
        labelRect.set(startX - PixelUtils.dpToPx(this.context, 0.5f), waveTop - labelPadding, startX + PixelUtils.dpToPx(this.context, 0.5f), waveBottom);
        canvas.drawRect(labelRect, edgePaint);
        labelDrawable.setBounds(startX - gripSize, waveBottom - gripSize, startX + gripSize, waveBottom + gripSize);
        labelDrawable.draw(canvas);
        {
            int padding = labelPadding;
            int width = labelBounds.width() / 2;
            // The start-time box is always drawn, centered on startX, with the same geometry as
            // the play-head bubble but in the edge color.
            labelRect.set(startX - width - padding, waveTop - labelPadding - labelPadding * 2 - labelBounds.height(), startX + width + padding, waveTop - labelPadding);
            canvas.drawRoundRect(labelRect, PixelUtils.dpToPx(this.context, 3), PixelUtils.dpToPx(this.context, 3), edgePaint);
            canvas.drawText(TimeUtils.formatTimeCode(Math.round(durationMs * leftProgress), true), startX - labelBounds.width() / 2, waveTop - labelPadding - padding, timeLabelPaint);
        }


        // The end edge line runs from just above waveTop to waveBottom, and the end marker below
        // is centered on its bottom.
        labelRect.set(endX - PixelUtils.dpToPx(this.context, 0.5f), waveTop - labelPadding, endX + PixelUtils.dpToPx(this.context, 0.5f), waveBottom);
        canvas.drawRoundRect(labelRect, labelPadding, labelPadding, edgePaint);
        // The right marker is sized by the half width of the time label
        labelDrawable.setBounds(endX - labelBounds.width() / 2, waveBottom - labelBounds.width() / 2, endX + labelBounds.width() / 2, waveBottom + labelBounds.width() / 2);
        labelDrawable.draw(canvas);
        {
            int padding = labelPadding;
            int width = labelBounds.width() / 2;
            labelRect.set(endX - width - padding, waveTop - labelPadding - labelPadding * 2 - labelBounds.height(), endX + width + padding, waveTop - labelPadding);
            canvas.drawRoundRect(labelRect, PixelUtils.dpToPx(this.context, 3), PixelUtils.dpToPx(this.context, 3), edgePaint);

            // The text starts half a label width left of endX, so it centers on the edge.
            canvas.drawText(TimeUtils.formatTimeCode(Math.round(durationMs * rightProgress), true), endX - labelBounds.width() / 2, waveTop - labelPadding - padding, timeLabelPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the parent's constraints. The width is the waveform width plus 36dp, matching
        // the 36dp that onDraw subtracts, and the height is the fixed viewHeight.
        setMeasuredDimension(this.waveformSize.getWidth() + PixelUtils.dpToPx(this.context, 36), viewHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev == null) {
            return false;
        }

        // offsetX holds the finger position minus touchOffset, truncated to whole pixels.
        float x = ev.getX(), offsetX;
        int touchAreaSize = PixelUtils.dpToPx(this.context, 12);
        int barTouchAreaSize = PixelUtils.dpToPx(this.context, 8);
        int w = getMeasuredWidth() - PixelUtils.dpToPx(this.context, 32);
        int leftPx = horizontalPadding + (int) (w * leftProgress);
        // rightPx is the play head's x position, not the right handle; r is the right handle.
        int rightPx = horizontalPadding + (int) (w * (leftProgress + (rightProgress - leftProgress) * progress));
        int r = horizontalPadding + (int) (w * rightProgress);
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Requested on every press, so a scrolling parent does not take over a drag that
            // starts here.
            getParent().requestDisallowInterceptTouchEvent(true);
            // Hit tests run left handle, right handle, then play head, so when they overlap the
            // earlier one wins; handles take a 12dp band on either side, the play head 8dp.
            if (leftPx - touchAreaSize <= x && x <= leftPx + touchAreaSize && ev.getY() >= 0 && ev.getY() <= getMeasuredHeight()) {
                if (delegate != null) {
                    delegate.onLeftDragStart();
                }
                draggingLeft = true;
                touchOffset = (int) (x - leftPx);
                invalidate();
                return true;
            } else if (r - touchAreaSize <= x && x <= r + touchAreaSize && ev.getY() >= 0 && ev.getY() <= getMeasuredHeight()) {
                if (delegate != null) {
                    delegate.onRightDragStart();
                }
                draggingRight = true;
                touchOffset = (int) (x - r);
                invalidate();
                return true;
            } else if (rightPx - barTouchAreaSize <= x && x <= rightPx + barTouchAreaSize && ev.getY() >= 0 && ev.getY() <= getMeasuredHeight()) {
                if (delegate != null) {
                    delegate.onProgressDragStart();
                }
                draggingProgress = true;
                touchOffset = (int) (x - rightPx);
                invalidate();
                return true;
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // On release or cancel the active drag ends and the delegate gets the final value; for
            // the play head, that value is converted to a fraction of the whole clip.
            if (draggingLeft) {
                if (delegate != null) {
                    delegate.onLeftDragEnd(leftProgress);
                }
                draggingLeft = false;
                return true;
            }
            if (draggingRight) {
                if (delegate != null) {
                    delegate.onRightDragEnd(rightProgress);
                }
                draggingRight = false;
                return true;
            }
            if (draggingProgress) {
                if (delegate != null) {
                    delegate.onProgressDragEnd(progress * (rightProgress - leftProgress) + leftProgress);
                }
                draggingProgress = false;
                return true;
            }
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (draggingProgress) {
                // Clamps the finger's absolute fraction into the selection and converts it to a
                // span fraction. Example: left 0.2, right 0.6 and a finger at 0.5 give (0.5 - 0.2)
                // / 0.4 = 0.75.
                offsetX = (int) (x - touchOffset);
                float p = (offsetX - horizontalPadding) / (float) w;
                progress = p;
                if (p < leftProgress) {
                    progress = leftProgress;
                } else if (p > rightProgress) {
                    progress = rightProgress;
                }
                progress = (progress - leftProgress) / (rightProgress - leftProgress);
                if (delegate != null) {
                    // The delegate receives the absolute fraction, not the span fraction stored in
                    // progress.
                    delegate.onProgressChanged(progress * (rightProgress - leftProgress) + leftProgress);
                }
                invalidate();
                return true;

            } else if (draggingLeft) {
                offsetX = (int) (x - touchOffset);
                // The left handle may not go before the track start or past the right handle.
                if (offsetX < horizontalPadding) {
                    offsetX = horizontalPadding;
                } else if (offsetX > r) {
                    offsetX = r;
                }
                leftProgress = (offsetX - horizontalPadding) / (float) w;
                // Going over the maximum drags the right handle along; falling under a nonzero
                // minimum pushes the left handle back, floored at 0. Example: min 0.1, right 0.5
                // and a finger at 0.45 give left 0.4.
                if (rightProgress - leftProgress > maxProgressDiff) {
                    rightProgress = leftProgress + maxProgressDiff;
                } else if (minProgressDiff != 0 && rightProgress - leftProgress < minProgressDiff) {
                    leftProgress = rightProgress - minProgressDiff;
                    if (leftProgress < 0) {
                        leftProgress = 0;
                    }
                }
                if (delegate != null) {
                    delegate.onLeftProgressChanged(leftProgress);
                }
                invalidate();
                return true;
            } else if (draggingRight) {
                offsetX = (int) (x - touchOffset);
                // The right handle may not go left of the left handle or past the track end.
                if (offsetX < leftPx) {
                    offsetX = leftPx;
                } else if (offsetX > horizontalPadding + w) {
                    offsetX = horizontalPadding + w;
                }
                rightProgress = (offsetX - horizontalPadding) / (float) w;
                // Going over the maximum pulls the left handle along; falling under a nonzero
                // minimum pushes the right handle forward, capped at 1.
                if (rightProgress - leftProgress > maxProgressDiff) {
                    leftProgress = rightProgress - maxProgressDiff;
                } else if (minProgressDiff != 0 && rightProgress - leftProgress < minProgressDiff) {
                    rightProgress = leftProgress + minProgressDiff;
                    if (rightProgress > 1.0f) {
                        rightProgress = 1.0f;
                    }
                }
                if (delegate != null) {
                    delegate.onRightProgressChanged(rightProgress);
                }
                invalidate();
                return true;
            }
        }
        // Presses that hit nothing, and events with no active drag, are not consumed.
        return false;
    }

    public void reloadWaveform() {
        Logger.debug("AudioTimelinePlayView.reloadWaveform");
        // Without a path nothing is loaded, and any previous bitmap stays.
        if (audioPath == null) {
            return;
        }
        // Decoding runs on the thread pool, and onPostExecute applies the result on the main
        // thread.
        waveformTask = new AsyncTask<String, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(String... strings) {
                // Only the first argument is used; the two null entries are ignored.
                final String waveformFile = strings[0];
                if (isCancelled())
                    return null;
                Bitmap bitmap = null;
                try {
                    // An unreadable file yields a null bitmap, and the catch logs and reports
                    // other errors; either way the view gets no new bitmap.
                    bitmap = BitmapFactory.decodeFile(waveformFile);
                    Logger.debug("AudioTimelinePlayView.reloadWaveform, bitmap loaded.");
                } catch (Exception e) {
                    Logger.error(e.toString());
                    CrashReporter.reportException(e);
                }
                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // A cancelled or failed load leaves waveformBitmap untouched.
                if (isCancelled() || bitmap == null) {
                    Logger.error("AudioTimelinePlayView.reloadWaveform.onPostExecute, bitmap is null or cancelled.");
                    return;
                }
                Logger.debug("AudioTimelinePlayView.reloadWaveform.onPostExecute, bitmap loaded.");
                waveformBitmap = bitmap;
                // The bitmap's own size replaces waveformSize, which onMeasure reads for the
                // width.
                waveformSize = new Size(waveformBitmap.getWidth(), waveformBitmap.getHeight());
                invalidate();
            }
        };

        waveformTask.executeOnExecutor(
            AsyncTask.THREAD_POOL_EXECUTOR,
            new String[]{audioPath, null, null});
    }

    public void initWaveformInfo(int clipDurationMs, int timelineWidthPx) {
        // A duration already set by setAudioPath or setAudioSource wins; the settings are
        // recomputed on every call from the given clip length and timeline width.
        if (durationMs < 0) {
            durationMs = clipDurationMs;
        }
        waveformInfo = AudioWaveformUtil.getSettingsForAudioLength(clipDurationMs, timelineWidthPx);
    }

    public void setAudioPath(String audioPath) {
        // Cancels a pending decode first, so a result for the old path is not applied after the
        // switch.
        cancelWaveformTask();
        this.audioPath = audioPath;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // The selection resets to the whole clip even if reading the duration fails below;
        // durationMs then keeps its previous value.
        leftProgress = 0f;
        rightProgress = 1f;
        try {
            retriever.setDataSource(audioPath);
            // The duration metadata is a string of milliseconds; a missing value makes parseLong
            // throw into the catch.
            durationMs = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            retriever.release();
        } catch (Exception ex) {
            Logger.error("AudioTimelinePlayView.setAudioPath, exception: " + ex);
            CrashReporter.reportException(ex);
        }
        invalidate();
    }

    public void setAudioSource(IAudioSource audioSource) {
        cancelWaveformTask();
        durationMs = audioSource.getOriginalDurationMs();
        if (audioSource.isTrimmed()) {
            // A trimmed source must be a TrimmedAudioSource, and its trim bounds become fractions
            // of the untrimmed length. Example: 60000 ms trimmed to 15000–45000 gives 0.25 and
            // 0.75.
            leftProgress = ((TrimmedAudioSource) audioSource).getStartTimeMs() / (float)durationMs;
            rightProgress = ((TrimmedAudioSource) audioSource).getEndTimeMs() / (float)durationMs;
        } else {
            leftProgress = 0f;
            rightProgress = 1f;
        }
        invalidate();
    }

    @Override
    public void onComplete(float progress) {
        // Only logged; completion does not move the play head.
        Logger.debug("AudioTimelinePlayView.onComplete: " + progress);
    }

    public float getProgressLeft() {
        return leftProgress;
    }

    public float getProgressRight() {
        return rightProgress;
    }

    public float getRightProgress() {
        return rightProgress;
    }

    public int getMaxPlayProgressPosition() {
        // Reduces to the measured width less 18dp, the x of the clip end in the same 18dp-origin
        // coordinates as getPlayProgressPosition.
        return getMeasuredWidth() - PixelUtils.dpToPx(this.context, 36) + PixelUtils.dpToPx(this.context, 18);
    }

    public int getPlayProgressPosition() {
        // Maps the absolute play fraction onto the width less 36dp, from an 18dp origin. Example
        // at density 1 with width 436: left 0.25, right 0.75 and progress 0.5 give 18 + 400 * 0.5
        // = 218.
        return (int) (PixelUtils.dpToPx(this.context, 18) + (getMeasuredWidth() - PixelUtils.dpToPx(this.context, 36)) * (leftProgress + ((rightProgress - leftProgress) * progress)));
    }

    /**
     * Callbacks for handle and play-head changes. Handle callbacks get fractions of the whole
     * clip, and play-head callbacks also get an absolute fraction rather than the span fraction
     * kept in progress.
     */
    public interface WaveformDelegate {
        void onLeftProgressChanged(float progress);

        void onRightProgressChanged(float progress);

        void onProgressChanged(float progress);

        void onLeftDragStart();

        void onRightDragStart();

        void onProgressDragStart();

        void onLeftDragEnd(float progress);

        void onRightDragEnd(float progress);

        void onProgressDragEnd(float progress);
    }
}
