/*
 * Shows a horizontal strip of video thumbnails for a linked sequence of sources, with its measured
 * width set by the thumbnails' total width plus side padding. setVideoSource picks a time span per
 * thumbnail from the total duration, slices each source into ThumbFrame entries, computes one
 * rectangle per source and queues every slice as pending. Bitmaps are then fetched through Glide
 * one at a time: the first onDraw after a reset starts the chain, and each finished bitmap
 * triggers a redraw and posts the next load. Touches pause the player controls and decide on
 * release whether to resume. Shared lists and flags are guarded by synchronizing on the view
 * instance.
 */
package com.gui.video.landerex;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.GlideException;
import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.IVideoSource;

import app.util.PixelUtils;
import app.core.Logger;
import app.core.CrashReporter;
import app.resources6.ColorResources;
import app.resources6.DrawableIds;
import com.melletro.R;

import playback.PlayerControls;
import thumbnail.ThumbFrame;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoTimelinePlayView extends AppCompatImageView {
    /**
     * Playback span of one full-width thumbnail, chosen by frameIntervalFor; stays 0 until
     * setVideoSource runs.
     */
    public long thumbDurationMs;
    public Paint colorPaint;
    public Paint backgroundPaint;
    public Paint highlightFillPaint;
    public Paint highlightStrokePaint;
    /**
     * Starts at -1 and is replaced in init by 42dp or the style attribute.
     */
    public int frameHeight = -1;
    public int scrollTop;
    /**
     * Pixel width of a thumbnail covering the full thumbDurationMs; a shorter final slice gets a
     * proportionally narrower width.
     */
    public int fullFrameWidth = -1;
    public long videoDurationMs;

    /**
     * All slices in playback order across sources; as a CopyOnWriteArrayList it can be iterated by
     * onDraw while entries are added or cleared.
     */
    public final List<ThumbFrame> thumbs = new CopyOnWriteArrayList<>();
    /**
     * Slices whose bitmap has not yet been requested, consumed from the head by loadNextThumb.
     */
    public final Queue<ThumbFrame> pendingThumbs = new LinkedList<>();

    public PlayerControls controls;
    /**
     * False means the next onDraw starts the load chain instead of painting thumbnails.
     */
    public boolean thumbsLoaded = false;
    public ILinkedVideoSource videoSource = null;
    public GestureDetector gestureDetector;
    /**
     * Horizontal padding: thumbnails are drawn starting at this x, and onMeasure adds it on both
     * sides.
     */
    public int scrollOffset = 0;
    /**
     * -1 draws no highlight; any other value is used as an index into sourceRects.
     */
    public int highlightedSource = -1;
    public List<Rect> sourceRects = new ArrayList<>();
    /**
     * Set by onSingleTapUp during a gesture and cleared on every pointer release.
     */
    public boolean tapped = false;
    public boolean wasPlaying = false;
    public GestureDetector.OnDoubleTapListener doubleTapListener = null;

    public VideoTimelinePlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public VideoTimelinePlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public int getFrameSizeHeight() {
        return frameHeight;
    }

    public int getFullFrameSizeWidth() {
        return fullFrameWidth;
    }

    public int getTotalThumbsWidth() {
        synchronized (this) {
            int w = 0;
            for (ThumbFrame tf : thumbs) {
                w += tf.getWidth();
            }
            return w;
        }
    }

    /**
     * Pixels per millisecond of playback, e.g. 63px over a 2000ms span gives 0.0315; before
     * setVideoSource thumbDurationMs is 0, so this float division gives infinity.
     */
    public float getUnitPxWidthPerMs() {
        return (float) fullFrameWidth / (float) thumbDurationMs;
    }

    public long getVideoDurationMs() {
        return videoDurationMs;
    }

    /**
     * Releases every frame before emptying the list and resets thumbsLoaded so the next draw
     * restarts loading; the pending queue is left to setVideoSource.
     */
    public final void clearThumbs() {
        for( ThumbFrame tf : thumbs) {
            tf.release();
        }
        thumbs.clear();
        thumbsLoaded = false;
    }

    /**
     * Builds one rectangle per source, each starting where the previous ended, e.g. source 0 with
     * widths 63+63+31 spans 0..157 and source 1 starts at 157. A source with no matching thumbs
     * gets a zero-width rectangle, so indexes stay aligned with source indexes.
     */
    public final void computeSourceRects() {
        sourceRects.clear();
        int left = 0;
        List<ThumbFrame> srcThumbs = new ArrayList<>();

        for(int si = 0; si < videoSource.size(); si++) {
            for (ThumbFrame tf : thumbs) {
                if (tf.getSourceIndex() == si) {
                    srcThumbs.add(tf);
                }
            }
            int srcw = 0;
            for (ThumbFrame tf : srcThumbs) {
                srcw += tf.getWidth();
            }
            Rect r = new Rect(0,0,srcw,frameHeight);
            r.offset(left, 0);

            sourceRects.add(r);
            left += srcw;
            srcThumbs.clear();
        }
    }

    /**
     * Empties the list without releasing bitmaps; setVideoSource calls clearThumbs first, which
     * releases them.
     */
    public final void buildThumbs() {
        thumbs.clear();

        for(int srci = 0; srci < videoSource.size(); srci++) {
            IVideoSource vs = videoSource.get(srci);
            addThumbsFor(vs);
        }
    }

    /**
     * Slices one source into thumbDurationMs chunks, with start times restarting at 0 for each
     * source. E.g. 5000ms with a 2000ms span and 63px width gives slices at 0 and 2000 (63px each)
     * and at 4000 with inc 1000 and width (1000/2000)*63 = 31px.
     */
    public final void addThumbsFor(IVideoSource srci) {
        long stimeMs = 0;
        long dms = srci.getPlaybackDurationMs();
        int tw = fullFrameWidth;
        long inc = thumbDurationMs;
        do {
            tw = fullFrameWidth;
            // A remainder shorter than a full span gets its own duration and a scaled width.
            if( dms < thumbDurationMs) {
                inc = dms;
                tw = (int)(((float)dms / (float)thumbDurationMs) * fullFrameWidth);
            }
            else {
                inc = thumbDurationMs;
            }

            ThumbFrame tf = new ThumbFrame(stimeMs, inc,  tw, frameHeight, srci.getIndex());
            thumbs.add(tf);
            // Subtracting the full span rather than inc drives dms to zero or below after the
            // short slice, ending the loop; the do-while still yields one zero-width slice when
            // the duration is 0.
            dms-=thumbDurationMs;
            stimeMs += inc;
        }
        while(dms > 0);
    }


    // Time span covered by one thumbnail, growing with the video length.
    public final int frameIntervalFor(long videoDurationMs) {
        // Thresholds are strict, so exactly 5000ms already gets 2000; e.g. a 90s video gets 4000ms
        // per thumbnail, giving 22 full slices plus one half-width slice.
        if( videoDurationMs < 5 * 1000 ) {
            return 1000;
        }
        else if ( videoDurationMs < 20 * 1000 ) {
            return 2 * 1000;
        }
        else if ( videoDurationMs < 60 * 1000 ) {
            return 3 * 1000;
        }
        else if ( videoDurationMs < 2 * 60 * 1000 ) {
            return 4 * 1000;
        }
        else if ( videoDurationMs < 5 * 60 * 1000 ) {
            return 5 * 1000;
        }
        else if ( videoDurationMs < 10 * 60 * 1000 ) {
            return 10 * 1000;
        }
        else if ( videoDurationMs < 20 * 60 * 1000 ) {
            return 20 * 1000;
        }
        else if ( videoDurationMs < 30 * 60 * 1000 ) {
            return 30 * 1000;
        }
        else if ( videoDurationMs < 60 * 60 * 1000 ) {
            return 60 * 1000;
        }
        else {
            return 2 * 60 * 1000;
        }
    }

    /**
     * Loading stops while detached and late results are requeued, so on reattach a non-empty queue
     * resets thumbsLoaded and invalidates to restart the chain from onDraw.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        synchronized (this) {
            if (!pendingThumbs.isEmpty()) {
                thumbsLoaded = false;
                invalidate();
            }
        }
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * A draw with thumbsLoaded false only starts loading and paints nothing; thumbsLoaded becomes
     * true even if loadNextThumb returned early, and later redraws posted per bitmap do the
     * painting.
     */
    @Override
    public void onDraw(Canvas canvas) {
        synchronized (this) {
            int w = getMeasuredWidth();
            int h = getMeasuredHeight();

            if (!thumbsLoaded) {
                loadNextThumb();
                thumbsLoaded = true;
            } else {
                int left = 0;
                left += scrollOffset;
                int top = scrollTop;
                for (int tfi = 0; tfi < thumbs.size(); tfi++) {
                    ThumbFrame tf = thumbs.get(tfi);
                    Bitmap bm = tf.getBitmap();
                    if (bm != null) {
                        canvas.drawBitmap(bm, left, top, null);
                    }
                    // The position advances even for a slice without a bitmap yet, so later
                    // thumbnails keep their place in the strip.
                    left += tf.getWidth();
                }
                if (highlightedSource >= 0) {
                    Rect hr = sourceRects.get(highlightedSource);
                    // The rectangle is shifted by the same offsets as the thumbnails; its bottom
                    // is frameHeight, so it covers the strip's full height, with the stroke drawn
                    // over the fill.
                    canvas.drawRect(hr.left + scrollOffset, scrollTop, hr.right + scrollOffset, scrollTop + hr.bottom, highlightFillPaint);
                    canvas.drawRect(hr.left + scrollOffset, scrollTop, hr.right + scrollOffset, scrollTop + hr.bottom, highlightStrokePaint);
                }

            }
        }
    }

    /**
     * Ignores the parent's constraints for the final size, e.g. 22*63+31 = 1417px of thumbnails
     * plus 2*100 offset gives 1617px wide, and the height is always frameHeight.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This should be the final dimensions of the view:
        int totalWidth = getTotalThumbsWidth() + 2 *scrollOffset;
        // The second parameter is usually the height argument,
        // but we want to ask for the specific height instead:
        setMeasuredDimension(totalWidth, frameHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The detector runs first so onSingleTapUp can set tapped before the ACTION_UP branch
        // below reads it; controls must be set before any touch arrives.
        gestureDetector.onTouchEvent(ev);

        // Any touch pauses playback and remembers whether it was playing; on release, resume runs
        // only when the gesture was not a tap.
        if( ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_POINTER_DOWN ) {
            wasPlaying = controls.isPlaying();
            controls.pause();
            Logger.logDebug("VideoTimelinePlayView", "onTouch.MotionEvent.ACTION_DOWN");

        }
        else if( ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_POINTER_UP ) {
            Logger.logDebug("VideoTimelinePlayView", "onTouch.MotionEvent.ACTION_UP");
            if( !tapped && wasPlaying ) {
                controls.resume();
                Logger.logDebug("VideoTimelinePlayView", "onTouch.MotionEvent.ACTION_UP resume: "+tapped + " playing before: " + wasPlaying);
            }
            tapped = false;
        }
        // Consuming every event keeps the gesture detector fed with the whole stream, including
        // later events of a gesture.
        return true;
    }

    /**
     * The index must be -1 or a valid sourceRects index, since onDraw reads it with no range
     * check.
     */
    public void highlightSource(int index) {
        highlightedSource = index;
        Logger.logDebug("VideoTimelinePlayView", "highlightSource: "+index);
        invalidate();
    }


    /**
     * Sizes default to 42dp by 63dp and are overridden by the style attributes when present; the
     * TypedArray is recycled in finally even if reading fails.
     */
    public final void init(Context context, AttributeSet attrs) {

        colorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        colorPaint.setColor(0xff00ff00);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(0xA0000000);

        highlightFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightFillPaint.setStyle(Paint.Style.FILL);
        highlightFillPaint.setColor(ContextCompat.getColor(context,ColorResources.md_accent_semi_light));
        highlightStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightStrokePaint.setStyle(Paint.Style.STROKE);
        highlightStrokePaint.setStrokeWidth(PixelUtils.dpToPxRounded(context, 3));
        highlightStrokePaint.setColor(ContextCompat.getColor(context,ColorResources.md_accent));

        scrollTop = 0;
        frameHeight = PixelUtils.dpToPx(getContext(),42);
        fullFrameWidth = PixelUtils.dpToPx(getContext(),63);

        if( attrs != null ) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VideoTimelinePlayViewStyle, 0, 0);
            try {
                frameHeight = a.getDimensionPixelSize(R.styleable.VideoTimelinePlayViewStyle_frameHeight, frameHeight);
                fullFrameWidth = a.getDimensionPixelSize(R.styleable.VideoTimelinePlayViewStyle_frameWidth, fullFrameWidth);
            }
            finally {
                a.recycle();
            }
        }

        initGestures(context);
    }

    /**
     * Every OnGestureListener callback returns false and only onSingleTapUp changes state;
     * double-tap callbacks are forwarded to the optional external listener.
     */
    public final void initGestures(Context context) {
        this.gestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent ev) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent ev) {
                Logger.logVerbose("VideoTimelinePlayView", "onShowPress");
            }

            @Override
            public boolean onSingleTapUp(MotionEvent ev) {
                Logger.logVerbose("VideoTimelinePlayView", "onSingleTapUp");
                tapped = true;
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent start, MotionEvent ev, float ax, float ay) {
                Logger.logVerbose("VideoTimelinePlayView", "onScroll");
                return false;
            }

            @Override
            public void onLongPress(MotionEvent ev) {
                Logger.logDebug("VideoTimelinePlayView", "onLongPress, scrolling: ");
            }

            @Override
            public boolean onFling(MotionEvent start, MotionEvent ev, float ax, float ay) {
                Logger.logVerbose("VideoTimelinePlayView", "onFling");
                return false;
            }
        });
        gestureDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent ev) {
                Logger.logVerbose("VideoTimelinePlayView", "onSingleTapConfirmed");
                // After a confirmed tap a video that was playing stays paused, and one that wasn't
                // is resumed.
                if( wasPlaying ) {
                    controls.pause();
                }
                else {
                    controls.resume();
                }
                if( doubleTapListener != null ) {
                    doubleTapListener.onSingleTapConfirmed(ev);
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent ev) {
                Logger.logDebug("VideoTimelinePlayView", "onDoubleTap");
                if( doubleTapListener != null ) {
                    doubleTapListener.onDoubleTap(ev);
                }
                return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent ev) {
                Logger.logVerbose("VideoTimelinePlayView", "onDoubleTapEvent");
                if( doubleTapListener != null ) {
                    doubleTapListener.onDoubleTapEvent(ev);
                }
                return false;
            }
        });
        gestureDetector.setIsLongpressEnabled(true);
    }


    // Loads one pending thumbnail; once it is ready the next one is scheduled.
    public final void loadNextThumb() {
        // A detached view stops the chain here; onAttachedToWindow restarts it.
        if( !isAttachedToWindow() ) {
            return;
        }
        if( videoSource.isEmpty() ) {
            return;
        }

        ThumbFrame tf = pendingThumbs.poll();
        if( tf == null ) {
            return;
        }

        // The slice's source index selects the source, whose playback-to-source mapping plus start
        // offset gives the frame time inside the media.
        IVideoSource vsi = videoSource.get(tf.getSourceIndex());
        long tms = vsi.playbackTimeToSourceTimeMs(tf.getPlaybackTimeMs()) + vsi.getStartTimeMs();
        int mySig = (int) tf.getPlaybackTimeMs();
        int srcStringSig = vsi.getSourceStr().hashCode();
        // XORing the slice's playback time with the source string hash gives a cache key that
        // differs per source and time.
        int finalSig = mySig ^ srcStringSig;
        // RGB_565 uses 2 bytes per pixel instead of 4, decoded bitmaps are kept only in the disk
        // cache, and frame() takes microseconds, hence the *1000; the output is sized to the slice
        // width by frameHeight.
        RequestOptions rop = new RequestOptions()
                .format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)
                .skipMemoryCache(true)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                .placeholder(DrawableIds.empty_frame)
                .centerCrop()
                .dontAnimate()
                .signature(new com.bumptech.glide.signature.ObjectKey(finalSig))
                .frame(tms*1000)
                .override(tf.getWidth(),frameHeight);

        // submit() loads into a future target rather than a view, so the bitmap reaches this class
        // only through the listener.
        com.bumptech.glide.Glide.with(getContext())
                .asBitmap()
                .load(vsi.getSourceStr())
                .apply(rop)
                .listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
                        Logger.logError("VideoTimelinePlayView", "Glide.onLoadFailed");
                        // A failure is only reported; no next load is posted, so the remaining
                        // queued slices wait until the chain is started again.
                        if( e != null ) {
                            CrashReporter.reportException(e);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        return onBitmapReady((Bitmap) resource, model, target, dataSource, isFirstResource);
                    }

                    public boolean onBitmapReady(Bitmap resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        // A result arriving after the view has left the window is dropped, its thumb
                        // is queued again and no further thumb is scheduled from it.
                        if( !isAttachedToWindow() ) {
                            Logger.warn("VideoTimelinePlayView.Glide.onResourceReady, not attached to window!");
                            synchronized(VideoTimelinePlayView.this) {
                                pendingThumbs.add(tf);
                            }
                            return false;
                        }

                        // postInvalidate schedules a redraw from whatever thread calls back, and
                        // posting the next load through the view's queue keeps at most one request
                        // per chain in flight.
                        synchronized(VideoTimelinePlayView.this) {
                            tf.setBitmap(resource);
                            postInvalidate();

                            if (!pendingThumbs.isEmpty()) {
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadNextThumb();
                                    }
                                });
                            }
                            return false;
                        }
                    }
                }).submit();
    }

    public void setColor(int color) {
        colorPaint.setColor(color);
    }

    /**
     * Affects only slices built by a later setVideoSource.
     */
    public void setFrameSizeHeight(int sz) {
        frameHeight = sz;
    }

    public void setFullFrameSizeWidth(int sz) {
        fullFrameWidth = sz;
    }

    public void setMediaController(PlayerControls c) {
        controls = c;
    }

    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        doubleTapListener = listener;
    }

    /**
     * Does not request layout or redraw; the new offset applies at the next measure and draw.
     */
    public void setScrollOffset(int offset) {
        scrollOffset = offset;
    }

    /**
     * The order matters: thumbs are cleared and thumbsLoaded reset, the span is derived from the
     * total duration, slices and rectangles are rebuilt, and the queue is refilled.
     */
    public void setVideoSource(ILinkedVideoSource vsrc, PlayerControls c) {
        Logger.logDebug("VideoTimelinePlayView", "setVideoSource: ");
        synchronized(this) {

            clearThumbs();

            videoSource = vsrc;
            controls = c;
            try {
                videoDurationMs = vsrc.getPlaybackDurationMs();
                thumbDurationMs = frameIntervalFor(videoDurationMs);
                buildThumbs();
                computeSourceRects();

                pendingThumbs.clear();
                // The queue is filled in list order, so bitmaps arrive left to right.
                pendingThumbs.addAll(thumbs);
                for (int ti = 0; ti < thumbs.size(); ti++) {
                    // Each slice gets its index in the combined list as its position.
                    thumbs.get(ti).setPosition(ti);
                }
            } catch( Exception ex) {
                Logger.logError("VideoTimelinePlayView", "setVideoSource, exception: "+ex);
            }
            // Triggers onMeasure for the new total width; the next draw then starts loading
            // because clearThumbs reset thumbsLoaded.
            requestLayout();
        }
    }
}
