/*
 * Draws a horizontal range selector whose two handles mark leftProgress and rightProgress as
 * fractions from 0 to 1 of a track inset by padding on each side. Paints and arrow drawables are
 * created in initialize, which every constructor calls before any drawing. On ACTION_DOWN the
 * touch handler picks the handle near the finger. Each MOVE turns the finger position into a
 * fraction, clamps it, enforces the min and max span and notifies the listener, and UP or CANCEL
 * ends the drag and reports the final value. onDraw and onTouchEvent use the same position
 * formula, so what is drawn matches what is hit.
 */
package com.jalrilix.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import compat.appcompat.content.res.DrawableResources;
import common.media.source.video.VideoSource;
import common.util.DebugLog;
import common.util.DensityUtil;
import app.resources5.ColorIds;
import app.resources5.DrawableIds;
import common.widgets.res.StyleableIds;

import java.util.ArrayList;

public class MediaSourceRangeSeekBar extends AppCompatImageView {
    /**
     * Fraction of the track at the left edge, mapped to x as leftProgress * (width - 2 * padding)
     * + padding.
     */
    public float leftProgress;

    public EventsListener eventsListener;

    public boolean draggingLeft;
    public boolean draggingRight;
    public Paint insidePaint;
    public Paint outsidePaint;
    public int insideColor;
    public int outsideColor;
    public RectF tempRect = new RectF();
    public int arrowHeight;
    public int arrowSlotHeight;

    public int clipOffset;
    public int clipHeight;

    public int trackTop;
    public int trackBottom;

    /**
     * Stays 0 unless assigned from outside, so the inside fill and the handles start at the top of
     * the view.
     */
    public int thumbTop;

    public int lineThickness;
    public boolean roundFrames;
    public int frameColor;
    public Paint handlePaint;

    public Drawable leftArrow;
    public Drawable rightArrow;
    /**
     * Defaults to 1, so the whole track is selected at first.
     */
    public float rightProgress = 1.0F;
    public int padding;

    public float progress = 0.5f;
    /**
     * A value of 1 places no limit on a 0 to 1 range, while a minProgressDiff of 0 switches the
     * minimum check off completely (see the != 0 tests in onTouchEvent).
     */
    public float maxProgressDiff = 1.0f;
    public float minProgressDiff = 0.0f;
    public Paint progressPaint;
    public Paint dimPaint;
    public Paint shadowPaint;
    public Paint overlayPaint;
    public int lastMeasuredWidth;
    public Paint outlinePaint;
    /**
     * Gap between the finger and the grabbed edge at press time, so the edge moves with the finger
     * instead of jumping under it.
     */
    public float touchOffset;

    public MediaSourceRangeSeekBar(Context context) {
        super(context);
        new ArrayList<>();
        DebugLog.debug("VideoRangeSeekBar.contructor1");
        initialize(context, null);
    }

