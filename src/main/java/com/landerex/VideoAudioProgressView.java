/*
 * Keeps a horizontally scrolled video thumbnail timeline and an optional audio track list in step
 * with playback, with a center line marking the current position. setSources must run before any
 * scrolling or progress callback, because it stores the playback controller and the video list
 * that seeking reads, and it installs the scroll listener. When the user scrolls while playback is
 * paused, the scroll offset becomes a timeline time and the controller seeks to it. While playing,
 * onPlaybackProgress drives the scroll the other way. Once the scroll view is measured, the
 * timeline is padded by half its width so that time zero sits under the center line.
 */
package com.landerex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.editor.audio.source.AudioSource;
import app.editor.audio.source.AudioSourceList;
import app.editor.video.source.VideoSourceList;
import app.thumbs.AudioChangeListener;
import app.thumbs.Layouts;
import app.thumbs.PlaybackController;
import app.resources5.ViewIds;
import app.util.DebugLog;
import app.util.DisplayUtils;
import app.util.TimeFormatter;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import com.gui.video.landerex.VideoTimelinePlayView;

public class VideoAudioProgressView extends FrameLayout {

    public interface ProgressEventsListener {

    }

    public VideoTimelinePlayView timelineView;
    public AudioListPlayView audioListView;
    /**
     * Half the scroll view's measured width, set by the runnable posted in setSources; it stays
     * zero until that runnable runs.
     */
    public int scrollOffset = 0;
    public ObservableHorizontalScrollView scrollView;
    public TextView currentPosText;
    public TextView durationText;
    /**
     * Taken from the timeline in setSources; seekToScrollPosition multiplies the scroll fraction
     * by it.
     */
    public long videoDurationMs;
    public PlaybackController mediaController;
    /**
     * True from the first onScrolled until onScrollStopped.
     */
    public AtomicBoolean userScrolling = new AtomicBoolean();
    public VideoSourceList mediaSource= null;
    /**
     * Last 100 ms bucket written to currentPosText; MIN_VALUE never matches a real bucket, so the
     * first progress call always updates the text.
     */
    public long lastProgressBucket = Long.MIN_VALUE;

    public AudioListPlayView getAudioListPlayView() {
        return audioListView;
    }

    public VideoAudioProgressView(Context context) {
        super(context);
        init(context);
    }

    public List<AudioSource> getSelectedAudioList() {
        return audioListView.getSelectedAudioList();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The center line's height depends on the children's measured heights, which exist only
        // after layout, so it is recomputed whenever the bounds change.
        if (changed) {
            updateCenterLineHeight();
        }
    }

    public void setFrameSizeHeight(int height) {
        timelineView.setFrameSizeHeight(height);
    }

    public void setFullFrameSizeWidth(int width) {
        timelineView.setFullFrameSizeWidth(width);
    }
    public void setMediaController(PlaybackController mediaController) {
        this.mediaController = mediaController;
    }

    public void setOnVideoThumbProgressEventsListener(ProgressEventsListener progressEventsListener) {

    }

    public void setAudioSources(final AudioSourceList audioSourceList) {
        audioListView.setAudioSourceList(audioSourceList);
        // A null or empty list hides the audio row; the center line is then resized because the
        // stacked height has changed.
        if (audioSourceList == null || audioSourceList.isEmpty()) {
            audioListView.setVisibility(GONE);
        } else {
            audioListView.setVisibility(VISIBLE);
        }
        updateCenterLineHeight();
    }

    /**
     * Converts the scroll offset to a time, e.g. scrollX 500 over a 2000 px thumb strip gives
     * 0.25, and 0.25 of 60000 ms gives 15000 ms.
     */
    public final void seekToScrollPosition() {
        int scrollableWidth = timelineView.getTotalThumbsWidth();
        int unsafePos = scrollView.getScrollX();
        // Negative scroll values are clamped to the timeline start.
        int posX = unsafePos < 0 ? 0 : unsafePos;

        float detectedProgress = posX/(float)scrollableWidth;
        long posMs = (int)(detectedProgress * videoDurationMs);
        updateCurrentPosText((int)posMs);
        // Past the end (fraction above 1) the position text still updates, but no seek is issued.
        if (detectedProgress <= 1.0f) {
            // The timeline time is mapped through the video source list before it reaches the
            // controller.
            posMs = mediaSource.mapTimelinePosition(posMs);
            mediaController.seekTo(posMs);
        }

    }

    public final void init(Context context) {
        inflate(getContext(), Layouts.video_audio_progress_view, this);
        timelineView = findViewById(ViewIds.video_timeline_view);
        audioListView = findViewById(ViewIds.audio_list_play_view);
        scrollView = findViewById(ViewIds.video_scroll_view);
        currentPosText = findViewById(ViewIds.video_current_pos_text);
        durationText = findViewById(ViewIds.video_duration_text);
        userScrolling.set(false);
    }

