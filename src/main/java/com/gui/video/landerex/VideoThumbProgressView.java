/*
 * Hosts a VideoTimelinePlayView inside an ObservableHorizontalScrollView, with position and
 * duration labels and an arrange button. bindVideoSource stores the player and source that both
 * playback tracking and seeking read, and wires the scroll listener. During playback,
 * onPlaybackProgress scrolls the strip to the player's progress. While paused, scroll callbacks
 * turn the scroll position into a playback time, map it to source time and seek the player. The
 * arrange button and a double tap on the timeline both call the ProgressEventsListener.
 */
package com.gui.video.landerex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.core.media.video.data.ILinkedVideoSource;
import com.gui.text.LabelView;

import app.core.Logger;
import app.resources6.Layout2;
import app.resources6.ViewIds;
import app.util.TimeUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import playback.PlayerControls;

/**
 * Shows a scrolling strip of video thumbnails with the current and total playback time.
 * Scrolling the strip while the player is paused seeks to the matching time.
 */
public class VideoThumbProgressView extends FrameLayout {

    /**
     * Called when the arrange button is clicked or the timeline is double tapped.
     */
    public interface ProgressEventsListener {
        void onArrangeClicked();
    }

    public final boolean interactive;
    /**
     * Half the scroll view's measured width, computed after binding and handed to the timeline as
     * its scroll offset.
     */
    public int scrollOffset = 0;
    /**
     * Set true on each scroll step and false when scrolling ends; the tap callbacks log it.
     */
    public final AtomicBoolean scrolling = new AtomicBoolean();
    public TextView durationText;
    public LabelView currentPosText;
    public VideoTimelinePlayView timelineView;
    public ObservableHorizontalScrollView scrollView;

    @Nullable
    public ProgressEventsListener progressListener;
    public final boolean pinned;
    public boolean updatingPosition;

    /**
     * Tenth-of-a-second bucket last shown in the position label; Long.MIN_VALUE makes sure the
     * first update is shown.
     */
    public long lastPositionBucket;
    public ImageButton addSourceButton;

    public long videoDurationMs;
    public PlayerControls mediaController;

    public ILinkedVideoSource videoSource = null;

    public VideoThumbProgressView(@NonNull Context context, @Nullable AttributeSet a) {
        super(context, a);
        interactive = false;
        progressListener = null;
        pinned = false;
        updatingPosition = false;
        lastPositionBucket = Long.MIN_VALUE;
        initViews(context);
    }

    public VideoThumbProgressView(@NonNull Context context, @Nullable AttributeSet a, int defStyleAttr) {
        super(context, a, defStyleAttr);
        interactive = false;
        progressListener = null;
        pinned = false;
        updatingPosition = false;
        lastPositionBucket = Long.MIN_VALUE;
        initViews(context);
    }

    public void setTimelinePosition(int timelinePosition) {
        timelineView.setScrollOffset(timelinePosition);
    }

