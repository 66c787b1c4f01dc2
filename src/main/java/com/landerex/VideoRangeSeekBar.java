/*
 * Draws a trim bar: a strip of video thumbnails, a dimmed area outside the selected range, a thin
 * playback track under the strip, and two draggable handles. The left, right and playback
 * positions are kept as fractions 0..1 of the inner strip width. The first onDraw starts loading:
 * reloadFrame lays out slots from the measured width, splits each source into FrameSlices, and
 * fetches them one at a time through Glide, each success requesting the next. setVideoSource and
 * clearFrames reset that state so the next draw starts over. Touch drags move the handles within
 * the min and max gap and report through EventsListener.
 */
package com.landerex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.editor.media.source.MediaSource;
import app.editor.video.source.VideoSource;
import app.editor.video.source.VideoSourceList;
import app.thumbs.Drawables;
import app.thumbs.FrameSlice;
import app.util.DebugLog;
import app.util.DisplayUtils;
import app.util.ErrorReporter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoRangeSeekBar extends AppCompatImageView {

    public interface EventsListener {
        void onRightProgressChanged(float progress);
        void onLeftHandleReleased(float progress);
        void onLeftHandlePressed();
        void onRightHandleReleased(float progress);
        void onRightHandlePressed();
        void onLeftProgressChanged(float progress);
    }

    /**
     * Last width taken from the onMeasure spec.
     */
    public int measuredWidthCache;

    public boolean roundFrames;
    public Drawable leftHandle;
    public Drawable rightHandle;
    public Paint darkPaint;
    public Paint accentPaint;
    public EventsListener listener;
    public int borderWidth;
    public int thumbTop;
    public int frameBottom;
    public int totalHeight;
    public int thumbWidth;
    public boolean draggingLeft;
    public boolean draggingRight;
    public float touchOffset;
    /**
     * Handle positions as fractions of the inner width; drags keep 0 <= leftProgress <=
     * rightProgress <= 1.
     */
    public float leftProgress;
    /**
     * Largest allowed gap between the handles; 1.0 puts no limit on a full-width range.
     */
    public float maxProgressDiff = 1.0f;
    public float rightProgress = 1.0f;
    public Paint borderPaint;
    public Paint bgPaint;
    public Paint progressPaint;
    public Paint shadePaint;
    public int paddingX;
    public int handleHeight;
    public Paint transparentPaint;
    public Paint dimPaint;
    public RectF rect;
    public int handleAreaHeight;
    public int borderThickness;
    public int frameTop;
    public long videoDurationMs;
    /**
     * Set once loading has been started, not when it finishes; clearFrames resets it.
     */
    public boolean framesLoaded;
    public ArrayList<Bitmap> bitmaps = new ArrayList<>();
    /**
     * -1 means slots are not laid out yet; reloadFrame computes them on its first call.
     */
    public int frameCount = -1;
    public VideoSourceList videoSource = null;
    /**
     * One slice per thumbnail slot, in timeline order across all sources.
     */
    public List<FrameSlice> frames = new CopyOnWriteArrayList<>();
    public int frameSlotWidth;
    /**
     * Timeline milliseconds covered by one full slot.
     */
    public long msPerFrame;

    /**
     * Playback marker position as a fraction of the inner width.
     */
    public float progress = 0.5f;
    /**
     * Smallest allowed gap between the handles; 0 switches the check off.
     */
    public float minProgressDiff = 0;

        public VideoRangeSeekBar(Context context) {
        super(context);
            DebugLog.info("VideoRangeSeekBar.contructor1");
        initPaints(context);
    }

    /**
     * Walks the sources in list order, so slices are appended in timeline order.
     */
    public final void buildFrameSlices() {
        int sourceSize = videoSource.size();
        for (int i=0; i < sourceSize; i++) {
            VideoSource source = videoSource.get(i);
            appendFrameSlices(source);
        }
    }

    public float getLeftProgress() {
        return this.leftProgress;
    }

    public float getProgress() {
        return this.progress;
    }

    public float getRightProgress() {
        return this.rightProgress;
    }

    @Override
    public void onDraw(Canvas c) {
        int width = getMeasuredWidth();
        int leftBound = paddingX;
        int rightBound = width - paddingX;
        int innerWidth = rightBound - leftBound;
        // E.g. width 1000 px with 36 px padding gives 928 px inside; leftProgress 0.25 puts the
        // handle at 36 + 232 = 268.
        int handleLeft = leftBound + (int) (innerWidth * leftProgress);
        int handleRight = leftBound + (int) (innerWidth * rightProgress);
        c.save();
        // Thumbnails and tracks are clipped to the padded inner area; the handles are drawn after
        // restore and may extend into the padding.
        c.clipRect(leftBound, 0, rightBound, totalHeight+borderWidth);
        // On the first draw nothing is loaded yet, so loading starts here and framesLoaded
        // prevents a second start.
        if (!bitmaps.isEmpty() || framesLoaded) {
            int x = 0;
            for (int i = 0; i < bitmaps.size(); i++) {
                Bitmap b = bitmaps.get(i);
                if (b != null) {
                    int slotWidth = roundFrames ? frameSlotWidth/2 : frameSlotWidth;
                    c.drawBitmap(b, slotWidth*x, thumbTop, null);
                }
                x++;
            }
        } else {
            reloadFrame(0);
            framesLoaded = true;
        }
        if (!framesLoaded) {
            DebugLog.info("onDraw reloadFrames thread: " + Process.myTid());
            reloadFrame(0);
            framesLoaded = true;
        } else {
            // Slices sit side by side from the strip's left bound, each at the sum of the widths
            // before it, so shorter end slices keep the next source aligned.
            int x = leftBound;
            for (int i = 0; i < frames.size(); i++) {
                FrameSlice slice = frames.get(i);
                Bitmap b = slice.getBitmap();
                if (b != null) {
                    c.drawBitmap(b, x, thumbTop, null);
                }
                x += slice.getWidth();

            }
        }

        // Dim frames outside the selected range
        c.drawRect(paddingX, thumbTop, handleLeft, frameBottom, dimPaint);
        c.drawRect(handleRight, thumbTop, rightBound, frameBottom, dimPaint);
        // playableLeftBound equals paddingX, so the shade rectangle below ends at width -
        // paddingX, the strip's right bound.
        int playableLeftBound = paddingX + (int)(innerWidth*0f);
        float progressX = leftBound + innerWidth * progress;

        // Draw progress track background
        c.drawRect(0, frameBottom, playableLeftBound+width-2*paddingX, totalHeight, shadePaint);


        // The filled part of the track runs from the left edge to the playback marker.
        c.drawRect(0, frameBottom, progressX, totalHeight, progressPaint);
        c.restore();

        // Draw left frame handle
        rect.set(handleLeft - dpToPx(12), frameTop, handleLeft, frameBottom);
        c.drawRect(rect, borderPaint);
        Drawable leftArrowHandleDrawable = leftHandle;
        // The 18 dp arrow is centered vertically: (38 - 18) / 2 gives a 10 dp top offset.
        leftArrowHandleDrawable.setBounds(handleLeft-dpToPx(12), frameTop+(handleAreaHeight-handleHeight)/2,
                handleLeft, frameTop+(handleAreaHeight-handleHeight)/2 + dpToPx(18));
        leftArrowHandleDrawable.draw(c);

        // Draw right frame handle
        rect.set(handleRight, frameTop, handleRight+dpToPx(12), frameBottom);
        c.drawRect(rect, borderPaint);
        Drawable rightArrowHandleDrawable = rightHandle;
        rightArrowHandleDrawable.setBounds(handleRight, frameTop+(handleAreaHeight-handleHeight)/2,
                handleRight+ dpToPx(12), frameTop+(handleAreaHeight-handleHeight)/2 + dpToPx(18));
        rightArrowHandleDrawable.draw(c);

        // draw the frame top and bottom border lines
        rect.set(handleLeft, frameTop, handleRight, frameTop + borderThickness);
        c.drawRect(rect, borderPaint);
        rect.set(handleLeft, frameBottom-borderThickness, handleRight, frameBottom);
        c.drawRect(rect, borderPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is fixed at 38 dp, matching totalHeight, whatever the height spec asks.
        int height = dpToPx(38);
        int measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        if (measuredWidthCache != measuredWidth) {
            measuredWidthCache = measuredWidth;
        }
        setMeasuredDimension(measuredWidth, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev == null) {
            return false;
        }
        float x = ev.getX();
        float y = ev.getY();

        // 24 dp is twice paddingX, so this is the same inner width onDraw uses for the handles.
        int width = getMeasuredWidth()-dpToPx(24);
        int left = (int) (leftProgress * width);
        int right = (int) (rightProgress * width);
        left += paddingX;
        right += paddingX;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Stops an enclosing scroll container from taking the gesture once a touch begins.
            getParent().requestDisallowInterceptTouchEvent(true);
            // A touch within 18 dp of a handle grabs it; the left handle is tested first, so when
            // both overlap the left one wins, except that with coinciding handles a press right of
            // them takes the right handle.
            int includeRadius = dpToPx(18);
            int excludeRadius = dpToPx(8);
            if (left-includeRadius <= x && x <= left+includeRadius && 0 <= y && y <= getMeasuredHeight() && !(left == right && x > left)) {
                if (listener != null) {
                    listener.onLeftHandlePressed();
                }
                draggingLeft = true;
                // Keeps the distance between finger and handle center, so the handle does not jump
                // to the finger on the first move.
                touchOffset = (int) (x - left);
                invalidate();
                return true;
            } else if (right-includeRadius <= x && x <= right+includeRadius && 0 <= y && y <= getMeasuredHeight()) {
                if (listener != null) {
                    listener.onRightHandlePressed();
                }
                draggingRight = true;
                touchOffset = (int) (x - right);
                invalidate();
                return true;
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // Reports the final fraction once the finger lifts or the gesture is cancelled.
            if (draggingLeft) {
                if (listener != null) {
                    listener.onLeftHandleReleased(leftProgress);
                }
                draggingLeft = false;
                return true;
            } else if (draggingRight) {
                if (listener != null) {
                    listener.onRightHandleReleased(rightProgress);
                }
                draggingRight = false;
                return true;
            }
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (draggingLeft) {
                int offsetX = (int) (x - touchOffset);
                // The left handle is held between the strip start and the right handle's pixel
                // position.
                if (offsetX < paddingX) {
                    offsetX = paddingX;
                } else if (offsetX > right) {
                    offsetX = right;
                }
                leftProgress = (offsetX-paddingX)/(float)width;
                // E.g. right 0.5, min gap 0.1, left dragged to 0.45: the gap 0.05 is too small, so
                // left returns to 0.4; a gap above the maximum drags the right handle along
                // instead.
                float progressDiff = rightProgress - leftProgress;
                if (progressDiff > maxProgressDiff) {
                    rightProgress = leftProgress + maxProgressDiff;
                } else if (minProgressDiff != 0 && progressDiff < minProgressDiff) {
                    leftProgress = rightProgress - minProgressDiff;
                    if (leftProgress < 0) {
                        leftProgress = 0;
                    }
                }
                if (listener != null) {
                    listener.onLeftProgressChanged(leftProgress);
                }
                invalidate();
                return true;
            } else if (draggingRight) {
                int offsetX = (int) (x - touchOffset);
                // The right handle is held between the left handle and the strip end.
                if (offsetX < left) {
                    offsetX = left;
                } else if (offsetX > paddingX+width) {
                    offsetX = paddingX+width;
                }
                rightProgress = (offsetX-paddingX)/(float)width;

                float progressDiff = rightProgress - leftProgress;
                // Mirror of the left-handle rules: too wide pulls the left handle along, too
                // narrow pushes right back, capped at 1.
                if (progressDiff > maxProgressDiff) {
                    leftProgress = rightProgress - maxProgressDiff;
                } else if (minProgressDiff != 0 && progressDiff < minProgressDiff) {
                    rightProgress = leftProgress + minProgressDiff;
                    if (rightProgress > 1) {
                        rightProgress = 1;
                    }
                }
                if (listener != null) {
                    listener.onRightProgressChanged(rightProgress);
                }
                invalidate();
                return true;
            }
        }

        return false;
    }

    public void setColor(int color) {
        borderPaint.setColor(color);
    }

    public void setEventsListener(EventsListener l) {
        listener = l;
    }

    /**
     * Stored as given; the gap rules apply only to drags and setMaxProgressDiff.
     */
    public void setLeftProgress(float progress) {
        leftProgress = progress;
        invalidate();
    }

    public void setMaxProgressDiff(float value) {
        maxProgressDiff = value;
        // Only the right end moves to fit the new maximum.
        if (rightProgress - leftProgress > maxProgressDiff) {
            rightProgress = leftProgress + maxProgressDiff;
            invalidate();
        }
    }

    public void setMinProgressDiff(float minProgressDiff) {
        this.minProgressDiff = minProgressDiff;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setRightProgress(float progress) {
        rightProgress = progress;
        invalidate();
    }

    public void setRoundFrames(boolean value) {
        roundFrames = value;

        if (roundFrames) {
            int innerRad = dpToPx(14);
            Rect transparentRect = new Rect(innerRad, innerRad, dpToPx(14+28), dpToPx(14+28));
            Rect bgRect = new Rect();
        }
    }

    public final void reloadFrame(int indx) {
        DebugLog.debug( "reloadFrames: " + indx + " thread: " + Process.myTid());
        // Slots are laid out once on the first call from the strip width, e.g. 720 px / 108 px
        // gives 6 frames, and a 60000 ms video gives 10000 ms each.
        if (frameCount<0) {
            int stripWidth = getMeasuredWidth() - 2 * paddingX;
            frameCount = stripWidth / thumbWidth;
            msPerFrame = videoDurationMs / frameCount;
            frameSlotWidth = (int)Math.ceil((float)stripWidth/frameCount);
            buildFrameSlices();
        }

        // load complete
        if (indx == frames.size()) {
            return; // currently the only way to complete the load
        }
        FrameSlice frame = frames.get(indx);
        MediaSource mediaSource = videoSource.get(frame.getSourceIndex());
        // The slice start is mapped into the source's own time and shifted by its offset; e.g.
        // 10000 ms mapped plus a 2000 ms offset gives 12000 ms, which is 12,000,000 µs for Glide's
        // frame option.
        long posMsInMediaSource = mediaSource.toSourcePosition(frame.getStartMs()) + mediaSource.getOffsetMs();
        long glideTimeUs = (posMsInMediaSource) * 1000;
        // Decoded frames skip the memory cache but use the disk cache at every level.
        RequestOptions imageOpts = new RequestOptions().
                skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).
                placeholder(Drawables.empty_frame).
                centerCrop().
                frame(glideTimeUs);
        // Requests a bitmap as wide as the slice and thumbWidth tall.
        imageOpts = (RequestOptions)imageOpts.override(frame.getWidth(), thumbWidth);

        int index = indx;
        // Loads run one after another: each success starts the next index, ending when indx
        // reaches frames.size().
        com.bumptech.glide.Glide.with(getContext()).asBitmap().load(mediaSource.getUri()).apply(imageOpts).listener(new RequestListener<Bitmap>() {

            @Override
            public boolean onLoadFailed(GlideException e, Object o, com.bumptech.glide.request.target.Target<Bitmap> target, boolean b) {
                DebugLog.error("VideoEditorActivity.Glide.onLoadFailed");
                if (e != null) {
                    ErrorReporter.report(e);
                }
                // Returning false leaves Glide's default failure handling; no later slice is
                // requested from this chain.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap tmp, Object o, com.bumptech.glide.request.target.Target<Bitmap> target, DataSource dataSource, boolean b) {
                // A slice removed by clearFrames no longer receives its bitmap, which also ends
                // the chain for the old slice list.
                if (!frames.contains(frame)) {
                    return false;
                }
                frame.setBitmap(tmp);
                invalidate();
                if (index < frames.size()) {
                    reloadFrame(index+1);
                }
                return false;
            }

        }).submit();

    }

    /**
     * Releases each slice, resets frameCount so slots are laid out again, and clears framesLoaded
     * so the next draw restarts loading.
     */
    public void clearFrames() {
        for (FrameSlice frame : frames) {
            frame.release();

        }
        frames.clear();
        frameCount = -1;
        framesLoaded = false;
    }

    public void setVideoSource(VideoSourceList videoSource) {
        clearFrames();
        this.videoSource = videoSource;
        try {
            videoDurationMs = videoSource.getTotalDurationMs();
            // 36 dp matches frameBottom, so thumbnails fill the strip height.
            thumbWidth = DisplayUtils.dpToPx(getContext(), 36.0f);

        } catch (Exception e) {
            DebugLog.error( "VideoTimelinePlayView.setVideoSource, exception: " + e.toString());
        }
        requestLayout();
    }

    /**
     * E.g. msPerFrame 10000 and a 25000 ms source give slices starting at 0, 10000 and 20000; the
     * last covers 5000 ms at half of frameSlotWidth. The do-while adds at least one slice, even
     * for a source of zero length.
     */
    public final void appendFrameSlices(VideoSource mediaSource) {
        long durationMs = mediaSource.getDurationMs();
        long consumedDuration = 0;
        do {
            int width = thumbWidth;
            long duration = msPerFrame;
            if (durationMs < msPerFrame) {
                duration = durationMs;
                width = (int)(((float)duration/msPerFrame) * frameSlotWidth);
            }
            FrameSlice  frameExtension = new FrameSlice(consumedDuration, duration, width, mediaSource.getIndex());
            frames.add(frameExtension);
            durationMs -= msPerFrame;
            consumedDuration += duration;
        } while(durationMs > 0);
    }


    /**
     * Vertical layout in dp: thumbnails from 0 to 36, playback track from 36 to 38; paddingX
     * leaves 12 dp on each side for the handles.
     */
    public final void initPaints(Context context) {
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(0xFF1DE9B6);

        transparentPaint = new Paint();
        transparentPaint.setColor(0x00000000);

        darkPaint = new Paint();
        darkPaint.setColor(0xFF1DE9B6);

        accentPaint = new Paint();
        accentPaint.setColor(0xFF00BFA5);

        dimPaint = new Paint();
        dimPaint.setColor(0xA0000000);

        shadePaint = new Paint();
        shadePaint.setColor(0xA0820512);

        progressPaint = new Paint();
        progressPaint.setColor(0xFFDE5C6B);

        bgPaint = new Paint();
        bgPaint.setColor(0xFF0AE676);

        rect = new RectF();
        borderWidth = dpToPx(2);
        thumbTop = dpToPx(0);
        frameBottom = dpToPx(36);
        totalHeight = dpToPx(38);
        handleHeight = dpToPx(18);
        handleAreaHeight = dpToPx(38);
        borderThickness = dpToPx(2);
        dpToPx(4);
        paddingX = dpToPx(12);

        leftHandle = context.getResources().getDrawable(Drawables.ic_menu_left_black_18dp);
        rightHandle = context.getResources().getDrawable(Drawables.ic_menu_right_black_18dp);
    }

    public VideoRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        DebugLog.info("VideoRangeSeekBar.contructor2");
        initPaints(context);
    }

    public VideoRangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        DebugLog.info("VideoRangeSeekBar.contructor3");
        initPaints(context);
    }

    public final int dpToPx(float dp) {
        return DisplayUtils.dpToPx(getContext(), dp);
    }

}
