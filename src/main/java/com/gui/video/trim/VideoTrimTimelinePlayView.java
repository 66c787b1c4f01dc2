package com.gui.video.trim;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.core.Logger;
import app.resources6.StyleableRes;
import app.util.PixelUtils;
import app.util.TimeUtils;

import trim.TrimMode;

import com.core.media.video.data.IVideoSource;

import ps.FrameProvider;
import thumbnail.ThumbFrame;

import player.PlayerStateListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Both a PlayerStateListener (playback updates move the play line through setPlayTime/setProgress)
 * and a TrimTimelineControl (external code sets times, mode and loads the video).
 */
public class VideoTrimTimelinePlayView extends AppCompatImageView implements PlayerStateListener, TrimTimelineControl {

    /**
     * Static, so one monitor is shared by every instance; it guards releasing the current frame
     * list in release().
     */
    public static final  Object             lock      = new Object();
    public final         Context            context;
    /**
     * borderPaint draws the borders, cutter bars and round thumbs; the two overlay paints get
     * their colors from updateColors depending on the trim mode.
     */
    public               Paint              borderPaint, cutoutOverlayPaint, trimOverlayPaint, yellowPaint, redPaint, greenPaint, progressPaint, timeTextPaint, labelBackgroundPaint, labelTextPaint;
    public               FrameProvider      frameProvider;
    /**
     * Raw list of ThumbFrame objects delivered by the frame provider; elements are cast to
     * ThumbFrame when drawn and released.
     */
    public               List               frames;
    public               ZoomStatusListener zoomListener;
    /**
     * Pixel sizes and colors read from XML attributes in init; onMeasure adds the sizes up to get
     * the view height and the strip rectangles.
     */
    public               int                trimTextSize, verticalPadding, thumbWidth, borderSize, frameHeight, progressLineWidth, trimThumbBorderColor, trimOverlayColor, cutoutOverlayColor;
    /**
     * Fractions of the visible window's width; progressRight starts at 1 so the whole window is
     * selected. dragOffset is the pixel gap between the touch-down point and the grabbed handle,
     * kept so the handle does not jump to the finger.
     */
    public               float              progressLeft, progressRight = 1.0f, dragOffset, progressPlay;
    /**
     * At most one of these becomes true per ACTION_DOWN, because each branch returns; they are
     * cleared on ACTION_UP or ACTION_CANCEL.
     */
    public               boolean            draggingLeft, draggingPlay, draggingRight;

    public               TrimMode                trimMode             = TrimMode.TRIM;
    /**
     * Visible time window in ms; these extreme defaults hold until loadVideo sets 0 and the source
     * duration.
     */
    public               int                     visibleMinTime       = Integer.MIN_VALUE, visibleMaxTime = Integer.MAX_VALUE;
    public               IVideoSource            source;
    public               Rect                    trimRect, labelRect, bounds;
    /**
     * Stays -1 until loadVideo or restoreState assigns it.
     */
    public               int                     videoLength          = -1; // duration in ms
    public               LifecycleOwner          lifecycleOwner;
    /**
     * Limits on the selected span as a fraction of the visible window, enforced while dragging;
     * 1.0 allows the full width and a minimum of 0 skips the minimum check.
     */
    public                  float maxProgressDiff = 1.0f, minProgressDiff;
    /**
     * addListener keeps this list free of duplicates.
     */
    public final List<VideoTrimEventsListener> listeners            = new ArrayList<>();
    public                AsyncTask               thumbnailTask;
    public final ArrayList<Bitmap> thumbnails           = new ArrayList<>();
    /**
     * Set in loadVideo to the formatted full duration; its measured bounds in timeTextBounds serve
     * as the width reference for placing every time label.
     */
    public                 String                  timeLabel            = "00:00";
    public          final   Rect                    timeTextBounds       = new Rect();

    /**
     * Gate for every notify method; the lifecycle observer registered in loadVideo turns it on at
     * onStart and off at onStop.
     */
    public final AtomicBoolean            started              = new AtomicBoolean(false);

    // undo-redo functionality
    public final List<TimelineState>      history              = new LinkedList<>();
    /**
     * Position of the current snapshot in history; -1 means the history is empty.
     */
    public                  int                     historyIndex         = -1;

    /**
     * Immutable snapshot of the trim mode, the visible window and the selection times in ms, used
     * by undo and redo.
     */
    public static class TimelineState {

        public final TrimMode trimMode;
        public final int                     minTime, maxTime, leftTime, rightTime;
        public TimelineState(TrimMode trimMode, int minTime, int maxTime, int leftTime, int rightTime) {
            this.trimMode = trimMode;
            this.minTime = minTime;
            this.maxTime = maxTime;
            this.leftTime = leftTime;
            this.rightTime = rightTime;
        }

        public TrimMode getTrimMode() {
            return trimMode;
        }

        public int getMinTime() {
            return minTime;
        }

        public int getMaxTime() {
            return maxTime;
        }

        public int getLeftTime() {
            return leftTime;
        }

        public int getRightTime() {
            return rightTime;
        }
    }

    /**
     * Left and right times are derived from the fractions, so they are truncated to whole
     * milliseconds.
     */
    private TimelineState getCurrentState() {
        return new TimelineState(trimMode, visibleMinTime, visibleMaxTime, getLeftTime(), getRightTime());
    }

    /**
     * Called from the frame provider's live-data observer; replaces the list onDraw paints and
     * requests a redraw.
     */
    private void setFrames(List list) {
        this.frames = list;
        invalidate();
    }

    // Zoom logic
    public final float  ZOOM_LIMIT_RATIO = 0.8f; // - 80%
    /**
     * zoomIn pads the selection by 10% of its length on each side; a selection of 10000–20000 ms
     * becomes a window of 9000–21000 ms.
     */
    public final float  ZOOM_PADDING_RATIO = 0.1f;          // zoom padding (10%)
    /**
     * zoomOut multiplies visibleMaxTime by 1.2 and visibleMinTime by ZOOM_IN_RATIO (0.5).
     */
    public final float  ZOOM_OUT_RATIO = 1.2f;
    public final float  ZOOM_IN_RATIO  = 0.5f;          // 50%
    /**
     * zoomOut keeps the left expansion at least this many ms and snaps window starts below it to
     * 0.
     */
    public final int    MIN_ZOOM_SPAN  = 1500;          // 1.5 seconds in ms