    /**
     * When no attribute set is given, or an attribute is absent, fixed default colors and the
     * built-in arrow drawables are used.
     */
    public final void initialize(Context context, AttributeSet attributeSet) {
        handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handlePaint.setColor(getResources().getColor(ColorIds.gray_light));

        insidePaint = new Paint();
        insidePaint.setColor(getResources().getColor(ColorIds.black_translucent));
        dimPaint = new Paint();
        int overlay_color = 0xff1DE9B6;
        dimPaint.setColor(overlay_color);
        progressPaint = new Paint();
        progressPaint.setColor(0xff00BFA5);
        outsidePaint = new Paint();
        outsidePaint.setColor(getResources().getColor(ColorIds.black_translucent));
        outlinePaint = new Paint();
        outlinePaint.setColor(0xa0388e3c);
        shadowPaint = new Paint();
        shadowPaint.setColor(0xa08bc34a);
        overlayPaint = new Paint();
        overlayPaint.setColor(0xffDE5C6B);
        clipOffset = dpToPx(2.0F);
        trackTop = dpToPx(0.0F);
        // The track fills run from trackTop to 36 dp, inside the 38 dp view height fixed in
        // onMeasure.
        trackBottom = dpToPx(36.0F);
        clipHeight = dpToPx(38.0F);
        arrowHeight = dpToPx(18.0F);
        arrowSlotHeight = dpToPx(38.0F);
        lineThickness = dpToPx(2.0F);
        dpToPx(4.0F);
        padding = dpToPx(12.0F);
        if (attributeSet != null) {
            TypedArray a = context.obtainStyledAttributes(attributeSet, StyleableIds.MediaSourceRangeSeekBar, 0, 0);
            frameColor = a.getColor(StyleableIds.MediaSourceRangeSeekBar_rangeBarFrameColor, 0xfff44336);
            insideColor = a.getColor(StyleableIds.MediaSourceRangeSeekBar_rangeBarColorInside, 0xff1976d2);
            outsideColor = a.getColor(StyleableIds.MediaSourceRangeSeekBar_rangeBarColorOutside, 0xff388e3c);
            // -1 marks an absent attribute, which the < 0 checks below turn into the built-in
            // arrow drawables.
            int leftArrowId = a.getResourceId(StyleableIds.MediaSourceRangeSeekBar_leftArrowDrawable, -1);
            int rightArrowId = a.getResourceId(StyleableIds.MediaSourceRangeSeekBar_rightArrowDrawable, -1);

            if (leftArrowId < 0) {
                leftArrow = getResources().getDrawable(DrawableIds.ic_menu_left_black_18dp);
            } else {
                leftArrow = DrawableResources.getDrawable(context, leftArrowId);
            }

            if (rightArrowId < 0) {
                rightArrow = getResources().getDrawable(DrawableIds.ic_menu_right_black_18dp);
            } else {
                rightArrow = DrawableResources.getDrawable(context, rightArrowId);
            }
        } else {
            frameColor = 0xfff44336;
            insideColor = 0xff1976d2;
            outsideColor = 0xff388e3c;
            leftArrow = getResources().getDrawable(DrawableIds.ic_menu_left_black_18dp);
            rightArrow = getResources().getDrawable(DrawableIds.ic_menu_right_black_18dp);
        }
    }

    public float getLeftProgress() {
        return leftProgress;
    }

    public float getProgress() {
        return progress;
    }

