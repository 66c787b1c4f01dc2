package com.gui.video.landerex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.core.media.audio.data.IAudioSource;
import com.core.media.audio.data.ILinkedAudioSource;
import com.core.media.video.data.ILinkedVideoSource;

import app.resources5.LayoutIds;
import app.resources6.ViewIds;
import app.util.PixelUtils;
import app.util.TimeUtils;
import app.core.Logger;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import playback.PlaybackListener;
import playback.PlayerControls;

/**
 * A view that shows a scrollable video thumbnail timeline with the audio list below it.
 * <p>
 * The timeline scrolls horizontally with playback progress while playing, and scrolling
 * it while paused seeks the media controller to the scrolled position.
 *
 * @see VideoTimelinePlayView
 * @see ObservableHorizontalScrollView
 */
public class VideoAudioProgressView extends FrameLayout {

    /**
     * Listener for thumbnail progress events. It declares no callbacks.
     */
    public interface OnVideoThumbProgressEventsListener {
    }

    // UI components
    /** Thumbnail timeline of the video */
    public VideoTimelinePlayView timelineView;
    /**
     * Placed in the same horizontal scroll as the timeline, and laid out with the same offset and
     * pixels per ms.
     */
    public AudioListPlayView audioListView;
    public ObservableHorizontalScrollView scrollView;

    // UI components
    /** Text view displaying the current playback position */
    public TextView currentPosText;
    /** Text view displaying the total duration of the video */
    public TextView durationText;

    /** Controller for video playback operations */
    public PlayerControls mediaController;

    /** Listener for thumbnail progress events */
    public OnVideoThumbProgressEventsListener thumbProgressListener;

    /** Total duration of the video in milliseconds */
    public long durationMs;

    /** Track scroll state for coordinating UI updates */
    public final AtomicBoolean scrolling;

    /** Offset for scroll position adjustments */
    public int scrollOffset = 0;

    /** Last progress position in tenths of a second (100ms buckets) */
    public long lastProgressBucket;

    /** Flag to enable split functionality */
    public final boolean splitEnabled;

    /** Source for video data */
    public ILinkedVideoSource videoSource = null;

