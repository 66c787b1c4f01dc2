/*
 * Lets the user set the start and end time of the most recently applied GPU filter by dragging a
 * range seek bar while previewing the video. The next screen index is passed in through the
 * arguments. onActivityCreated fetches the filter, flags it as timing-adjusted and then runs
 * setupViews, which wires the seek bar and the play, previous and next controls. Dragging a thumb
 * only seeks the viewer; releasing it writes the time onto the filter, refreshes the filter editor
 * and seeks 250 ms ahead of that point. Player progress moves the seek bar only between onResume
 * and onPause, when this fragment is registered as a progress listener.
 */
package com.zaldeto;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.Logger;
import com.core.gpu.IGPUImageFilter;
import com.gui.video.landerex.VideoRangeSeekBar;
import com.lormelix.EditorScreen;
import editor.PlayerListener;

public class VideoEditorFilterTimingFragment
        extends AbstractVideoEditorFragment
        implements PlayerListener, VideoRangeSeekBar.EventsListener {

    /**
     * Null when no filter has been applied; every handler that writes filter times checks for null
     * first and otherwise only seeks.
     */
    public IGPUImageFilter filter = null;

    public VideoRangeSeekBar rangeSeekBar;
    public VideoPlayerControlView playerControlView;
    /**
     * Playback-timeline length, set at the end of setupViews; seek bar fractions are multiplied by
     * it to get playback times.
     */
    public long durationMs;

    public static VideoEditorFilterTimingFragment newInstance(final int nextScreenIndex) {
        final VideoEditorFilterTimingFragment fragment = new VideoEditorFilterTimingFragment();
        final Bundle bundle = new Bundle();
        // Read back in setupViews to choose the screen that follows this one.
        bundle.putInt("nextScreen", nextScreenIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Static accessor used by the anonymous control listener in setupViews to read the current
     * filter field.
     */
    public static IGPUImageFilter getFilter(final VideoEditorFilterTimingFragment context) {
        return context.filter;
    }

    //region VideoRangeSeekBar Events

    @Override
    public void onLeftDragStart() {
    }

    @Override
    public void onRightDragStart() {
    }

    @Override
    public void onLeftProgressChanged(float progressPercent) {
        // Fraction to playback time, e.g. durationMs 20000 and progress 0.25 give 5000 ms; it is
        // then mapped onto the source timeline, because the viewer seeks in source time.
        final long playbackTimeMs = (long) (durationMs * progressPercent);
        final long sourceTimeMs = videoEditor.getVideoSource().playbackTimeToSourceTimeMs(playbackTimeMs);
        videoEditor.getVideoViewer().seekTo(sourceTimeMs);
    }

    @Override
    public void onRightProgressChanged(float progressPercent) {
        Logger.verbose("VideoEditorStickerSettingsFragment.onRightProgressChanged: " + progressPercent);
        final long playbackTimeMs = (long) (durationMs * progressPercent);
        final long sourceTimeMs = videoEditor.getVideoSource().playbackTimeToSourceTimeMs(playbackTimeMs);
        videoEditor.getVideoViewer().seekTo(sourceTimeMs);
    }

    @Override
    public void onLeftDragEnd(float progressPercent) {

        // Filter start times are stored in source time, converted the same way as the live seek in
        // onLeftProgressChanged.
        final long playbackTimeMs = (long) (durationMs * progressPercent);
        final long sourceTimeMs = videoEditor.getVideoSource().playbackTimeToSourceTimeMs(playbackTimeMs);

        if (filter != null) {
            filter.setFilterStartTimeMs(sourceTimeMs);

            // Refreshing the filter editor lets the preview reflect the new start immediately.
            videoEditor.getFilterEditor().refresh();
        }

        // Seeks 250 ms before the new boundary so the change is visible as playback crosses it;
        // clamped at zero, e.g. a boundary at 100 ms gives -150, which becomes 0.
        long seekSourceTimeMs = sourceTimeMs - 250L;
        if (seekSourceTimeMs <= 0L)
            seekSourceTimeMs = 0L;

        videoEditor.getVideoViewer().seekTo(seekSourceTimeMs);
    }

    @Override
    public void onRightDragEnd(float progressPercent) {
        final long playbackTimeMs = (long) (durationMs * progressPercent);
        final long sourceTimeMs = videoEditor.getVideoSource().playbackTimeToSourceTimeMs(playbackTimeMs);

        if (filter != null) {
            // Mirrors onLeftDragEnd, but sets the filter's end time.
            filter.setFilterEndTimeMs(sourceTimeMs);
            videoEditor.getFilterEditor().refresh();
        }

        long seekSourceTimeMs = sourceTimeMs - 250L;
        if (seekSourceTimeMs <= 0)
            seekSourceTimeMs = 0L;

        // Same 250 ms lead and zero clamp as the left thumb, so playback resumes just before the
        // new end.
        videoEditor.getVideoViewer().seekTo(seekSourceTimeMs);
    }

    //endregion

    //region Fragment overrides

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // setupViews later looks up its views in this rootView, so it must already be inflated by
        // onActivityCreated.
        rootView = inflater.inflate(LayoutRes.video_editor_filter_timing_fragment, container, false);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Fetched before setupViews so that the next-button handler and the drag-end handlers see
        // the filter being timed.
        filter = videoEditor.getFilterEditor().getLastAppliedFilter();

        if (filter != null) {
            // Marks the filter so that other code can tell its timing has been edited on this
            // screen.
            filter.setTimingAdjusted(true);
        }

        setupViews(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the removal in onPause, so seek bar updates arrive only while the fragment
        // is resumed.
        videoEditor.getVideoViewer().addPlayerProgressListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        videoEditor.getVideoViewer().removePlayerProgressListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.debug("VideoEditorStickerSettingsFragment.onDestroy");
    }

    //endregion

    @Override
    public void onPlayerStateChanged(final boolean playing, long positionMs) {
        // Keeps the play/pause control in step with the viewer, whether the state change came from
        // this screen or elsewhere.
        playerControlView.setPlayerState(playing);
    }

    @Override
    public void onSeekProcessed(long positionMs) {

    }

    @Override
    public void onProgressChange(long sourceTimeMs, float sourceProgress, final long playbackTimeMs, final float playbackProgress) {
        // Uses playback progress rather than source progress, matching the fractions that the seek
        // bar's drag handlers multiply by durationMs.
        rangeSeekBar.setProgress(playbackProgress);
        Logger.verbose("VideoEditorStickerSettingsFragment.onProgressChange: " + playbackProgress);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onTrackChanged(int trackIndex) {

    }

    @Override
    public void applyFragment() {
        super.applyFragment();
    }

    @Override
    public void cancelFragment() {
        super.cancelFragment();
    }

    public final void setupViews(final Bundle savedInstanceState) {

        // The arguments set in newInstance survive recreation; the saved state does not hold them.
        final Bundle bundle = getArguments();
        // Defaults to the SCREEN_NONE ordinal when no index was stored; EditorScreen.fromIndex
        // maps the stored int back to a screen.
        final int nextScreenIndex = bundle.getInt("nextScreen", EditorScreen.SCREEN_NONE.ordinal());
        final EditorScreen nextEditorScreen = EditorScreen.fromIndex(nextScreenIndex);
        videoEditor.setNextScreen(nextEditorScreen);
        // Registers this screen as current while the chosen next screen is remembered for later.
        videoEditor.setCurrentScreen(EditorScreen.SCREEN_FILTER_TIMING);

        rangeSeekBar = rootView.findViewById(ViewIds.stickerSettingsVideoRangeBar);
        // Drag callbacks go to this fragment's VideoRangeSeekBar.EventsListener methods.
        rangeSeekBar.setEventsListener(this);

        playerControlView = rootView.findViewById(ViewIds.videoEditorPlayerControlView);
        playerControlView.setOnVideoPlayerControlEventsListener(new VideoPlayerControlView.ControlEventsListener() {
            @Override
            public void onPreviousClick() {
                // Previous always jumps to the very start of the source.
                videoEditor.getVideoViewer().seekTo(0L);
            }

            @Override
            public void onNextClick() {
                final IGPUImageFilter filter = getFilter(VideoEditorFilterTimingFragment.this);
                if (filter == null)
                    return;

                final long currentSourceTimeMs = videoEditor.getVideoViewer().getCurrentPlayerPosMs();
                // Converts the viewer's source position to playback time so that it can be
                // compared with the filter's start time.
                final long sourcePosMs = videoEditor.getVideoSource().sourceTimeToPlaybackTimeMs(currentSourceTimeMs);

                // Next jumps to just before the filter start when the position is still ahead of
                // it, and otherwise to just before the filter end; e.g. a filter start of 4000 and
                // a position of 1000 lead to a seek to the source time of 4000, minus 250.
                if (sourcePosMs < filter.getFilterStartTimeMs()) {
                    final long filterStartPosUs = (long) filter.getFilterStartTimeMs();
                    final long filterStartSourceUs = videoEditor.getVideoSource().playbackTimeToSourceTimeMs(filterStartPosUs);
                    long jumpTimeMs = filterStartSourceUs - 250L;
                    // Clamped so that a filter starting within the first 250 ms seeks to 0 instead
                    // of a negative time.
                    if (jumpTimeMs <= 0L)
                        jumpTimeMs = 0L;
                    videoEditor.getVideoViewer().seekTo(jumpTimeMs);
                } else {
                    // A local copy of the source duration that shadows the durationMs field; it
                    // serves as the end point when the filter has no explicit end.
                    final long durationMs = videoEditor.getVideoSource().getDurationMs();

                    // An end time of Float.MAX_VALUE means the filter lasts until the end of the video.
                    final long filterEndSourceUs = (filter.getFilterEndTimeMs() < Float.MAX_VALUE)
                            ? videoEditor.getVideoSource().playbackTimeToSourceTimeMs((long) filter.getFilterEndTimeMs())
                            : durationMs;
                    final long jumpTimeMs = filterEndSourceUs - 250L;
                    videoEditor.getVideoViewer().seekTo(jumpTimeMs);
                }
            }

            @Override
            public void onPlayPauseClick() {
                // Toggles playback according to the viewer's current state.
                if (videoEditor.getVideoViewer().isPlaying()) {
                    videoEditor.getVideoViewer().pause();
                } else {
                    videoEditor.getVideoViewer().resume();
                }
            }
        });

        // Set after the listeners are attached; drag fractions received before this line would be
        // multiplied by the default value of 0.
        durationMs = videoEditor.getVideoSource().getPlaybackDurationMs();
        rangeSeekBar.setVideoSource(videoEditor.getVideoSource());
        // Syncs the control with the viewer, since no state-change callback may arrive before the
        // first toggle.
        playerControlView.setPlayerState(videoEditor.getVideoViewer().isPlaying());
    }
}