    public VideoAudioProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoAudioProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public VideoAudioProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public void removeAudioChangeListener(AudioChangeListener listener) {
        audioListView.removeListener(listener);
    }

    /**
     * Sets the controller and source list before the listener and the posted runnable can read
     * them.
     */
    public void setSources(final VideoSourceList videoSourceList, final AudioSourceList audioSourceList, PlaybackController mediaController) {
        this.mediaController = mediaController;
        timelineView.setVideoSources(videoSourceList, mediaController);
        mediaSource = videoSourceList;
        videoDurationMs = timelineView.getVideoDurationMs();
        durationText.setText(TimeFormatter.formatTime((int)videoDurationMs));
        scrollView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        scrollView.setOnScrollListener(new ObservableHorizontalScrollView
                .OnScrollListener() {
            @Override
            public void onScrolled(ObservableHorizontalScrollView view, int x, int y, int oldx,
                                   int oldy) {
                userScrolling.set(true);
                // onPlaybackProgress scrolls only while playing, so this check keeps those
                // programmatic scrolls from seeking back to the position playback just reported.
                if (!VideoAudioProgressView.this.mediaController.isPlaying()) {
                    seekToScrollPosition();
                }
            }

            @Override
            public void onScrollStopped(ObservableHorizontalScrollView
                                                view) {
                userScrolling.set(false);
                if (!VideoAudioProgressView.this.mediaController.isPlaying()) {
                    // A final seek at the resting offset, so the paused position matches where
                    // scrolling stopped.
                    seekToScrollPosition();
                }
            }
        });
        // Posted so the scroll view has a measured width, e.g. 1080 px gives a 540 px offset at
        // both ends of the timeline.
        scrollView.post(new Runnable() { // align middle of time line at start
            @Override
            public void run() {
                scrollOffset = scrollView.getMeasuredWidth()/2;
                timelineView.setScrollOffset(scrollOffset);
                timelineView.requestLayout();
                // The audio row gets the same duration, offset, width and px-per-ms as the
                // timeline so its tracks line up under the thumbnails.
                audioListView.setLayoutParams(videoSourceList.getTotalDurationMs(), scrollOffset, timelineView.getMeasuredWidth(), timelineView.getUnitPxWidthPerMs());
                audioListView.setAudioSourceList(audioSourceList);
            }
        });
        if (audioSourceList != null && !audioSourceList.isEmpty()) {
            audioListView.setVisibility(VISIBLE);
        } else {
            audioListView.setVisibility(GONE);
        }
        updateCenterLineHeight();
    }

    /**
     * Only acts while playing, e.g. progress 0.5 on a 2000 px strip scrolls to 1000.
     */
    public void onPlaybackProgress(long posMs, float progress) {
        if (mediaController.isPlaying()) {
            int scrollPos = (int) (timelineView.getTotalThumbsWidth() * progress);
            scrollView.scrollTo(scrollPos, 0);
            // no more than 10 updates per second
            long progressBucket = posMs/100;
            // posMs 1234 and 1299 both fall in bucket 12, so only the first updates the text; 1300
            // starts bucket 13.
            if (lastProgressBucket != progressBucket) {
                currentPosText.setText(TimeFormatter.formatTime(posMs));
                lastProgressBucket = progressBucket;
                DebugLog.debug("VideoAudioProgressView.onProgressChange, playbackPosMs: " + TimeFormatter.formatTime(posMs));
            }
        }
    }

    /**
     * Before measurement both heights are zero, so the line is left alone; otherwise it spans the
     * timeline, plus the audio row when visible, plus 2 dp.
     */
    public final void updateCenterLineHeight() {
        View centerLine = findViewById(ViewIds.video_audio_progress_center_line);
        int h = timelineView.getMeasuredHeight();
        if (audioListView.getVisibility() == VISIBLE) {
            h += audioListView.getMeasuredHeight();
        }
        if (h > 0) {
            h += DisplayUtils.dpToPx(getContext(),2);
            ViewGroup.LayoutParams params = centerLine.getLayoutParams();
            params.height = h;
            centerLine.setLayoutParams(params);
        }
    }

    public final void updateCurrentPosText(final int posMs) {
        // Posted to the text view's queue so the text is set on the UI thread after the current
        // scroll handling.
        currentPosText.post(new Runnable() {
            @Override
            public void run() {
                currentPosText.setText(TimeFormatter.formatTime(posMs));
            }
        });
    }

    public void addAudioChangeListener(AudioChangeListener listener) {
        audioListView.addListener(listener);
    }
}