    /**
     * Both constructors store the context, which onTouchEvent later needs for dp-to-pixel
     * conversion of hit thresholds, and then run init.
     */
    public VideoTrimTimelinePlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context, attrs);
    }

    public VideoTrimTimelinePlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context, attrs);
    }

    /**
     * Static accessor used by the anonymous lifecycle observer in loadVideo to flip the started
     * flag.
     */
    public static AtomicBoolean getStarted(VideoTrimTimelinePlayView videoTrimTimelinePlayView) {
        return videoTrimTimelinePlayView.started;
    }
    /**
     * Every notify method follows the same pattern: do nothing unless the lifecycle owner is
     * started, otherwise call each registered listener in registration order.
     */
    public final void notifyRightDragStarted() {
        if (this.started.get()) {
            for (VideoTrimEventsListener v : this.listeners) {
                v.didStartDraggingRightTime(getRightTime());
            }
        }
    }

    /**
     * Stop events come from touch release and from applyLeftTime/applyRightTime when notifyStop is
     * true, which includes applyState during undo and redo.
     */
    public final void notifyLeftDragStopped(int time) {
        if (this.started.get()) {
            for (VideoTrimEventsListener v : this.listeners) {
                v.didStopDraggingLeftTime(time);
            }
        }
    }

    public final void notifyPlayDragStopped(int time) {
        if (this.started.get()) {
            for (VideoTrimEventsListener v : this.listeners) {
                v.didStopDraggingPlayTime(time);
            }
        }
    }

    public final void notifyRightDragStopped(int time) {
        if (this.started.get()) {
            for (VideoTrimEventsListener v : this.listeners) {
                v.didStopDraggingRightTime(time);
            }
        }
    }

    public final void notifyLeftTimeChanged(int time) {
        if (this.started.get()) {
            for (VideoTrimEventsListener v : this.listeners) {
                v.onLeftTimeChanged(time);
            }
        }
    }

    public final void notifyPlayTimeChanged(int time) {
        if (this.started.get()) {
            for (VideoTrimEventsListener v : this.listeners) {
                v.onPlayTimeChanged(time);
            }
        }
    }

    public final void notifyRightTimeChanged(int time) {
        if (this.started.get()) {
            for (VideoTrimEventsListener v : this.listeners) {
                v.onRightTimeChanged(time);
            }
        }
    }

    public final void notifyTrimModeChanged(TrimMode mode) {
        if (this.started.get()) {
            for (VideoTrimEventsListener v : this.listeners) {
                v.onTrimModeChanged(mode);
            }
        }
    }

    /**
     * Sent after each history change so listeners can enable or disable undo and redo controls.
     */
    public final void notifyUndoRedoChanged() {
        if (this.started.get()) {
            for (VideoTrimEventsListener v : this.listeners) {
                v.onUndoRedoStacksChanged(canUndo(), canRedo());
            }
        }
    }

    /**
     * Passes the window bounds before and after a zoom so listeners can map old times onto the new
     * window.
     */
    public final void notifyZoomApplied(int prevMinTime, int prevMaxTime, int nextMinTime, int nextMaxTime) {
        if (this.started.get()) {
            for (VideoTrimEventsListener v : this.listeners) {
                v.onZoomApplied(prevMinTime, prevMaxTime, nextMinTime, nextMaxTime);
            }
        }
    }

    /**
     * Reports canZoomOut, true whenever the window is narrower than the whole video.
     */
    public final void updateZoomInState() {
        if (this.zoomListener != null) {
            this.zoomListener.onZoomStatusChanged(canZoomOut());
        }
    }

    /**
     * Empty: completion reports from the player do not change the timeline.
     */
    @Override
    public void onComplete(float leftOnVideoRatio) {

    }

    public final void updateZoomStates() {
        if (this.zoomListener != null) {
            this.zoomListener.onZoomInEnabledChanged(canZoomIn());
            // isZoomed uses the same condition as canZoomOut, so zoom-out is enabled exactly when
            // the window does not cover the full video.
            this.zoomListener.onZoomOutEnabledChanged(isZoomed());
        }
    }

    /**
     * Moves forward one snapshot; applyState uses the apply* methods, which do not push history,
     * so the list itself is left unchanged.
     */
    public void redo() {
        if (canRedo()) {
            historyIndex++;
            applyState(history.get(historyIndex));
            notifyUndoRedoChanged();
        }
    }

    /**
     * Restores only the video length, the selection fractions and the mode; the visible window and
     * history are not in the bundle, so the fractions are read against whatever window is current.
     */
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        this.videoLength = savedInstanceState.getInt("videoLength");
        this.progressLeft = savedInstanceState.getFloat("progressLeft");
        this.progressRight = savedInstanceState.getFloat("progressRight");
        // Falls back to TRIM when the key is missing.
        this.trimMode = TrimMode.fromOrdinal(savedInstanceState.getInt("trimMode", TrimMode.TRIM.ordinal()));
        invalidate();
    }

    /**
     * Writes the same keys restoreState reads.
     */
    public void saveState(Bundle outState) {
        if (outState == null) {
            return;
        }
        outState.putInt("videoLength", this.videoLength);
        outState.putFloat("progressLeft", this.progressLeft);
        outState.putFloat("progressRight", this.progressRight);
        outState.putInt("trimMode", this.trimMode.ordinal());
    }

    /**
     * Converts a time in ms to a fraction of the visible window without pushing history; with a
     * window of 0–10000 ms, time 2500 gives progressLeft 0.25, and times before the window pin it
     * to 0.
     */
    public final void applyLeftTime(int time, boolean notifyStop) {
        if (time < visibleMinTime) {
            progressLeft = 0f;
        } else {
            progressLeft = (float) (time - visibleMinTime) / (visibleMaxTime - visibleMinTime);
        }
        notifyLeftTimeChanged(time);
        if (notifyStop) {
            notifyLeftDragStopped(time);
        }
        updateZoomStates();
        invalidate();
    }

    /**
     * Mirror of applyLeftTime for the right handle; times past the window pin progressRight to 1.
     */
    public final void applyRightTime(int time, boolean notifyStop) {
        if (time > visibleMaxTime) {
            progressRight = 1f;
        } else {
            progressRight = (float) (time - visibleMinTime) / (visibleMaxTime - visibleMinTime);
        }
        notifyRightTimeChanged(time);
        if (notifyStop) {
            notifyRightDragStopped(time);
        }
        updateZoomStates();
        invalidate();
    }

    /**
     * The public setter records a history snapshot; applyTrimMode alone does not, which lets
     * applyState reuse it during undo and redo.
     */
    public void setTrimMode(TrimMode mode, boolean notify) {
        applyTrimMode(mode, notify);
        pushHistory();
    }

    public final void applyTrimMode(TrimMode mode, boolean notify) {
        this.trimMode = mode;
        if (notify) {
            notifyTrimModeChanged(mode);
        }
        // Overlay paints depend on the mode, so they must be refreshed before the redraw.
        updateColors();
        invalidate();
    }


    /**
     * Needs both a source (set by loadVideo) and trimRect (set by onMeasure), so it is called from
     * both places and only the later call actually requests frames.
     */
    public final void loadFrames() {
        if (source == null || trimRect == null) {
            return;
        }
        // A request already in progress suppresses new ones; zoom and setVisibleRange call
        // frameProvider.reset() first so their request is not dropped here.
        if (frameProvider.isLoading()) {
            return;
        }
        // The frame plan covers the current visible window, so it must be rebuilt whenever the
        // window changes.
        List generatedFrames = buildFrames(source, trimRect);
        // The provider takes a list of sources; here it wraps the single loaded source.
        List s = new ArrayList();
        s.add(source);
        this.frameProvider.requestFrames(generatedFrames, s);
    }

    /**
     * canUndo requires an index above 0, so the snapshot pushed by loadVideo is the oldest
     * reachable state.
     */
    public void undo() {
        if (canUndo()) {
            historyIndex--;
            applyState(history.get(historyIndex));
            notifyUndoRedoChanged();
        }
    }

    /**
     * TRIM darkens the parts outside the selection, CUTOUT darkens the selection itself, SPLIT
     * darkens nothing; the border color is reset from trimThumbBorderColor on every call,
     * replacing any color given to setColor.
     */
    public final void updateColors() {
        borderPaint.setColor(trimThumbBorderColor);
        if (this.trimMode == TrimMode.TRIM) {
            cutoutOverlayPaint.setColor(Color.TRANSPARENT);
            trimOverlayPaint.setColor(trimOverlayColor);
        } else if (this.trimMode == TrimMode.CUTOUT) {
            cutoutOverlayPaint.setColor(cutoutOverlayColor);
            trimOverlayPaint.setColor(Color.TRANSPARENT);
        } else if (this.trimMode == TrimMode.SPLIT) {
            cutoutOverlayPaint.setColor(Color.TRANSPARENT);
            trimOverlayPaint.setColor(Color.TRANSPARENT);
        }
    }

    /**
     * Applies only the parts that differ. The window is set before the handles because
     * setVisibleRange resets the fractions to the full window; the left and right times are then
     * converted against the new window, and with notifyStop true listeners also get drag-stopped
     * events.
     */
    public final void applyState(TimelineState state) {
        if (this.trimMode != state.getTrimMode()) {
            applyTrimMode(state.getTrimMode(), true);
        }
        if (this.visibleMinTime != state.getMinTime() || this.visibleMaxTime != state.getMaxTime()) {
            setVisibleRange(state.getMinTime(), state.getMaxTime());
        }
        if (getLeftTime() != state.getLeftTime()) {
            applyLeftTime(state.getLeftTime(), true);
        }
        if (getRightTime() != state.getRightTime()) {
            applyRightTime(state.getRightTime(), true);
        }
    }

    /**
     * Zooms so the current selection plus padding fills the strip, keeping the selection at the
     * same ms times. Example: video 60000 ms, selection 10000–20000 gives padding 1000, a window
     * of 9000–21000, and progressLeft = 1000/12000 ≈ 0.083.
     */
    public void zoomIn() {
        int trimStart = getLeftTime();
        int trimEnd   = getRightTime();

        int prevMin = this.visibleMinTime;
        int prevMax = this.visibleMaxTime;

        int prevDur = trimEnd - trimStart;
        int padding = (int) (prevDur * ZOOM_PADDING_RATIO);

        int newMinTime = trimStart - padding;
        int newMaxTime = trimEnd + padding;

        // Padding is clamped to the video so the window never leaves 0..videoLength.
        if (newMinTime < 0) newMinTime = 0;
        if (newMaxTime > videoLength) newMaxTime = videoLength;

        this.visibleMinTime = newMinTime;
        this.visibleMaxTime = newMaxTime;

        // Fractions are recomputed against the new window so the selected times stay put; the
        // playhead jumps to the selection start.
        progressLeft  = toLeftProgress(trimStart);
        progressRight = toRightProgress(trimEnd);
        progressPlay = progressLeft;

        invalidate();
        updateZoomStates();
        updateZoomInState();

        // Reset first, otherwise loadFrames would return early while a previous request is still
        // loading.
        frameProvider.reset();
        loadFrames();

        notifyZoomApplied(prevMin, prevMax, this.visibleMinTime, this.visibleMaxTime);
        // The zoomed state becomes a new snapshot, discarding any redo entries.
        pushHistory();
    }

    /**
     * Widens the window: the start is halved and the end grows by 20%. Example: window 8000–20000
     * with a 60000 ms video gives newMin 4000 (shift 4000 ≥ 1500, kept) and newMax 24000. A start
     * of 2000 gives 1000, the 1000 ms shift is below 1500 so it becomes 500, which then snaps to
     * 0.
     */
    public void zoomOut() {
        int trimStart = getLeftTime();
        int trimEnd   = getRightTime();

        int prevMin = this.visibleMinTime;
        int prevMax = this.visibleMaxTime;

        int newMinTime = (int) (visibleMinTime * ZOOM_IN_RATIO);
        int newDuration = visibleMinTime - newMinTime;

        if (newDuration < MIN_ZOOM_SPAN) {
            newMinTime = visibleMinTime - MIN_ZOOM_SPAN;
        }

        // Starts closer to 0 than MIN_ZOOM_SPAN snap to 0 so the timeline can reach the beginning
        // of the video.
        if (newMinTime < MIN_ZOOM_SPAN) {
            newMinTime = 0;
        }

        int newMaxTime = (int) (visibleMaxTime * ZOOM_OUT_RATIO);

        // The end never passes the video's length.
        if (newMaxTime > videoLength) {
            newMaxTime = videoLength;
        }

        this.visibleMinTime = newMinTime;
        this.visibleMaxTime = newMaxTime;

        progressLeft  = toLeftProgress(trimStart);
        progressRight = toRightProgress(trimEnd);
        progressPlay = progressLeft;

        invalidate();
        updateZoomStates();
        updateZoomInState();

        // rebuild frames
        frameProvider.reset();
        loadFrames();

        notifyZoomApplied(prevMin, prevMax, this.visibleMinTime, this.visibleMaxTime);
        pushHistory();
    }

    /**
     * Programmatic left-time change; unlike applyLeftTime it records a history snapshot.
     */
    @Override
    public void setLeftTime(int time, boolean notify) {
        applyLeftTime(time, notify);
        pushHistory();
    }

    @Override
    public void loadVideo(IVideoSource source, LifecycleOwner lifecycleOwner) {
        // Releases the previous video's frames and thumbnails before any state is replaced.
        release();

        this.source = source;
        this.lifecycleOwner = lifecycleOwner;


        // Keeps the started flag in step with the owner's lifecycle, so notifications stop while
        // the owner is stopped.
        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(LifecycleOwner owner) {
                VideoTrimTimelinePlayView.getStarted(VideoTrimTimelinePlayView.this).set(true);
            }

            @Override
            public void onStop(LifecycleOwner owner) {
                VideoTrimTimelinePlayView.getStarted(VideoTrimTimelinePlayView.this).set(false);
            }
        });

        this.progressLeft = 0f;
        this.progressRight = 1f;
        // Duration is truncated to int milliseconds and becomes both the video length and the
        // initial full window.
        this.videoLength = (int) source.getOriginalDurationMs();

        this.visibleMinTime = 0;
        this.visibleMaxTime = (int) source.getOriginalDurationMs();

        // Measured once per video; later label placement relies on these bounds rather than
        // measuring each label.
        this.timeLabel =   TimeUtils.formatTenthsCompact(videoLength);
        timeTextPaint.getTextBounds(timeLabel, 0, timeLabel.length(), timeTextBounds);

        // Frames arrive asynchronously on the owner's lifecycle and replace the drawn list through
        // setFrames.
        frameProvider.getFramesLiveData().observe(lifecycleOwner, list -> {
            setFrames(list);
        });

        loadFrames();
        invalidate();
        // History restarts with one snapshot of the freshly loaded state, so undo cannot reach
        // back into a previous video.
        history.clear();
        historyIndex = -1;
        pushHistory();
    }

    @Override
    public void setRightTime(int time, boolean notify) {
        applyRightTime(time, notify);
        pushHistory();
    }

    // ---------- Core / lifecycle ----------
    public int getLeftTime() {
        // Maps the fraction back to ms; with a window of 4000–24000 and progressLeft 0.25 this
        // gives 4000 + 5000 = 9000. The cast truncates toward zero.
        return visibleMinTime + (int) ((visibleMaxTime - visibleMinTime) * progressLeft);
    }

    public int getPlayTime() {
        return visibleMinTime + (int) ((visibleMaxTime - visibleMinTime) * progressPlay);
    }

    public int getRightTime() {
        return visibleMinTime + (int) ((visibleMaxTime - visibleMinTime) * progressRight);
    }

    public TrimMode getTrimMode() {
        return trimMode;
    }

    // ---------- Undo/Redo ----------
    public final void pushHistory() {
        // trim history to the current index
        while (history.size() > historyIndex + 1) {
            // Drops snapshots after the current index, discarding the redo branch; with 5 entries
            // and index 2, entries 4 and 3 are removed before the new one is appended at index 3.
            history.remove(history.size() - 1);
        }
        history.add(getCurrentState());
        historyIndex++;
        notifyUndoRedoChanged();
    }

    /**
     * Adding the same listener twice has no effect.
     */
    public void addListener(VideoTrimEventsListener l) {
        if (!listeners.contains(l)) {
            listeners.add(l);
        }
    }

    /**
     * True only when there is a snapshot after the current one.
     */
    public final boolean canRedo() {
        return historyIndex >= 0 && historyIndex < history.size() - 1;
    }

    /**
     * Resets the selection to the whole new window and the playhead to its start, notifies the new
     * times and reloads frames; it does not push history, so callers decide whether to record it.
     */
    public final void setVisibleRange(int minTime, int maxTime) {
        visibleMinTime = minTime;
        visibleMaxTime = maxTime;
        progressLeft = 0f;
        progressRight = 1f;
        progressPlay = 0f;
        notifyLeftTimeChanged(visibleMinTime);
        notifyRightTimeChanged(visibleMaxTime);
        notifyPlayTimeChanged(visibleMinTime);
        invalidate();
        updateZoomStates();
        updateZoomInState();
        frameProvider.reset();
        loadFrames();
    }

    /**
     * Index 0 is the oldest snapshot, so undo needs at least one step before the current one.
     */
    public final boolean canUndo() {
        return historyIndex > 0;
    }

    /**
     * Converts a 0–100 percentage to a fraction of the visible window; the value is not clamped.
     */
    @Override
    public void setProgressPercent(float progressPercent) {
        setProgress(progressPercent / 100.0f);
    }

    /**
     * Frames are released under the shared lock and any exception is only logged; cached bitmaps
     * are recycled and the pending thumbnail task is cancelled with interruption.
     */
    public void release() {
        synchronized (lock) {
            try {
                if (frames != null) {
                    Iterator it = frames.iterator();
                    while (it.hasNext()) {
                        ((ThumbFrame) it.next()).release();
                    }
                }
            } catch (Exception e) {
                Logger.error(e.toString());
            }
        }
        Iterator<Bitmap> it = thumbnails.iterator();
        while (it.hasNext()) {
            Bitmap lb = it.next();
            if (lb != null) lb.recycle();
        }
        thumbnails.clear();
        if (thumbnailTask != null) {
            this.thumbnailTask.cancel(true);
            thumbnailTask = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // bounds is null until onMeasure runs, and so are trimRect and labelRect, which the rest
        // of the drawing needs.
        if (null == bounds) {
            return;
        }

        // Pixel positions are relative to trimRect's left edge because the canvas is translated to
        // trimRect below.
        int trimStartPx = (int) (progressLeft * this.trimRect.width());
        int trimEndPx = (int) (progressRight * this.trimRect.width());
        float cutStartPx = progressPlay * this.trimRect.width();

          //frames draw
        canvas.save();
        canvas.translate(trimRect.left, trimRect.top);
        if (frames != null && !frames.isEmpty()) {
            // Frames are laid end to end by their own widths; a frame without a bitmap yet leaves
            // a gap but still advances x.
            int x = 0;
            for (int i = 0; i < frames.size(); i++) {
                ThumbFrame thumbFrame = (ThumbFrame) frames.get(i);
                if(thumbFrame.getBitmap() != null){
                    Bitmap b = thumbFrame.getBitmap();
                    canvas.drawBitmap(b, x, 0, null);
                }
                x += thumbFrame.getWidth();
            }
        }

        // Left fading area (trim overlay, left)
        canvas.drawRect(0, 0, trimStartPx, this.trimRect.height(), trimOverlayPaint);
        // Right fading area (trim overlay, right)
        canvas.drawRect(trimEndPx, 0, this.trimRect.width(), this.trimRect.height(), trimOverlayPaint);
        // Selected area (cutout overlay)
        canvas.drawRect(trimStartPx, 0, trimEndPx, this.trimRect.height(), cutoutOverlayPaint);

        // Draw borders
        if (trimMode == TrimMode.TRIM) {
            // outer border
            canvas.drawRect(trimStartPx - borderSize, -borderSize, trimEndPx + borderSize, -borderSize + borderSize, borderPaint);//top
            // In TRIM mode the border only frames the selection: bands above and below extend
            // borderSize past each handle and meet the vertical cutter bars.
            canvas.drawRect(trimStartPx - borderSize, this.trimRect.height(), trimEndPx + borderSize, this.trimRect.height() + borderSize, borderPaint);//bottom

            // left/right cutter bars
            canvas.drawRect(trimStartPx - borderSize, -borderSize, trimStartPx, this.trimRect.height() + borderSize, this.borderPaint); // left vertical (begin)
            // Right cutter bar sits just outside trimEndPx, the left one just before trimStartPx,
            // so the selected frames are not covered.
            canvas.drawRect(trimEndPx, -borderSize, trimEndPx + borderSize, this.trimRect.height() + borderSize, this.borderPaint); // right vertical (end)
        } else if (trimMode == TrimMode.CUTOUT) {
            // outer border:
            //top left border
            canvas.drawRect(-borderSize, -borderSize, trimStartPx, -borderSize + borderSize, this.borderPaint); //top left border
            //top right border
            canvas.drawRect(trimEndPx, -borderSize, this.trimRect.width() + borderSize, -borderSize + borderSize, this.borderPaint); //top right border


            //bottom border
            //left
            canvas.drawRect(-borderSize, this.trimRect.height(), trimStartPx, this.trimRect.height() + borderSize, this.borderPaint); //bottom border
            //right
            canvas.drawRect(trimEndPx, this.trimRect.height(), this.trimRect.width() + borderSize, this.trimRect.height() + borderSize, this.borderPaint); //bottom border

            //middle
            //begin
            canvas.drawRect(trimStartPx - borderSize, -borderSize, trimStartPx, this.trimRect.height() + borderSize, this.borderPaint); // left vertical (begin)
            // end
            canvas.drawRect(trimEndPx, -borderSize, trimEndPx + borderSize, this.trimRect.height() + borderSize, this.borderPaint); // right vertical (end)


            //side left
            canvas.drawRect(-borderSize, -borderSize, 0, this.trimRect.height() + borderSize, this.borderPaint); // side left
            //side right
            canvas.drawRect(this.trimRect.width(), -borderSize, this.trimRect.width() + borderSize, this.trimRect.height() + borderSize, this.borderPaint); // side right


        } else if (trimMode == TrimMode.SPLIT) {
            //vertical bar
            canvas.drawRect(trimStartPx-borderSize, -borderSize, trimStartPx, this.trimRect.height()+borderSize, this.borderPaint);
        }


        //progress line (playback position)
        float lineRadius = borderSize;
        // Playhead is a rounded bar progressLineWidth wide centered on the play position, spanning
        // the frame strip's height.
        canvas.drawRoundRect(cutStartPx - (progressLineWidth / 2F), 0,
                cutStartPx + (progressLineWidth / 2F), this.trimRect.height(),
                lineRadius, lineRadius, progressPaint);


        // thumbs (round)
        canvas.drawCircle(trimStartPx - ((float) borderSize / 2F), (float) this.trimRect.height() / 2F, thumbWidth / 2F, borderPaint);
        // The right thumb is hidden in SPLIT mode, matching onTouchEvent, which ignores the right
        // handle in that mode.
        if(trimMode != TrimMode.SPLIT) canvas.drawCircle((trimEndPx + ((float) borderSize / 2F)), (float) this.trimRect.height() / 2F, thumbWidth / 2F, borderPaint);

        // Undo the translation so the labels below are placed in view coordinates.
        canvas.restore();

        // Time labels
        float duration = visibleMaxTime - visibleMinTime;
        // Same arithmetic as getLeftTime and getRightTime, repeated here on the current fractions.
        int startTime = (int) (visibleMinTime + progressLeft * duration);
        int endTime   = (int) (visibleMinTime + duration * progressRight);
        // labelRect.top equals the frames band top, so the baseline sits verticalPadding above it,
        // at the bottom of the text band.
        int titleY = labelRect.top - verticalPadding;

        int selectedDuration = endTime - startTime;
        // While a handle is dragged its time floats above that handle; otherwise start and end
        // times sit at the strip's left and right edges.
        if (draggingLeft) {
            drawTimeLabel(canvas, trimStartPx, startTime);
        } else {
            canvas.drawText(TimeUtils.formatTenthsCompact(startTime), labelRect.left, (float) titleY, timeTextPaint);
        }

        if (draggingRight) {
            drawTimeLabel(canvas, trimEndPx, endTime);
        } else {
            // Right-aligned using the width of the full-duration label, not of the end time's own
            // text.
            canvas.drawText(TimeUtils.formatTenthsCompact(endTime), labelRect.right - timeTextBounds.width(), (float) titleY, timeTextPaint);
        }

        if (trimMode == TrimMode.TRIM && !draggingLeft && !draggingRight) {
            // TRIM shows the selected duration centered over the selection; CUTOUT shows what
            // remains after removing the selection, e.g. a 60000 ms video with 10000–20000
            // selected shows 50000 ms, centered over the strip.
            float centerX = (trimStartPx + trimEndPx) / 2.0f + trimRect.left;
            canvas.drawText(TimeUtils.formatTenthsCompact(selectedDuration), centerX - timeTextBounds.width() / 2.0f, (float) titleY, timeTextPaint);
        } else if (trimMode == TrimMode.CUTOUT && !draggingLeft && !draggingRight) {
            float centerX = (trimRect.left + trimRect.right) / 2.0f;
            canvas.drawText(TimeUtils.formatTenthsCompact(videoLength-selectedDuration), centerX - timeTextBounds.width() / 2.0f, (float) titleY, timeTextPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height ignores the measure spec and is computed from the styled sizes; with the dp
        // defaults it is 4 + 12 + 4 + 4 + 56 + 4 = 84 dp.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        final int measuredHeight = verticalPadding + trimTextSize + verticalPadding + borderSize + frameHeight + borderSize;

        setMeasuredDimension(measuredWidth, measuredHeight);

        if (measuredWidth > 0 && measuredHeight > 0) {
            bounds = new Rect(0, 0, measuredWidth, measuredHeight);
            // Handles are inset by half the thumb width on each side so the round thumbs at the
            // strip's ends fit inside the view.
            final int handleHalf = thumbWidth / 2;
            final int left = handleHalf;
            final int right = measuredWidth - handleHalf;
            final int labelTop = verticalPadding;
            final int trimTop = labelTop + trimTextSize + verticalPadding;
            final int trimBottom = trimTop + borderSize + frameHeight + borderSize;

            // labelRect spans the bordered frames band; its left/right give the fixed label
            // positions and its top the label baseline.
            labelRect = new Rect(left, trimTop, right, trimBottom);
            // trimRect is the frames area inside the border, inset by borderSize on every side;
            // all progress-to-pixel mapping uses its width.
            trimRect  = new Rect(left + borderSize, trimTop + borderSize, right - borderSize, trimBottom - borderSize);

            // May trigger the first frame request if loadVideo ran before measurement.
            loadFrames();
            updateZoomStates();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) return false;

        float x = event.getX();
        float y = event.getY();

        // Converts the touch to trimRect coordinates, the same frame onDraw uses for handles and
        // the playhead.
        x -= trimRect.left;
        y -= trimRect.top;

        int progressLeftPx    = (int) (progressLeft    * trimRect.width());
        int progressPlayPx = (int) (progressPlay * trimRect.width());
        int progressRightPx   = (int) (progressRight   * trimRect.width());

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Stops a scrolling parent from taking over the gesture once it starts on this view.
            getParent().requestDisallowInterceptTouchEvent(true);

            // Handles get a 16 dp hit zone and the playhead 8 dp; handles are tested first, so
            // near overlap the left handle wins, then the right, then the playhead.
            int touchThreshold = PixelUtils.dpToPx(context, 16.0F);
            int thumbHitThreshold = PixelUtils.dpToPx(context, 8.0F);

            if (x >= progressLeftPx - touchThreshold && x <= progressLeftPx + touchThreshold &&
                    y >= 0 && y <= getMeasuredHeight()) {
                notifyLeftDragStarted();
                draggingLeft = true;
                // Keeps the offset between finger and handle so later moves shift the handle by
                // the same amount.
                dragOffset   = (int) (x - progressLeftPx);
                invalidate();
                return true;
            } else if (this.trimMode != TrimMode.SPLIT && x >= progressRightPx - touchThreshold && x <= progressRightPx + touchThreshold &&
                    y >= 0 && y <= getMeasuredHeight()) {
                notifyRightDragStarted();
                draggingRight = true;
                dragOffset    = (int) (x - progressRightPx);
                invalidate();
                return true;
            } else if (x >= progressPlayPx - thumbHitThreshold && x <= progressPlayPx + thumbHitThreshold &&
            y >= 0 && y <= getMeasuredHeight()) {
            notifyPlayDragStarted();
            draggingPlay = true;
            dragOffset   = (int) (x - progressPlayPx);
            invalidate();
            return true;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // A finished handle drag is committed to history once on release rather than on each
            // move.
            if (draggingLeft) {
                notifyLeftDragStopped(getLeftTime());
                updateZoomStates();
                pushHistory();
                draggingLeft = false;
                invalidate();
                return true;
            } else if (draggingRight) {
                notifyRightDragStopped(getRightTime());
                updateZoomStates();
                pushHistory();
                draggingRight = false;
                invalidate();
                return true;
            } else if (draggingPlay) {
                // Releasing the playhead reports its time but does not record history.
                notifyPlayDragStopped(getPlayTime());
                draggingPlay   = false;
                invalidate();
                return true;            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (draggingPlay) {
                int newCutStartPx = (int) (x - dragOffset);
                // The raw fraction may fall outside the selection; it is clamped to the handles
                // next.
                float newProgressPlay = newCutStartPx / (float) trimRect.width();

                // clamp between trim boundaries
                this.progressPlay = newProgressPlay < progressLeft ? progressLeft : newProgressPlay > progressRight ? progressRight : newProgressPlay;

                notifyPlayTimeChanged(getPlayTime());
                invalidate();
                return true;
            } else if (draggingLeft) {
                int newStartPx = (int) (x - dragOffset);
                // Clamped between the strip start and the right handle's pixel position taken when
                // this event began.
                newStartPx = (newStartPx < 0) ? 0 : ((newStartPx > progressRightPx) ? progressRightPx : newStartPx);
                this.progressLeft = newStartPx / (float) trimRect.width();

                // A too-wide selection pulls the right handle along: with maxProgressDiff 0.5,
                // right at 0.9 and left dragged to 0.3, the span 0.6 sets right to 0.8. A
                // too-narrow one pushes left back, never below 0.
                if (progressRight - progressLeft > maxProgressDiff) {
                    this.progressRight = progressLeft + maxProgressDiff;
                } else if (minProgressDiff != 0.0f && progressRight - progressLeft < minProgressDiff) {
                    this.progressLeft = progressRight - minProgressDiff;
                    if (progressLeft < 0.0f) {
                        progressLeft = 0.0f;
                    }
                }

                notifyLeftTimeChanged(getLeftTime());
                invalidate();
                return true;
            } else if (draggingRight) {
                int newEndPx = (int) (x - dragOffset);
                // Clamped between the left handle's pixel position and the strip's width.
                newEndPx = (newEndPx < progressLeftPx) ? progressLeftPx : ((newEndPx > this.trimRect.width()) ? this.trimRect.width() : newEndPx);
                this.progressRight = newEndPx / (float) trimRect.width();

                // Mirror of the left-handle limits: a too-wide span drags the left handle, a
                // too-narrow one pushes the right handle, never past 1.
                if (progressRight - progressLeft > maxProgressDiff) {
                    progressLeft = progressRight - maxProgressDiff;
                } else if (minProgressDiff != 0.0f && progressRight - progressLeft < minProgressDiff) {
                    progressRight = progressLeft + minProgressDiff;
                    if (progressRight > 1.0f) {
                        progressRight = 1.0f;
                    }
                }

                notifyRightTimeChanged(getRightTime());
                invalidate();
                return true;
            }
        }
        // Unhandled events, including a down touch away from every handle, return false, so the
        // view does not claim the gesture.
        return false;
    }

    /**
     * Draws a pill 1.5 times the reference label width and twice its height at the top of the
     * view, centered on the handle. With bounds 40×12 px the pill is 60×24 and the text starts 10
     * px inside it, its baseline 6 px above the pill bottom.
     */
    public final void drawTimeLabel(Canvas canvas, int centerX, int timeMs) {
        float x = centerX + trimRect.left;
        float w  = timeTextBounds.width() * 1.5f;
        float h = timeTextBounds.height() * 2.0f;
        // rounded background
        canvas.drawRoundRect(
                x - w / 2f, 0.0f,
                x + w / 2f, h,
                borderSize * 2f, borderSize * 2f,
                labelBackgroundPaint
        );
        // text
        canvas.drawText(
                TimeUtils.formatTenthsCompact(timeMs),
                x - w / 2f + (w - (float) timeTextBounds.width()) / 2f,
                h - (h - (float) timeTextBounds.height()) / 2f,
                labelTextPaint
        );
    }

    /**
     * Splits the strip into square-ish frames of frameHeight width covering the visible window.
     * Example: strip 1000 px, frameHeight 150 gives 6 frames of round(166.67) = 167 px, the last
     * taking 1000 − 167 × 5 = 165 px; a 0–60000 ms window gives each frame 10000 ms.
     */
    public final List buildFrames(IVideoSource source, Rect stripRect) {
        List frames = new ArrayList<>();
        long lastFrameStartTime = visibleMinTime;// frame start time in ms
        int stripWidthPx = stripRect.width();
        int frameCount = stripWidthPx / frameHeight; //рассчитываем колличество кадров в миниатюре - must coincides with vertical: square
        int frameWidthPx = Math.round(stripWidthPx / (float) frameCount);
        // Integer division drops any leftover milliseconds at the end of the window.
        long frameDurationMs = (visibleMaxTime - visibleMinTime) / frameCount;
        int currentFrameWidthPx;

        //collect all remaining width
        int lastFrameWidthPx = (stripRect.width() - (frameWidthPx * (frameCount - 1)));
        int currentFrameIndex = 0;
        for (int i = 0; i < frameCount; i++) {
            currentFrameWidthPx = frameWidthPx;
            if (currentFrameIndex == frameCount - 1) currentFrameWidthPx = lastFrameWidthPx;

            frames.add(new ThumbFrame(
                    lastFrameStartTime, frameDurationMs, currentFrameWidthPx, frameHeight, 0));

            lastFrameStartTime += frameDurationMs;
            currentFrameIndex++;
        }
        return frames;
    }

    /**
     * Creates the frame provider and paints, then reads sizes and colors from XML attributes with
     * dp defaults; without attributes the sizes stay 0 and the colors 0 until the setters are
     * used.
     */
    public final void init(Context context, AttributeSet attrs) {
        this.frameProvider = new FrameProvider(context);

        borderPaint      = new Paint(Paint.ANTI_ALIAS_FLAG);
        cutoutOverlayPaint = new Paint();
        trimOverlayPaint    = new Paint();
        yellowPaint      = new Paint();
        yellowPaint.setColor(Color.YELLOW);
        redPaint         = new Paint();
        redPaint.setColor(Color.RED);
        greenPaint      = new Paint();
        greenPaint.setColor(Color.GREEN);
        progressPaint    = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(0xFFECEFF1);


        timeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        timeTextPaint.setColor(0xFF999999);
        timeTextPaint.setAntiAlias(true);
        timeTextPaint.setTextAlign(Paint.Align.LEFT);


        labelBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelBackgroundPaint.setColor(0xFFFFECB3);

        labelTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelTextPaint.setAntiAlias(true);
        labelTextPaint.setTextAlign(Paint.Align.LEFT);
        labelTextPaint.setColor(0xFF424242);

        if (attrs != null) {
            // The TypedArray is recycled in the finally block even if reading an attribute throws.
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.VideoTrimTimelinePlayView, 0, 0);
            try {
                // Text
                trimTextSize = a.getDimensionPixelSize(StyleableRes.VideoTrimTimelinePlayView_trimTextSize, PixelUtils.dpToPx(context, 12.0F));
                timeTextPaint.setTextSize(trimTextSize);
                labelTextPaint.setTextSize(trimTextSize);

                // Padding / sizes
                verticalPadding   = a.getDimensionPixelSize(StyleableRes.VideoTrimTimelinePlayView_verticalPadding, PixelUtils.dpToPx(context, 4.0F));
                thumbWidth        = a.getDimensionPixelSize(StyleableRes.VideoTrimTimelinePlayView_thumbWidth, PixelUtils.dpToPx(context, 16.0F));
                borderSize        = a.getDimensionPixelSize(StyleableRes.VideoTrimTimelinePlayView_trimFrameBorderSize, PixelUtils.dpToPx(context, 4.0F));
                progressLineWidth = a.getDimensionPixelSize(StyleableRes.VideoTrimTimelinePlayView_progressLineWidth, PixelUtils.dpToPx(context, 2.0F));

                // Frames
                frameHeight = a.getDimensionPixelSize(StyleableRes.VideoTrimTimelinePlayView_trimFrameHeight, PixelUtils.dpToPx(context, 56.0F));

                // Colors
                trimThumbBorderColor = a.getColor(StyleableRes.VideoTrimTimelinePlayView_trimThumbBorderColor, Color.parseColor("#FF0dda94"));
                trimOverlayColor     = a.getColor(StyleableRes.VideoTrimTimelinePlayView_trimOverlayColor, Color.parseColor("#A0000000"));
                cutoutOverlayColor   = a.getColor(StyleableRes.VideoTrimTimelinePlayView_trimOverlayColor, Color.parseColor("#A0000000"));

            } finally {
                a.recycle();
            }
        }
        // Applies overlay colors for the initial TRIM mode.
        updateColors();
    }

    /**
     * Both helpers map ms to a fraction of the visible window without clamping; a time before the
     * window gives a negative value.
     */
    public final float toLeftProgress(int time) {
        return (float) (time - visibleMinTime) / (visibleMaxTime - visibleMinTime);
    }

    public final float toRightProgress(int time) {
        return (float) (time - visibleMinTime) / (visibleMaxTime - visibleMinTime);
    }

    /**
     * Half-open range from the window start up to, but excluding, the right handle's time.
     */
    public boolean isInRange(int time) {
        return time >= visibleMinTime && time < getRightTime();
    }

    /**
     * Size setters only store the value; it takes effect on the next measure or draw.
     */
    public void setBorderSize(int borderSizePixels) {
            borderSize = borderSizePixels;
    }

    /**
     * Overwritten by updateColors on the next mode change or state application.
     */
    public void setColor(int color) {
        borderPaint.setColor(color);
    }

    /**
     * Stored colors reach the paints only when updateColors next runs.
     */
    public void setCutoutOverlayColor(int color) {
        cutoutOverlayColor = color;
    }

    public void setFrameHeight(int frameHeightPixels) {
        frameHeight = frameHeightPixels;
    }

    /**
     * Shrinks an already-too-wide selection at once by moving the right handle; moves afterwards
     * are held to the new limit.
     */
    public void setMaxProgressDiff(float maxProgressDiff) {
        this.maxProgressDiff = maxProgressDiff;
        if (this.progressRight - this.progressLeft > maxProgressDiff) {
            this.progressRight = this.progressLeft + maxProgressDiff;
            invalidate();
        }
    }

    /**
     * Not applied to the current selection; checked only during the next drag.
     */
    public void setMinProgressDiff(float minProgressDiff) {
        this.minProgressDiff = minProgressDiff;
    }

    /**
     * Clamps the time to the visible window before converting it to a fraction.
     */
    @Override
    public void setPlayTime(int time) {
        if (time < visibleMinTime) {
            progressPlay = 0f;
        } else if (time > visibleMaxTime) {
            progressPlay = 1f;
        } else {
            progressPlay = (float) (time - visibleMinTime) / (visibleMaxTime - visibleMinTime);
        }
        invalidate();
    }

    /**
     * Takes a fraction of the visible window as is, without clamping.
     */
    public void setProgress(float progress) {
        Logger.verbose("VideoTimelinePlayView.setProgress: " +progress);
        this.progressPlay = progress;
        invalidate();
    }

    /**
     * Changes only the fixed time labels; timeTextBounds and the floating label paint keep their
     * sizes.
     */
    public void setTextSize(int pixels) {
        timeTextPaint.setTextSize(pixels);
    }

    public void setThumbWidth(int thumbWidthPixels) {
        thumbWidth = thumbWidthPixels;
    }

    public void setTrimOverlayColor(int color) {
        trimOverlayColor = color;
    }

    public void setTrimThumbBorderColor(int color) {
        trimThumbBorderColor = color;
    }

    public void setVerticalPadding(int verticalPaddingPixels) {
        verticalPadding = verticalPaddingPixels;
    }

    public void setZoomStatusListener(ZoomStatusListener listener) {
        this.zoomListener = listener;
    }

    /**
     * True for times after the left handle up to and including the window end.
     */
    public boolean isAfterLeftTime(int time) {
        return time > getLeftTime() && time <= visibleMaxTime;
    }

    /**
     * True when the window starts after 0 or ends before the video's end.
     */
    public final boolean canZoomOut() {
        if (visibleMinTime > 0) {
            return true;
        } else return visibleMaxTime < videoLength;
    }

    /**
     * Zoom-in is blocked in SPLIT mode, when the selection nearly covers the window, when it
     * exceeds 80% of the window, or when the window is under one second. Example: window 0–10000
     * with selection 1000–9000 spans 8000, not above 8000, so it passes; 1000–9500 spans 8500 and
     * fails.
     */
    public final boolean canZoomIn() {
        if (this.trimMode == TrimMode.SPLIT) {
            return false;
        }

        if (progressLeft < 0.01f && progressRight > 0.99f) {
            return false;
        }

        int fullDuration = visibleMaxTime-visibleMinTime;
        if ((getRightTime() - getLeftTime()) > fullDuration * ZOOM_LIMIT_RATIO) {
            return false;
        }

        return (visibleMaxTime - visibleMinTime) >= 1000;
    }

    public final boolean isZoomed() {
        return visibleMinTime > 0 || visibleMaxTime < videoLength;
    }

    /**
     * Reports the left handle's time at the moment the drag begins.
     */
    public final void notifyLeftDragStarted() {
        if (this.started.get()) {
            for(VideoTrimEventsListener v : this.listeners){
                v.didStartDraggingLeftTime(getLeftTime());
            }
        }
    }

    public final void notifyPlayDragStarted() {
        if (this.started.get()) {
            for(VideoTrimEventsListener v : this.listeners){
                v.didStartDraggingPlayTime();
            }
        }
    }
}
