/*
 * Draws and drives a horizontal two-handle range selector whose handles sit at leftProgress and
 * rightProgress, fractions of a track that spans the view width minus horizontalPadding on each
 * side. init prepares paints, dp sizes and arrow drawables; onDraw turns the two fractions into
 * pixel positions and paints the outside areas, the selected bar, the handle tabs and the range
 * edges. onTouchEvent picks a handle on press, moves it on drag while clamping it against the
 * track ends, the other handle and the min and max span, and reports each stage to eventsListener.
 * setVideoSource stores a source and reads its playback duration.
 */
package com.zaldeto;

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

import app.core.Logger;
import app.util.PixelUtils;

import com.core.media.video.data.ILinkedVideoSource;

import java.util.ArrayList;
import app.resources5.ColorIds;
import app.resources5.DrawableIds;

public class MediaSourceRangeSeekBar extends AppCompatImageView {

    public static final Object LOCK = new Object();
    public final ArrayList listeners = new ArrayList();

    public ILinkedVideoSource videoSource = null;
    /**
     * Filled by setVideoSource; if reading the duration throws, the previous value is kept.
     */
    public long playbackDurationMs;

    public float progress = 0.5f;
    /**
     * leftProgress starts at 0 and rightProgress at 1, so the whole track is selected until a drag
     * or a setter changes them.
     */
    public float leftProgress;
    public float rightProgress = 1.0f;
    public int lastMeasuredWidth;

    public int frameColor;
    public Paint framePaint;
    public int insideColor;
    public Paint insideBarPaint;
    public int outsideColor;
    public Paint outsidePaint;

    public Paint darkPaint;
    public Paint accentPaint;
    public Paint overlayPaint;
    public Paint shadowPaint;
    public Paint progressPaint;

    public MediaSourceRangeSeekBarListener eventsListener;
    public Drawable leftArrowDrawable;
    /**
     * The arrows are centred in this area: (38dp - 18dp) / 2 puts each arrow 10dp below barTop.
     */
    public int arrowAreaHeight;
    public int arrowHeight;
    public Drawable rightArrowDrawable;
    /**
     * A press sets at most one of the two dragging flags, because each hit branch returns right
     * after setting its flag.
     */
    public boolean draggingLeft;
    public boolean draggingRight;
    /**
     * Distance in whole pixels from the finger to the handle at press time; moves subtract it so
     * the handle keeps its place under the finger.
     */
    public float touchOffset;

    public Rect roundFrameRect;
    public Rect roundFrameTemp;
    public int clipPadding;
    public int trackTop;
    public int trackBottom;
    public int clipHeight;
    public int edgeLineHeight;
    public int handleGap;
    /**
     * 12dp on each side: the track runs from horizontalPadding to width - horizontalPadding, and
     * the padding leaves room for the 12dp handle tabs drawn outside the selected span.
     */
    public int horizontalPadding;

    public boolean roundFrames;

    /**
     * A span limit of 1.0 never triggers, because both fractions stay within 0 to 1 while
     * dragging; a minProgressDiff of 0 turns the minimum check off.
     */
    public float maxProgressDiff = 1.0f;
    public float minProgressDiff = 0.0f;

    /**
     * Read by onDraw as the top edge of the selected bar, the tabs and the top range edge; it
     * starts at 0.
     */
    public int barTop;

    /**
     * On a drag, the TouchStart call fires on press, the Changed call on each move and the End
     * call on release or cancel.
     */
    public interface MediaSourceRangeSeekBarListener {
        void onLeftProgressChanged(float progress);
        void onLeftProgressEnd(float progress);
        void onLeftTouchStart();
        void onRightProgressChanged(float progress);
        void onRightProgressEnd(float progress);
        void onRightTouchStart();
    }

    public MediaSourceRangeSeekBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        Logger.debug("VideoRangeSeekBar.contructor2");
        init(context, attrs);
    }

    public MediaSourceRangeSeekBar(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Logger.debug("VideoRangeSeekBar.contructor3");
        init(context, attrs);
    }

    public void resetState() {
    }

    public final int dpToPx(float dp) {
        return PixelUtils.dpToPx(getContext(), dp);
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

    /**
     * Called by both constructors after super, so the paints and dp sizes exist before the first
     * measure or draw.
     */
    public final void init(final Context context, final AttributeSet attrs) {
        framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        framePaint.setColor(getResources().getColor(ColorIds.gray_light));

        insideBarPaint = new Paint();
        insideBarPaint.setColor(getResources().getColor(ColorIds.black_translucent));

        darkPaint = new Paint();
        darkPaint.setColor(0xFF1DE9B6);

        accentPaint = new Paint();
        accentPaint.setColor(0xFF00BFA5);

        outsidePaint = new Paint();
        outsidePaint.setColor(getResources().getColor(ColorIds.black_translucent));

        overlayPaint = new Paint();
        overlayPaint.setColor(0xA0388E3C);

        shadowPaint = new Paint();
        shadowPaint.setColor(0xA08BC34A);

        progressPaint = new Paint();
        progressPaint.setColor(0xFFDE5C6B);

        clipPadding = dpToPx(2.0f);
        trackTop = dpToPx(0.0f);
        trackBottom = dpToPx(36.0f);
        clipHeight = dpToPx(38.0f);
        arrowHeight = dpToPx(18.0f);
        arrowAreaHeight = dpToPx(38.0f);
        edgeLineHeight = dpToPx(2.0f);
        handleGap = dpToPx(4.0f);
        horizontalPadding = dpToPx(12.0f);

        // Without attributes, frameColor, insideColor and outsideColor keep their int default of
        // 0, and only the bundled arrows are loaded.
        if(attrs != null) {
            final TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.MediaSourceRangeSeekBar, 0, 0);
            frameColor = array.getColor(StyleableIds.MediaSourceRangeSeekBar_rangeBarFrameColor, -769226);
            insideColor = array.getColor(StyleableIds.MediaSourceRangeSeekBar_rangeBarColorInside, -15108398);
            outsideColor = array.getColor(StyleableIds.MediaSourceRangeSeekBar_rangeBarColorOutside, -13070788);

            // getResourceId returns the -1 default when the attribute is absent, so the negative
            // checks below choose the bundled arrow icons.
            final int leftArrowResId = array.getResourceId(StyleableIds.MediaSourceRangeSeekBar_leftArrowDrawable, -1);
            final int rightArrowResId = array.getResourceId(StyleableIds.MediaSourceRangeSeekBar_rightArrowDrawable, -1);

            if (leftArrowResId < 0)
                leftArrowDrawable = getResources().getDrawable(DrawableIds.ic_menu_left_black_18dp);
            else
                leftArrowDrawable = androidx.core.content.ContextCompat.getDrawable(context, leftArrowResId);

            if (rightArrowResId < 0)
                rightArrowDrawable = getResources().getDrawable(DrawableIds.ic_menu_right_black_18dp);
            else
                rightArrowDrawable = androidx.core.content.ContextCompat.getDrawable(context, rightArrowResId);
        } else {
            leftArrowDrawable = getResources().getDrawable(DrawableIds.ic_menu_left_black_18dp);
            rightArrowDrawable = getResources().getDrawable(DrawableIds.ic_menu_right_black_18dp);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Example: measured width 360px at density 1 gives padding 12 and track width 336;
        // leftProgress 0.25 gives leftX = 84 + 12 = 96.
        final int width = getMeasuredWidth() - horizontalPadding * 2;

        int leftX = (int) (width * leftProgress) + horizontalPadding;
        int rightX = (int) (width * rightProgress) + horizontalPadding;

        // The clip limits the fills to the track and to clipPadding + clipHeight (40dp) of height;
        // restore lifts it so the handle tabs below can extend into the padding.
        canvas.save();
        canvas.clipRect(horizontalPadding, 0, horizontalPadding + width, clipPadding + clipHeight);
        outsidePaint.setColor(outsideColor);
        canvas.drawRect(horizontalPadding, trackTop, leftX, trackBottom, outsidePaint);
        canvas.drawRect(rightX, trackTop, horizontalPadding + width, trackBottom, outsidePaint);
        insideBarPaint.setColor(insideColor);
        canvas.drawRect(leftX, barTop, rightX, trackBottom, insideBarPaint);
        canvas.restore();

        // The left tab is 12dp wide and ends at leftX, with an arrow 12dp wide and 18dp tall drawn
        // on it.
        tempRect.set(leftX - dpToPx(12.0f), barTop, leftX, trackBottom);
        canvas.drawRect(tempRect, framePaint);
        leftArrowDrawable.setBounds(leftX - dpToPx(12.0f), barTop + (arrowAreaHeight - arrowHeight) / 2, leftX, barTop + (arrowAreaHeight - arrowHeight) / 2 + dpToPx(18.0f));
        leftArrowDrawable.draw(canvas);

        // The right tab starts at rightX, so the two tabs sit outside the selected span and do not
        // overlap even when the handles coincide.
        tempRect.set(rightX, barTop, rightX + dpToPx(12.0f), trackBottom);
        canvas.drawRect(tempRect, framePaint);
        rightArrowDrawable.setBounds(rightX, barTop + (arrowAreaHeight - arrowHeight) / 2, rightX + dpToPx(12.0f), barTop + (arrowAreaHeight - arrowHeight) / 2 + dpToPx(18.0f));
        rightArrowDrawable.draw(canvas);

        // top and bottom edges of the selected range
        final int handleColor = framePaint.getColor();
        // framePaint is recoloured for the edges and restored afterwards, so the tabs keep the
        // colour from setColor on the next draw.
        framePaint.setColor(frameColor);
        tempRect.set(leftX, barTop, rightX, barTop + edgeLineHeight);
        canvas.drawRect(tempRect, framePaint);
        tempRect.set(leftX, trackBottom - edgeLineHeight, rightX, trackBottom);
        canvas.drawRect(tempRect, framePaint);
        framePaint.setColor(handleColor);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The height is fixed at 38dp whatever heightMeasureSpec asks; the width is the size given
        // by widthMeasureSpec.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int height = dpToPx(38.0f);
        final int width = View.MeasureSpec.getSize(widthMeasureSpec);
        if(lastMeasuredWidth != width) {
            lastMeasuredWidth = width;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        if (ev == null) {
            return false;
        }

        // 24dp equals two horizontalPadding widths, so the handle positions match the ones onDraw
        // paints.
        final int width = getMeasuredWidth() - dpToPx(24.0f);
        int startMarginLeft = (int) (leftProgress * width) + horizontalPadding;
        int startMarginRight = (int) (rightProgress * width) + horizontalPadding;

        final float x = ev.getX();
        final float y = ev.getY();
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // This is called on every press, even one that misses both handles, so a scrolling
            // parent cannot take over the gesture.
            this.getParent().requestDisallowInterceptTouchEvent(true);
            final int arrowAreaWidth = dpToPx(18.0f);
            final int shadowHeight = dpToPx(8.0f);

            // The hit zone is 18dp either side of the handle. The left handle is tested first, so
            // where the zones overlap (handles closer than 36dp) the left one wins, except that
            // with coinciding handles a press right of them takes the right handle.
            if (startMarginLeft - arrowAreaWidth <= x && x <= startMarginLeft + arrowAreaWidth && y >= 0 && y <= getMeasuredHeight()
                    && !(startMarginLeft == startMarginRight && x > startMarginLeft)) {
                if (this.eventsListener != null) {
                    this.eventsListener.onLeftTouchStart();
                }
                draggingLeft = true;
                // Example: handle at 96, press at 100 gives an offset of 4; a move to 150 then
                // places the handle at 146.
                touchOffset = (int) (x - startMarginLeft);
                invalidate();
                return true;
            }

            // Reached only when the left test fails, so in the overlap zone this takes the right
            // handle only for presses right of coinciding handles.
            if (startMarginRight - arrowAreaWidth <= x && x <= startMarginRight + arrowAreaWidth && y >= 0 && y <= getMeasuredHeight()) {
                if (eventsListener != null) {
                    eventsListener.onRightTouchStart();
                }
                draggingRight = true;
                touchOffset = (int) (x - startMarginRight);
                invalidate();
                return true;
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // Only one flag can be set, so each release clears the handle that was dragged and
            // reports its final fraction.
            if (draggingLeft) {
                if (eventsListener != null) {
                    eventsListener.onLeftProgressEnd(leftProgress);
                }
                draggingLeft = false;
                return true;
            }
            if (draggingRight) {
                if (this.eventsListener != null) {
                    this.eventsListener.onRightProgressEnd(this.rightProgress);
                }
                this.draggingRight = false;
                return true;
            }
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (draggingLeft) {
                // keep the left handle between the start of the track and the right handle
                int diff = (int) (x - touchOffset);
                // The left handle is clamped to the range from the track start to the right
                // handle's pixel position, then turned back into a fraction.
                if (diff < horizontalPadding) {
                    diff = horizontalPadding;
                } else if (diff > startMarginRight) {
                    diff = startMarginRight;
                }
                startMarginLeft = diff;
                leftProgress = (startMarginLeft - horizontalPadding) / (float) width;
                // A span that is too wide pulls the right handle along: with max 0.5, right 0.9
                // and left dragged to 0.3, right becomes 0.8. A span that is too narrow pushes
                // left back: with min 0.1, right 0.35 and left 0.3, left becomes 0.25, floored at
                // 0.
                if (rightProgress - leftProgress > maxProgressDiff) {
                    rightProgress = leftProgress + maxProgressDiff;
                } else if (minProgressDiff != 0 && rightProgress - leftProgress < minProgressDiff) {
                    leftProgress = rightProgress - minProgressDiff;
                    if (leftProgress < 0) {
                        leftProgress = 0;
                    }
                }
                if (eventsListener != null) {
                    eventsListener.onLeftProgressChanged(leftProgress);
                }
                invalidate();
                return true;
            }
            if (draggingRight) {
                // keep the right handle between the left handle and the end of the track
                int diff = (int) (x - touchOffset);
                // The right handle is clamped to the range from the left handle to the track end.
                if (diff < startMarginLeft) {
                    diff = startMarginLeft;
                } else if (diff > horizontalPadding + width) {
                    diff = horizontalPadding + width;
                }
                startMarginRight = diff;
                rightProgress = (startMarginRight - horizontalPadding) / (float) width;
                // This mirrors the left case: with max 0.5, left 0.1 and right dragged to 0.8,
                // left becomes 0.3. A span below the minimum pushes right to left + min, capped at
                // 1.
                if (rightProgress - leftProgress > maxProgressDiff) {
                    leftProgress = rightProgress - maxProgressDiff;
                } else if (minProgressDiff != 0 && rightProgress - leftProgress < minProgressDiff) {
                    rightProgress = leftProgress + minProgressDiff;
                    if (rightProgress > 1.0f) {
                        rightProgress = 1.0f;
                    }
                }
                if (this.eventsListener != null) {
                    this.eventsListener.onRightProgressChanged(rightProgress);
                }
                invalidate();
                return true;
            }
        }
        // Reached for other actions and for presses that miss both handles; returning false for a
        // press means this view does not get the rest of that gesture.
        return false;
    }

    /**
     * This changes only the tab fill; the range edges use frameColor.
     */
    public void setColor(final int color) {
        framePaint.setColor(color);
    }

    public void setEventsListener(final MediaSourceRangeSeekBarListener listener) {
        eventsListener = listener;
    }

    /**
     * The value is stored as given, with no clamping against the other handle or the span limits,
     * and the view is redrawn.
     */
    public void setLeftProgress(final float progress) {
        leftProgress = progress;
        invalidate();
    }

    /**
     * A new limit narrows the current span at once by moving the right handle, and the view is
     * redrawn only in that case.
     */
    public void setMaxProgressDiff(final float value) {
        maxProgressDiff = value;
        if (rightProgress - leftProgress > maxProgressDiff) {
            rightProgress = leftProgress + maxProgressDiff;
            invalidate();
        }
    }

    public void setMinProgressDiff(final float value) {
        // The new minimum is applied on the next drag move.
        minProgressDiff = value;
    }

    public void setProgress(final float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setRightProgress(final float progress) {
        rightProgress = progress;
        invalidate();
    }

    public void setRoundFrames(final boolean value) {
        roundFrames = value;
        if (roundFrames) {
            // The rectangle spans 14dp to 42dp on both axes, a 28dp square.
            roundFrameRect = new Rect(dpToPx(14.0f), dpToPx(14.0f), dpToPx(42.0f), dpToPx(42.0f));
            roundFrameTemp = new Rect();
        }
    }

    public void setVideoSource(final ILinkedVideoSource videoSource) {
        // resetState runs before the new source is stored.
        resetState();

        this.videoSource = videoSource;

        // Any exception from reading the duration, including one from a null source, is logged and
        // leaves playbackDurationMs unchanged; requestLayout runs in every case.
        try {
            playbackDurationMs = videoSource.getPlaybackDurationMs();
        } catch (final Exception ex) {
            Logger.error("VideoTimelinePlayView.setVideoSource, exception: " + ex);
        }
        requestLayout();
    }

    /**
     * One rectangle is shared by every tab and edge drawn in onDraw, so drawing allocates none.
     */
    public final RectF tempRect = new RectF();
}
