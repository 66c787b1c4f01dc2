/*
 * Draws a strip of video thumbnails with two draggable handles, which select a range as fractions
 * from 0 to 1, and a progress bar beneath. setVideoSource clears the frame list and records the
 * duration and frame size. The first onDraw then calls loadFrame(0), which on that call divides
 * the measured width into frames through buildFrames and addSourceFrames. Each Glide load reports
 * to a ThumbLoadListener, which stores the bitmap and posts a request for the next index until the
 * list runs out. Touch handling moves leftProgress and rightProgress, holds them to the minimum
 * and maximum gap, and notifies the EventsListener.
 */
package com.gui.video.landerex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.IVideoSource;

import app.util.PixelUtils;
import app.core.Logger;
import app.resources6.DrawableIds;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import thumbnail.ThumbFrame;

import com.bumptech.glide.request.RequestOptions;

public class VideoRangeSeekBar extends AppCompatImageView {

    /**
     * Callbacks for handle drags; every progress value passed is a fraction of the strip width
     * between 0 and 1.
     */
    public interface EventsListener {
        void onLeftDragStart();
        void onLeftDragEnd(float leftProgress);
        void onLeftProgressChanged(float leftProgress);
        void onRightDragStart();
        void onRightDragEnd(float rightProgress);
        void onRightProgressChanged(float rightProgress);
    }

    public static final Object lock = new Object();

    /**
     * Set by setVideoSource; its entries are looked up by each ThumbFrame's source index.
     */
    public ILinkedVideoSource videoSource = null;
    /**
     * Total playback duration of the linked source, split evenly over frameCount frames in
     * loadFrame.
     */
    public long videoDurationMs;
    /**
     * Thumbnail height in pixels, and also the full frame width used to count frames;
     * setVideoSource sets it to 36 dp.
     */
    public int frameSize;
    /**
     * Playback milliseconds covered by one full-width frame, computed in loadFrame.
     */
    public long msPerThumb;
    /**
     * Strip width per frame, rounded up; addSourceFrames scales it down for a shortened last
     * frame.
     */
    public int thumbWidth;
    public boolean roundFrames;
    public Rect roundFrameBounds;
    public Rect roundFrameTemp;

    public Drawable leftHandle;
    public Drawable rightHandle;
    public Paint handlePaint;
    public Paint clearPaint;
    public Paint bgPaint;
    public Paint accentPaint;
    public Paint dimPaint;
    public Paint unselectedPaint;
    public Paint selectedRangePaint;
    public Paint borderPaint;
    public int frameTop;
    public int topBorderHeight;
    public int frameBottom;
    public int barBottom;
    public int barHeight;
    public int handleHeight;
    public int borderWidth;
    public int padding;
    public int sidePadding;
    /**
     * Filled and cleared on the view's side and read by ThumbLoadListener; the copy-on-write list
     * lets onDraw iterate over a snapshot while it changes.
     */
    public final List<ThumbFrame> frames = new CopyOnWriteArrayList<>();
    /**
     * -1 means the frame layout has not been computed yet; releaseFrames sets it back so the next
     * loadFrame rebuilds the list.
     */
    public int frameCount = -1;
    /**
     * Selection bounds as fractions of the strip width; with leftProgress at 0 and rightProgress
     * at 1, the whole strip is selected.
     */
    public float leftProgress;
    public float rightProgress = 1.0f;
    public float progress = 0.5f;
    /**
     * Largest and smallest allowed gap between rightProgress and leftProgress; a minimum of 0
     * switches the minimum check off.
     */
    public float maxProgressDiff = 1.0f;
    public float minProgressDiff = 0.0f;
    /**
     * Distance between the finger and the grabbed handle at ACTION_DOWN, subtracted on each move
     * so the handle keeps its place under the finger.
     */
    public float dragOffset;
    public boolean leftDragging;
    public boolean rightDragging;
    public EventsListener eventsListener;