    /**
     * Constructs a new VideoAudioProgressView.
     * <p>
     * Initializes the view with required attributes and sets up default values.
     * Actual video setup should be done via
     * {@link #bindSources(ILinkedVideoSource, ILinkedAudioSource, PlayerControls)}.
     *
     * @param context The context in which the view is running
     * @param attrs The attributes of the XML tag that is inflating the view
     */
    public VideoAudioProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        splitEnabled = false;
        scrolling = new AtomicBoolean();
        // Long.MIN_VALUE never equals a real bucket, so the first progress update always sets the
        // text.
        lastProgressBucket = Long.MIN_VALUE;
        init(context);
    }

    /**
     * Constructs a new VideoAudioProgressView with a default style.
     * <p>
     * Initializes the view with required attributes and sets up default values.
     * Actual video setup should be done via
     * {@link #bindSources(ILinkedVideoSource, ILinkedAudioSource, PlayerControls)}.
     *
     * @param context The context in which the view is running
     * @param attrs The attributes of the XML tag that is inflating the view
     * @param defStyleAttr An attribute in the current theme that contains a reference to a style resource
     */
    public VideoAudioProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        splitEnabled = false;
        scrolling = new AtomicBoolean();
        lastProgressBucket = Long.MIN_VALUE;
        init(context);
    }

    public AudioListPlayView getAudioListPlayView() {
        return audioListView;
    }

    public List<IAudioSource> getSelectedAudioList() {
        return audioListView.getSelectedAudioList();
    }

    public void addAudioListener(PlaybackListener listener) {
        audioListView.addListener(listener);
    }

    public void removeAudioListener(PlaybackListener listener) {
        audioListView.removeListener(listener);
    }

    public final void updateCenterLineHeight() {
        View centerLine = findViewById(ViewIds.video_audio_progress_center_line);
        int height = timelineView.getMeasuredHeight();
        if (audioListView.getVisibility() == VISIBLE) {
            height += audioListView.getMeasuredHeight();
        }
        // The centre line spans the timeline and visible audio list plus 2 dp. It is skipped
        // before measuring, while heights are still zero.
        if (height > 0) {
            int i = PixelUtils.dpToPxInt(getContext(), 2);
            height += i;
            ViewGroup.LayoutParams params = centerLine.getLayoutParams();
            params.height = height;
            centerLine.setLayoutParams(params);
        }
    }

    /**
     * Initializes the view components.
     * <p>
     * This method inflates the layout and looks up the child views.
     *
     * @param context The context in which the view is running
     */
    public final void init(Context context) {
        inflate(getContext(), LayoutIds.video_audio_progress_view, this);
        timelineView = findViewById(ViewIds.video_timeline_view);
        audioListView = findViewById(ViewIds.audio_list_play_view);
        scrollView = findViewById(ViewIds.video_scroll_view);
        currentPosText = findViewById(ViewIds.video_current_pos_text);
        durationText = findViewById(ViewIds.video_duration_text);

        scrolling.set(false);

    }

    /**
     * Binds the video and audio sources and the media controller.
     * <p>
     * Scrolling the timeline while the controller is not playing seeks to the scrolled position.
     *
     * @param videoSource The video shown on the timeline
     * @param audioSources The audio list shown below the timeline, may be null
     * @param mediaController The controller for media playback operations
     */
    public void bindSources(ILinkedVideoSource videoSource, ILinkedAudioSource audioSources, PlayerControls mediaController) {
        this.mediaController = mediaController;
        timelineView.setVideoSource(videoSource, mediaController);
        this.videoSource = videoSource;

        // Duration of the video on the timeline
        durationMs = timelineView.getVideoDurationMs();
        durationText.setText(TimeUtils.formatTenthsCompact((int)durationMs));

        // NOTE: Disable overscroll effect

        scrollView.setOverScrollMode(OVER_SCROLL_NEVER);
        scrollView.setOnScrollListener(new ObservableHorizontalScrollView.OnScrollListener() {
            @Override
            public void onScrolled(ObservableHorizontalScrollView sv, int l, int t, int oldl, int oldt) {
                scrolling.set(true);
                // Seeking on scroll happens only while paused; during playback scrolling is driven
                // by onProgressChanged, and seeking then would fight it.
                if (!VideoAudioProgressView.this.mediaController.isPlaying()) {
                    seekToScrollPosition();
                }
            }

            @Override
            public void onScrollEnded(ObservableHorizontalScrollView sv) {
                scrolling.set(false);
                if (!VideoAudioProgressView.this.mediaController.isPlaying()) {
                    seekToScrollPosition();
                }
            }
        });

        // Posted so the scroll view has been measured; half its width is used so that time zero
        // can sit at the view's centre.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollOffset = scrollView.getMeasuredWidth() / 2;
                // Apply half the scroll view width as empty area to start and end of timeline
                timelineView.setScrollOffset(scrollOffset);
                timelineView.requestLayout();
                // Uses the timeline's measured width and pixels per ms, so the audio frames line
                // up with the thumbnails.
                audioListView.setTimeline(videoSource.getPlaybackDurationMs(), scrollOffset, timelineView.getMeasuredWidth(), timelineView.getUnitPxWidthPerMs());
                audioListView.setAudioSourceList(audioSources);
            }
        });
        if (audioSources == null || audioSources.isEmpty()) {
            audioListView.setVisibility(GONE);
        }
        else audioListView.setVisibility(VISIBLE);
        updateCenterLineHeight();
     }

    /**
     * Handles playback progress updates.
     * <p>
     * While playing, scrolls the timeline to the playback progress and updates
     * the current position text once per 100 ms.
     *
     * @param positionMs Current playback position in milliseconds
     * @param progress Playback progress as a ratio from 0.0 to 1.0
     */
    public void onProgressChanged(long positionMs, float progress) {
        if (mediaController.isPlaying()) {
            // Scrolls by progress of the thumbnail width. Example: 2000 px thumbs at 0.25 gives
            // scrollX 500.
            int scrollX = (int) (timelineView.getTotalThumbsWidth() * progress);
            scrollView.scrollTo(scrollX, 0);
            // The text changes only when the 100 ms bucket changes: 1234 ms and 1299 ms share
            // bucket 12.
            long bucket = positionMs / 100;
            if (lastProgressBucket != bucket) {
                currentPosText.setText(TimeUtils.formatTenthsCompact(positionMs));
                lastProgressBucket = bucket;
                Logger.verbose("VideoAudioProgressView.onProgressChange, playbackPosMs: " + TimeUtils.formatTenthsCompact(positionMs));
            }
        }
    }

    /**
     * Handles layout changes for the view.
     * <p>
     * Updates the height of the center line when the layout changes.
     *
     * @param changed Whether the layout size changed
     * @param left Left position of the view
     * @param top Top position of the view
     * @param right Right position of the view
     * @param bottom Bottom position of the view
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) updateCenterLineHeight();
    }

    public void setAudioSource(ILinkedAudioSource sources) {
        audioListView.setAudioSourceList(sources);
        // Hidden when there are no sources, shown again when sources return.
        if (sources == null || sources.isEmpty()) audioListView.setVisibility(GONE);
        else audioListView.setVisibility(VISIBLE);
        updateCenterLineHeight();
    }

    /**
     * Updates the time display with the current playback position.
     * <p>
     * The update is posted to the text view.
     *
     * @param timeMs Current playback position in milliseconds
     */
    public final void showCurrentTime(final int timeMs) {
        currentPosText.post(new Runnable() {
            @Override
            public void run() {
                currentPosText.setText(TimeUtils.formatTenthsCompact(timeMs));
            }
        });
    }

    /**
     * Seeks to the position corresponding to the current scroll position.
     * <p>
     * This method calculates the playback position based on the scroll view's
     * scroll position and updates the media controller accordingly.
     */
    public final void seekToScrollPosition() {
        int totalWidth = timelineView.getTotalThumbsWidth();
        int scrollX = scrollView.getScrollX();
        // Negative scroll values are clamped to 0, so the start maps to time 0.
        if (scrollX < 0) scrollX = 0;

        float scrollProgress = (float) scrollX / (float) totalWidth;
        int currentMs = (int) (scrollProgress * durationMs);

        showCurrentTime(currentMs);

        // No seek is made past the end of the thumbnails, although the time text is still updated.
        if (scrollProgress <= 1.0f) {
            long positionMs = videoSource.playbackTimeToSourceTimeMs(currentMs);
            mediaController.seekTo(positionMs);
        }
    }


    public void setFrameSizeHeight(int frameSizeHeight) {
        timelineView.setFrameSizeHeight(frameSizeHeight);
    }

    public void setFullFrameSizeWidth(int frameSizeWidth) {
        timelineView.setFullFrameSizeWidth(frameSizeWidth);
    }

    public void setMediaController(PlayerControls mediaController) {
        this.mediaController = mediaController;
    }

    /**
     * Sets the listener for thumbnail progress events.
     *
     * @param listener The listener to receive thumbnail progress events
     */
    public void setOnVideoThumbProgressEventsListener(OnVideoThumbProgressEventsListener listener) {
        this.thumbProgressListener = listener;
    }

}