    public float getRightProgress() {
        return rightProgress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        // Example: width 324 px with padding 12 px gives a 300 px track, so leftProgress 0.25
        // yields l = 75 + 12 = 87, and rightProgress 1 yields r = 312, the inner edge of the right
        // padding.
        int l = (int) (leftProgress * (width - padding * 2)) + padding;
        int r = (int) (rightProgress * (width - padding * 2)) + padding;

        canvas.save();
        // The clip keeps the outside and inside fills between the paddings. It is restored before
        // the handles are drawn so that the handles, which extend 12 dp outward from l and r, can
        // reach into the padding. At progress 0 the left handle fills the left padding exactly.
        canvas.clipRect(padding, 0, width - padding, clipOffset + clipHeight);
        outsidePaint.setColor(this.outsideColor);
        canvas.drawRect(padding, (float) trackTop, (float) l, (float) trackBottom, outsidePaint);
        canvas.drawRect((float) r, (float) trackTop, (float) (width - padding), (float) trackBottom, outsidePaint);
        insidePaint.setColor(this.insideColor);
        canvas.drawRect((float) l, (float) thumbTop, (float) r, (float) trackBottom, insidePaint);
        canvas.restore();
        tempRect.set((float) (-(dpToPx(12.0F)) + l), (float) thumbTop, (float) l, (float) trackBottom);
        canvas.drawRect(tempRect, handlePaint);
        // The arrow is centred vertically in its slot: (38 - 18) / 2 = 10 dp down from thumbTop,
        // 18 dp tall and as wide as the handle.
        leftArrow.setBounds(-dpToPx(12.0F) + l, thumbTop + (arrowSlotHeight - arrowHeight) / 2, l, thumbTop + (arrowSlotHeight - arrowHeight) / 2 + dpToPx(18.0F));
        leftArrow.draw(canvas);
        tempRect.set((float) r, (float) thumbTop, (float) (dpToPx(12.0F) + r), (float) trackBottom);
        canvas.drawRect(tempRect, handlePaint);
        rightArrow.setBounds(r, thumbTop + (arrowSlotHeight - arrowHeight) / 2, dpToPx(12.0F) + r, thumbTop + (arrowSlotHeight - arrowHeight) / 2 + dpToPx(18.0F));
        rightArrow.draw(canvas);
        // The handle color is saved and restored around the frame lines, so the next draw and any
        // color set through setColor still apply to the handles.
        int handleColor = handlePaint.getColor();
        handlePaint.setColor(this.frameColor);
        // The top and bottom frame lines run only across the selected span, each lineThickness
        // thick.
        tempRect.set((float) l, (float) thumbTop, (float) r, (float) (thumbTop + lineThickness));
        canvas.drawRect(tempRect, handlePaint);
        tempRect.set((float) l, (float) (trackBottom - lineThickness), (float) r, (float) trackBottom);
        canvas.drawRect(tempRect, handlePaint);
        handlePaint.setColor(handleColor);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is always 38 dp whatever the parent asks for, and the width is taken straight
        // from the spec size.
        int height = dpToPx(38.0F);
        int widthMeasureSize = View.MeasureSpec.getSize(widthMeasureSpec);

        if (lastMeasuredWidth != widthMeasureSize) {
            lastMeasuredWidth = widthMeasureSize;
        }

        setMeasuredDimension(widthMeasureSize, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent == null) {
            return false;
        }
        float x = motionEvent.getX();
        float y = motionEvent.getY();

        // 24 dp equals twice the 12 dp padding, so this matches the track width that onDraw
        // computes.
        int trackWidth = getMeasuredWidth() - dpToPx(24.0F);

        int leftX = (int) (leftProgress * trackWidth) + padding;
        int rightX = (int) (rightProgress * trackWidth) + padding;

        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // Stops a scrolling parent from taking over the gesture once a press has started on
            // this view.
            getParent().requestDisallowInterceptTouchEvent(true);
            int offset = dpToPx(18.0f);
            dpToPx(8.0f);
            // The hit zone spans 18 dp either side of each range edge and the full view height.
            // The left edge is tested first, so it wins when the two zones overlap, except that
            // with coinciding edges a press right of them takes the right edge.
            if (x >= ((float) (leftX - offset)) && x <= ((float) (leftX + offset)) && y >= 0.0f && y <= ((float) getMeasuredHeight())
                    && !(leftX == rightX && x > ((float) leftX))) {
                if (this.eventsListener != null) {
                    this.eventsListener.onLeftPressed();
                }

                this.draggingLeft = true;

                // The cast drops fractional pixels, so the edge can shift by under a pixel at the
                // first move.
                this.touchOffset = (int) (x - leftX);
                invalidate();
                return true;
            } else if (x >= ((float) (rightX - offset)) && x <= ((float) (offset + rightX)) && y >= 0.0f && y <= ((float) getMeasuredHeight())) {
                if (eventsListener != null) {
                    eventsListener.onRightPressed();
                }
                draggingRight = true;
                touchOffset = (int) (x - rightX);
                invalidate();
                return true;
            }
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            // Returns true only when a drag was in progress. Otherwise the event falls through to
            // return false.
            if (draggingLeft) {
                if (eventsListener != null) {
                    eventsListener.onLeftReleased(leftProgress);
                }
                draggingLeft = false;
                return true;
            } else if (draggingRight) {
                if (eventsListener != null) {
                    eventsListener.onRightReleased(rightProgress);
                }

                draggingRight = false;
                return true;
            }

        } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            int newLeftX;
            if (draggingLeft) {
                // Example: pressing at x = 95 with leftX = 87 stores touchOffset 8. Moving to x =
                // 150 then gives newLeftX 142, and with padding 12 and trackWidth 300 that makes
                // leftProgress = 130 / 300, about 0.433.
                newLeftX = (int) (x - (float) this.touchOffset);

                // Clamping to the current right edge keeps the handles from crossing.
                if (newLeftX < padding) {
                    newLeftX = padding;
                } else if (newLeftX > rightX) {
                    newLeftX = rightX;
                }

                leftProgress = (float) (newLeftX - padding) / (float) trackWidth;
                // When the span grows past the maximum, the right edge is pulled along. With
                // maxProgressDiff 0.5 and rightProgress 1.0, moving left to 0.4 sets right to 0.9.
                // Only onLeftChanged fires for this, so a listener must read getRightProgress to
                // see the new right value.
                if (rightProgress - leftProgress > maxProgressDiff) {
                    rightProgress = leftProgress + maxProgressDiff;
                } else if (minProgressDiff != 0 && rightProgress - leftProgress < minProgressDiff) {
                    // The left edge is pushed back to restore the minimum span but floored at 0,
                    // so the span can stay below the minimum when rightProgress is less than
                    // minProgressDiff.
                    leftProgress = rightProgress - minProgressDiff;
                    if (leftProgress < 0) {
                        leftProgress = 0;
                    }
                }

                if (eventsListener != null) {
                    eventsListener.onLeftChanged(leftProgress);
                }
                invalidate();
                return true;
            } else if (draggingRight) {
                int newRightX = (int) (x - this.touchOffset);
                // The right edge is clamped between the left edge and the end of the track at
                // trackWidth + padding.
                if (newRightX < leftX) {
                    newRightX = leftX;
                } else if (newRightX > trackWidth + padding) {
                    newRightX = trackWidth + padding;
                }
                rightProgress = (float) (newRightX - padding) / (float) trackWidth;
                if (rightProgress - leftProgress > maxProgressDiff) {
                    // Here the left edge is pulled along, the mirror of the left-drag case, and
                    // only onRightChanged is reported.
                    leftProgress = rightProgress - maxProgressDiff;
                } else if (minProgressDiff != 0 && rightProgress - leftProgress < minProgressDiff) {
                    rightProgress = leftProgress + minProgressDiff;
                    // The right edge is capped at 1, so near the end of the track the span can
                    // stay below the minimum.
                    if (rightProgress > 1.0f) {
                        rightProgress = 1.0f;
                    }
                }

                if (eventsListener != null) {
                    eventsListener.onRightChanged(rightProgress);
                }
                invalidate();
                return true;
            }
        }

        // Presses outside both hit zones, and moves with no drag in progress, are left for other
        // handlers.
        return false;
    }

    public void resetState() {
    }

    /**
     * Changes the handle fill color, and onDraw restores it after drawing the frame lines.
     */
    public void setColor(int color) {
        handlePaint.setColor(color);
    }

    public void setEventsListener(EventsListener eventsListener) {
        this.eventsListener = eventsListener;
    }


    /**
     * Stored as given: range and span limits are enforced only during drags, so callers must pass
     * values from 0 to 1 that keep the edges in order.
     */
    public void setLeftProgress(float leftProgress) {
        this.leftProgress = leftProgress;
        invalidate();
    }

    /**
     * Shrinks an oversized span at once by moving the right edge, and redraws only in that case.
     */
    public void setMaxProgressDiff(float maxProgressDiff) {
        this.maxProgressDiff = maxProgressDiff;

        if (rightProgress - leftProgress > maxProgressDiff) {
            rightProgress = leftProgress + maxProgressDiff;
            invalidate();
        }
    }

    public void setMinProgressDiff(float minProgressDiff) {
        // No immediate check is made, and the new minimum takes effect on the next drag.
        this.minProgressDiff = minProgressDiff;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setRightProgress(float rightProgress) {
        this.rightProgress = rightProgress;
        invalidate();
    }

    public void setRoundFrames(boolean roundFrames) {
        this.roundFrames = roundFrames;

        if (this.roundFrames) {
            new Rect(dpToPx(14.0F), dpToPx(14.0F), dpToPx(42.0F), dpToPx(42.0F));
            new Rect();
        }
    }

    public void setVideoSource(VideoSource videoSource) {
        // A load failure is only logged, and a layout pass is requested either way.
        resetState();

        try {
            videoSource.load();
        } catch (Exception e) {
            DebugLog.error("VideoTimelinePlayView.setVideoSource, exception: " + e.toString());
        }
        requestLayout();
    }

    public MediaSourceRangeSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        new ArrayList<>();
        DebugLog.debug("VideoRangeSeekBar.contructor2");
        initialize(context, attributeSet);
    }

    public MediaSourceRangeSeekBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        new ArrayList<>();
        DebugLog.debug("VideoRangeSeekBar.contructor3");
        initialize(context, attributeSet);
    }

    /**
     * Pressed fires on a hit at ACTION_DOWN, Changed fires on each MOVE with the new fraction, and
     * Released fires on UP or CANCEL with the final fraction of the dragged edge.
     */
    public interface EventsListener {
        void onLeftChanged(float progress);

        void onLeftPressed();

        void onLeftReleased(float progress);

        void onRightChanged(float progress);

        void onRightPressed();

        void onRightReleased(float progress);
    }

    /**
     * Converts density-independent units to whole pixels for this view's context, and every size
     * in the class goes through it.
     */
    public final int dpToPx(float dp) {
        return DensityUtil.dpToPx(getContext(), dp);
    }
}