    public VideoRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public VideoRangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Logger.debug("VideoRangeSeekBar.contructor3");
        initPaints(context);
    }

    public final int dpToPx(float dp) {
        return PixelUtils.dpToPx(getContext(), dp);
    }

    /**
     * Appends frames for each source in order, so frame indices run across all sources back to
     * back.
     */
    public final void buildFrames() {
        for (int i = 0; i < videoSource.size(); ++i) {
            addSourceFrames(videoSource.get(i));
        }
    }

    // Splits the source into frames of msPerThumb each; a shorter last frame gets a narrower thumb.
    public final void addSourceFrames(final IVideoSource src) {
        // E.g. 15000 ms with 6000 ms per thumb gives frames at offsets 0, 6000 and 12000; the last
        // one is 3000 ms long and half of thumbWidth wide. The loop runs at least once, so a
        // source adds one frame even if its duration is zero.
        long durationMs = src.getPlaybackDurationMs();
        long offsetMs = 0;

        while (true) {
            int width = frameSize;
            long frameDurationMs = msPerThumb;

            if (durationMs < msPerThumb) {
                frameDurationMs = durationMs;
                width = (int) (((float) durationMs / (float) msPerThumb) * (float) thumbWidth);
            }

            final ThumbFrame frame = new ThumbFrame(offsetMs, frameDurationMs, width, frameSize, src.getIndex());
            frames.add(frame);

            // Subtracting the full msPerThumb still ends the loop after a short frame, because the
            // remainder drops to zero or below.
            durationMs -= msPerThumb;
            offsetMs += frameDurationMs;
            if (durationMs <= 0) {
                break;
            }
        }
    }

    /**
     * Creates the paints and the pixel sizes; every size is converted from dp, so the layout
     * follows screen density.
     */
    public final void initPaints(Context context) {
        handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handlePaint.setColor(0xFF1DE9B6);

        clearPaint = new Paint();
        clearPaint.setColor(Color.TRANSPARENT);

        bgPaint = new Paint();
        bgPaint.setColor(0xFF1DE9B6);

        accentPaint = new Paint();
        accentPaint.setColor(0xFF00BFA5);

        dimPaint = new Paint();
        dimPaint.setColor(0xA0000000);

        unselectedPaint = new Paint();
        unselectedPaint.setColor(0xA0820512);

        selectedRangePaint = new Paint();
        selectedRangePaint.setColor(0xFFDE5C6B);

        borderPaint = new Paint();
        borderPaint.setColor(0xFF0AE676);

        topBorderHeight = dpToPx(2);
        // frameOffset is 0, so thumbnails are drawn from the top of the view down to frameBottom.
        frameOffset = dpToPx(0);
        frameBottom = dpToPx(36);
        barBottom = dpToPx(38);
        handleHeight = dpToPx(18);
        barHeight = dpToPx(38);

        borderWidth = dpToPx(2);
        padding = dpToPx(4);
        sidePadding = dpToPx(12);

        leftHandle = context.getResources().getDrawable(DrawableIds.ic_menu_left_black_18dp);
        rightHandle = context.getResources().getDrawable(DrawableIds.ic_menu_right_black_18dp);
    }

    /**
     * Static accessor that ThumbLoadListener uses to reach the live frame list.
     */
    public static List<ThumbFrame> getFrames(VideoRangeSeekBar bar) {
        return bar.frames;
    }

    public final ArrayList<Bitmap> bitmaps = new ArrayList<>();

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
     * Releases each frame and resets the layout state, so the next draw starts a fresh load chain
     * from frame 0.
     */
    public void releaseFrames() {
        for (ThumbFrame frame : frames) {
            frame.release();
        }
        frames.clear();
        frameCount = -1;
        thumbsRequested = false;
    }

    /**
     * Static entry point used by ThumbAdvanceTask to continue the chain.
     */
    public static void requestFrame(VideoRangeSeekBar bar, int i) {
        bar.loadFrame(i);
    }

    public final void loadFrame(final int i) {
        // Loads are dropped while the view is detached, which also ends a running chain once the
        // view leaves its window.
        if (!isAttachedToWindow())
            return;

        // Needs frameSize set by setVideoSource first; a strip width below frameSize makes
        // frameCount 0 and the division below throws ArithmeticException.
        if (frameCount < 0) {
            int displayWidth = getMeasuredWidth() - sidePadding * 2;

            frameCount = displayWidth / frameSize;
            // e.g. 60000 ms over a 360 px strip with 36 px frames gives 10 frames, 6000 ms each, 36
            // px wide.
            msPerThumb = videoDurationMs / frameCount;
            thumbWidth = (int) Math.ceil((float) displayWidth / frameCount);

            buildFrames();
        }

        // An index past the end is how the chain that started at frame 0 finishes.
        if (i >= frames.size()) {
            return;
        }

        final ThumbFrame frame = frames.get(i);

        // The frame start is a playback time within its own source. It is mapped to source time,
        // shifted by the source's start, and turned into microseconds, the unit Glide's frame
        // option takes.
        IVideoSource srcVideo = videoSource.get(frame.getSourceIndex());
        long pMs = srcVideo.playbackTimeToSourceTimeMs(frame.getPlaybackStartMs());

        pMs += srcVideo.getStartTimeMs();
        long pUs = pMs * 1000;

        // Requests the video frame at pUs as a bitmap of the frame's width by frameSize,
        // center-cropped, skipping the memory cache but allowing disk caching.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(DrawableIds.empty_frame)
                .centerCrop()
                .frame(pUs)
                .override(frame.getWidth(), frameSize);

        // Each finished load posts the request for the next frame.
        Glide.with(getContext())
                .asBitmap()
                .load(srcVideo.getSourceStr())
                .apply(options)
                .listener(new ThumbLoadListener(this, i))
                .submit();
    }

    /**
     * Set once a draw has started the load chain; releaseFrames clears it.
     */
    public boolean thumbsRequested = false;

    @Override
    public void onDraw(Canvas canvas) {

        // Handle x positions are this width scaled by the progress fractions. E.g. with a 384 px
        // view, sidePadding 12 px and leftProgress 0.25, width is 360 and leftX is 12 + 90 = 102.
        int width = getMeasuredWidth() - sidePadding * 2;
        int leftX = sidePadding + (int) (width * getLeftProgress());
        int rightX = sidePadding + (int) (width * getRightProgress());

        canvas.save();
        // Thumbnails, dimming and the progress bar are clipped to the strip; the handles drawn
        // after restore can reach into the side padding.
        canvas.clipRect(sidePadding, 0, width + sidePadding, barBottom + topBorderHeight);

        if (bitmaps.isEmpty() && !thumbsRequested) {
            thumbsRequested = true;
            loadFrame(0);
        } else {
            for (int i = 0; i < bitmaps.size(); i++) {
                Bitmap bitmap = bitmaps.get(i);
                if (bitmap != null) {
                    int fw = roundFrames ? thumbWidth / 2 : thumbWidth;
                    canvas.drawBitmap(bitmap, fw * i, frameOffset, null);
                }
            }
        }

        // Once loading has started, frames are placed side by side from sidePadding. x advances by
        // each frame's own width, so a shortened last frame leaves no gap.
        if (!thumbsRequested) {
            thumbsRequested = true;
            loadFrame(0);
        } else {
            int x = sidePadding;
            for (int i = 0; i < frames.size(); i++) {
                ThumbFrame frame = frames.get(i);
                Bitmap bitmap = frame.getBitmap();
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, x, frameOffset, null);
                }
                x += frame.getWidth();
            }
        }

        // Dims the thumbnails outside the selected range.
        canvas.drawRect(sidePadding, frameOffset, leftX, frameBottom, dimPaint);
        canvas.drawRect(rightX, frameOffset, width + sidePadding, frameBottom, dimPaint);

        float pixelX = width * progress + sidePadding;

        // The bar under the thumbnails shows progress: the whole width in the unselected color,
        // then 0 to pixelX painted over in the selected color.
        canvas.drawRect(0, frameBottom, width + sidePadding, barBottom, unselectedPaint);
        canvas.drawRect(0, frameBottom, pixelX, barBottom, selectedRangePaint);

        canvas.restore();

        // Each handle is a 12 dp bar just outside the range, left of leftX and right of rightX,
        // with its arrow icon centered vertically within barHeight.
        rect.set(leftX - dpToPx(12), frameTop, leftX, frameBottom);
        canvas.drawRect(rect, handlePaint);

        leftHandle.setBounds(leftX - dpToPx(12), frameTop + (barHeight - handleHeight) / 2, leftX, frameTop + (barHeight - handleHeight) / 2 + dpToPx(18));
        leftHandle.draw(canvas);

        rect.set(rightX, frameTop, rightX + dpToPx(12), frameBottom);
        canvas.drawRect(rect, handlePaint);

        rightHandle.setBounds(rightX, frameTop + (barHeight - handleHeight) / 2, rightX + dpToPx(12), frameTop + (barHeight - handleHeight) / 2 + dpToPx(18));
        rightHandle.draw(canvas);

        // Top and bottom borders join the two handles across the selected range.
        rect.set(leftX, frameTop, rightX, frameTop + borderWidth);
        canvas.drawRect(rect, handlePaint);

        rect.set(leftX, frameBottom - borderWidth, rightX, frameBottom);
        canvas.drawRect(rect, handlePaint);
    }

    public final RectF rect = new RectF();
    public int lastWidth;
    public int frameOffset;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is fixed at 38 dp whatever the height spec asks; width takes the spec's size.
        int height = dpToPx(38);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (lastWidth != width) {
            lastWidth = width;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev == null) {
            return false;
        }
        float x = ev.getX();
        float y = ev.getY();
        // 24 dp is twice the 12 dp sidePadding, so this strip width corresponds to the one in
        // onDraw.
        int width = getMeasuredWidth() - dpToPx(24);
        int leftX = sidePadding + (int) (width * leftProgress);
        int rightX = sidePadding + (int) (width * rightProgress);
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Keeps parent views from intercepting the rest of this gesture.
            getParent().requestDisallowInterceptTouchEvent(true);

            // A handle is grabbed within 18 dp on either side of its edge, anywhere in the view's
            // height.
            int touchMargin = dpToPx(18);
            int area = dpToPx(8);
            // The left handle is tested first, so where the two touch areas overlap the left
            // handle wins, except that with coinciding handles a press right of them takes the
            // right handle.
            if (leftX - touchMargin <= x && x <= leftX + touchMargin && y >= 0 && y <= getMeasuredHeight()
                    && !(leftX == rightX && x > leftX)) {
                if (eventsListener != null) {
                    eventsListener.onLeftDragStart();
                }
                leftDragging = true;
                dragOffset = (int) (x - leftX);
                invalidate();
                return true;
            } else if (rightX - touchMargin <= x && x <= rightX + touchMargin && y >= 0 && y <= getMeasuredHeight()) {
                if (eventsListener != null) {
                    eventsListener.onRightDragStart();
                }
                rightDragging = true;
                dragOffset = (int) (x - rightX);
                invalidate();
                return true;
            }
            // A press away from both handles is not consumed, so this view gets no further events
            // from that gesture.
            return false;
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // At most one handle can be dragging, so an up or cancel ends that drag and reports
            // its final fraction.
            if (leftDragging) {
                if (eventsListener != null) {
                    eventsListener.onLeftDragEnd(leftProgress);
                }
                leftDragging = false;
                return true;
            } else if (rightDragging) {
                if (eventsListener != null) {
                    eventsListener.onRightDragEnd(rightProgress);
                }
                rightDragging = false;
                return true;
            }
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (leftDragging) {
                // Clamped between the strip start and the right handle. E.g. width 360,
                // sidePadding 12 and rightX 300: a finger at 350 with dragOffset 0 gives leftX 300
                // and leftProgress 0.8, and a minimum gap of 0.1 then pushes it back to 0.7.
                leftX = (int) (x - dragOffset);
                leftX = leftX < sidePadding ? sidePadding : leftX > rightX ? rightX : leftX;
                leftProgress = (leftX - sidePadding) / (float) width;
                // A gap above the maximum pulls the right handle along; a gap below a nonzero
                // minimum pushes this handle back, stopping at 0.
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
            } else if (rightDragging) {
                // Clamped between the left handle and the strip end; the same gap rules apply with
                // the roles swapped, capping at 1.
                rightX = (int) (x - dragOffset);
                rightX = rightX < leftX ? leftX : rightX > width + sidePadding ? width + sidePadding : rightX;
                rightProgress = (rightX - sidePadding) / (float) width;
                if (rightProgress - leftProgress > maxProgressDiff) {
                    leftProgress = rightProgress - maxProgressDiff;
                } else if (minProgressDiff != 0 && rightProgress - leftProgress < minProgressDiff) {
                    rightProgress = leftProgress + minProgressDiff;
                    if (rightProgress > 1) {
                        rightProgress = 1;
                    }
                }
                if (eventsListener != null) {
                    eventsListener.onRightProgressChanged(rightProgress);
                }
                invalidate();
                return true;
            }
        }
        // Any other action, and an up or cancel with no drag in progress, is not consumed.
        return false;
    }

    public void setColor(int color) {
        handlePaint.setColor(color);
    }

    public void setEventsListener(EventsListener eventsListener) {
        this.eventsListener = eventsListener;
    }

    /**
     * Stores the fraction as given, with no range or gap check, unlike setMaxProgressDiff.
     */
    public void setLeftProgress(float progress) {
        leftProgress = progress;
        invalidate();
    }

    /**
     * A smaller maximum shrinks the range from the right and keeps leftProgress; the view redraws
     * only when the range changes.
     */
    public void setMaxProgressDiff(float value) {
        maxProgressDiff = value;
        if (rightProgress - leftProgress > maxProgressDiff) {
            rightProgress = leftProgress + maxProgressDiff;
            invalidate();
        }
    }

    /**
     * Takes effect on the next drag move; the current range is not adjusted.
     */
    public void setMinProgressDiff(float value) {
        minProgressDiff = value;
    }

    public void setProgress(float value) {
        progress = value;
        invalidate();
    }

    public void setRightProgress(float progress) {
        rightProgress = progress;
        invalidate();
    }

    /**
     * The rects are created only when rounding is turned on; turning it off leaves them as they
     * were.
     */
    public void setRoundFrames(boolean value) {
        roundFrames = value;
        if (roundFrames) {
            int radius = dpToPx(14);
            int frameLeft = dpToPx(14);
            int frameBottom = dpToPx(42);
            roundFrameBounds = new Rect(radius, frameLeft, frameBottom, dpToPx(42));
            roundFrameTemp = new Rect();
        }
    }

    /**
     * Releasing frames first makes the next loadFrame recompute the layout for the new source;
     * requestLayout asks for a new measure and layout pass.
     */
    public void setVideoSource(final ILinkedVideoSource src) {
        releaseFrames();
        videoSource = src;

        // If reading the duration throws, the error is only logged, and videoDurationMs and
        // frameSize keep their previous values.
        try {
            videoDurationMs = src.getPlaybackDurationMs();
            frameSize = PixelUtils.dpToPx(getContext(), 36);
        } catch (Exception e) {
            Logger.error("VideoTimelinePlayView.setVideoSource, exception: " + e);
        }
        requestLayout();
    }
}