    public final void initViews(Context context)
    {
        // Inflates the layout into this view; the lookups below expect its view ids to exist
        // there.
        inflate(getContext(), Layout2.video_thumb_progress_view, this);

        timelineView = findViewById(ViewIds.video_timeline_view);
        scrollView = findViewById(ViewIds.video_scroll_view);
        currentPosText = findViewById(ViewIds.video_current_pos_text);
        durationText = findViewById(ViewIds.video_duration_text);

        addSourceButton = findViewById(ViewIds.screen_action_arrange_clips);
        addSourceButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (progressListener != null) {
                    progressListener.onArrangeClicked();
                }
            }
        });

        scrolling.set(false);

        // Every tap callback returns false, so none consumes the event; a double tap opens
        // arranging, the same as the button.
        timelineView.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
                Logger.verbose("VideoThumbProgressView.onSingleTapConfirmed, scroll: " + scrolling);
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent motionEvent) {
                Logger.debug("VideoThumbProgressView.onDoubleTap, scroll: " + scrolling);
                if (progressListener != null) {
                    progressListener.onArrangeClicked();
                }
                return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent motionEvent) {
                Logger.verbose("VideoThumbProgressView.onDoubleTapEvent, scroll: " + scrolling);
                return false;
            }
        });
    }

    /**
     * Skipped while paused, so the position the user scrolled to for seeking stays. E.g. a thumbs
     * width of 2000 px at progress 0.25 scrolls to x 500.
     */
    public void onPlaybackProgress(long timeMs, float progress) {
        if (mediaController.isPlaying()) {
            int width = timelineView.getTotalThumbsWidth();
            int scrollX = (int) (width * progress);
            scrollView.scrollTo(scrollX, 0);

            // E.g. 12340 ms and 12399 ms both fall in bucket 123, so the label text is set at most
            // once per tenth of a second.
            long bucket = timeMs / 100;
            if (lastPositionBucket != bucket) {
                currentPosText.setText(TimeUtils.formatTenthsCompact(timeMs));
                lastPositionBucket = bucket;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent ev) {
        // Never intercepts, so touches always go on to the child views.
        return false;
    }

    public void setFullFrameSizeWidth(int screenWidth) {
        timelineView.setFullFrameSizeWidth(screenWidth);
    }

    public void setFrameSizeHeight(int height) {
        timelineView.setFrameSizeHeight(height);
    }

    public void bindVideoSource(final ILinkedVideoSource src, PlayerControls player) {
        mediaController = player;
        videoSource = src;
        // The timeline takes the source first; the duration is then read back from it for the
        // label and for seeking.
        timelineView.setVideoSource(src, player);

        videoDurationMs = timelineView.getVideoDurationMs();
        durationText.setText(TimeUtils.formatTenthsCompact((int)videoDurationMs));

        scrollView.setOverScrollMode(OVER_SCROLL_ALWAYS);
        scrollView.setOnScrollListener(new ObservableHorizontalScrollView.OnScrollListener() {
            @Override
            public void onScrolled(ObservableHorizontalScrollView view, int x, int y, int oldX, int oldY) {
                scrolling.set(true);
                if (!mediaController.isPlaying()) {
                    // Seeks on every scroll step and again when scrolling ends, but only while
                    // paused, so scrolls made by onPlaybackProgress during playback never seek.
                    seekToScrollPosition();
                }
            }

            @Override
            public void onScrollEnded(ObservableHorizontalScrollView view) {
                Logger.debug("VideoThumbProgressView.onEndScroll");
                scrolling.set(false);
                if (!mediaController.isPlaying()) {
                    seekToScrollPosition();
                }
            }
        });

        // Runs after the current message, reading the scroll view's measured width at that point;
        // half of it becomes the timeline's scroll offset.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                int width = scrollView.getMeasuredWidth();
                scrollOffset = width / 2;

                timelineView.setScrollOffset(scrollOffset);
                timelineView.requestLayout();

                Logger.verbose("VideoThumbProgressView.scrollView width= " + scrollView.getMeasuredWidth());
                Logger.verbose("VideoThumbProgressView.m_VideoTimelinePlayView width= " + timelineView.getMeasuredWidth());
            }
        });
    }

    /**
     * Posts the text update to the label, so it can be called from any thread.
     */
    public final void showTime(final int timeMs) {
        currentPosText.post(new Runnable() {
            @Override
            public void run() {
                currentPosText.setText(TimeUtils.formatTenthsCompact(timeMs));
            }
        });
    }

    /**
     * E.g. scrollX 500 over a 2000 px thumbs width is 0.25, so a 60000 ms video gives playback
     * time 15000 ms, which is then mapped to source time for the seek.
     */
    public final void seekToScrollPosition() {
        int width = timelineView.getTotalThumbsWidth();
        int scrollX = scrollView.getScrollX();
        // A negative scroll offset is clamped to the start.
        if (scrollX < 0) {
            scrollX = 0;
        }

        float fraction = (float) scrollX / (float) width;

        int playbackTimeMs = (int)(fraction * videoDurationMs);
        showTime(playbackTimeMs);

        long srcTimeMs = videoSource.playbackTimeToSourceTimeMs(playbackTimeMs);

        mediaController.seekTo(srcTimeMs);
    }

    /**
     * Also passes the player to the timeline once that view has been found.
     */
    public void setMediaController(PlayerControls ctl) {
        mediaController = ctl;
        if (timelineView != null) {
            timelineView.setMediaController(ctl);
        }
    }

    public void setAddSourceButtonVisibility(int visibility) {
        addSourceButton.setVisibility(visibility);
    }

    public void setOnVideoThumbProgressEventsListener(ProgressEventsListener mediaPlayerControlListener) {
        progressListener = mediaPlayerControlListener;
    }
}
