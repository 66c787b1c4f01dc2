/*
 * Shows the editor's video in a GL player view and drives the player that the editor's player
 * manager supplies, with trimming, volume, fill mode and a crop overlay layered on top.
 * onCreateView inflates the binding and wires the sticker and button handlers, then
 * onActivityCreated runs initEditor and then initView, which fetches the player, hands it to the
 * view and registers the listeners. Between onResume and onPause a runnable on the main looper
 * polls the player position every 100 ms and enforces the trim end. Player events arrive through
 * the inner PlayerListener and are passed on to every registered editor.PlayerListener, mostly by
 * posting to mainHandler. videoStartTimeMs and videoEndTimeMs use Long.MIN_VALUE and
 * Long.MAX_VALUE to mean that no trim is set.
 */
package com.zaldeto;

import android.content.Context;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import effects.AudioEffectSupport;
import app.core.CrashReporter;
import app.core.Logger;
import app.gl.ResizeMode;
import app.player2.PlaybackState;
import app.player2.VideoPlayer;
import app.util.GestureExclusionUtils;
import app.videoeditor.binding.ViewerFragmentBinding;
import androidx.core.view.GestureDetectorCompat;

import com.core.Resolution;
import com.core.media.audio.effect.LoudnessEffectWrapper;
import com.core.media.common.data.OutputCanvasSettings;
import com.core.media.common.data.SourceCanvasSettings;
import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.IVideoSource;
import com.solreno.NortaRexEditor;
import com.solreno.gpuimage.GPUImageFilterGroup;
import com.lormelix.ICanvasManager;
import com.evlalor.ISticker;
import com.evlalor.StickerOperationListener;
import com.pribelio.IVideoEditor;

import editor.EditableCropViewer;
import editor.VideoSourceListener;
import editor.VideoViewer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoViewerFragment extends Fragment implements NortaRexEditor.EditorUpdateListener, VideoViewer, editor.PlayerListener,
        VideoSourceListener, ICanvasManager.CanvasSettingsChangeListener {

    /**
     * Index 0 holds an empty entry, so the four state names sit at indexes 1 through 4.
     */
    public static final String[] playbackStateNames = new String[]{"", "STATE_IDLE", "STATE_BUFFERING", "STATE_READY", "STATE_ENDED"};

    public ViewerFragmentBinding binding;

    /**
     * Delay between two position polls, used for the first post and for every repost of
     * progressRunnable.
     */
    public final int updateIntervalMs = 100;
    public IVideoEditor videoEditor = null;
    public VideoPlayer player;
    /**
     * Both handlers run on the main looper but are kept apart: detachPlayer clears every pending
     * listener notification on mainHandler, and that leaves the polling runnable on
     * progressHandler untouched.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Handler progressHandler = new Handler(Looper.getMainLooper());
    // Volume emulation
    public LoudnessEffectWrapper loudnessEffect = null;
    /**
     * A new instance is built on each enableProgressListening call; disableProgressListening
     * removes whichever instance is stored here at the time.
     */
    public Runnable progressRunnable = null;
    /**
     * Long.MIN_VALUE means no trim start. resume and togglePlaybackState map it to position 0, and
     * reconfigurePlayer skips the seek for it.
     */
    public long videoStartTimeMs = Long.MIN_VALUE;
    /**
     * Long.MAX_VALUE means no trim end, so the poll never stops playback on its own;
     * onVideoSourceUpdated restores both sentinels.
     */
    public long videoEndTimeMs = Long.MAX_VALUE;
    /**
     * Position seen by the last poll; resetting it to Long.MIN_VALUE makes the next poll report
     * even if the player has not moved.
     */
    public long lastPositionMs = Long.MIN_VALUE;
    /**
     * Copy-on-write lets a listener add or remove listeners while a notification loop is
     * iterating, without a ConcurrentModificationException.
     */
    public final List<editor.PlayerListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * One instance is kept so that detachPlayer can remove exactly the object that initView and
     * reconfigurePlayer added.
     */
    public final app.player2.PlayerListener playerListener = new PlayerListener();
    public ILinkedVideoSource videoSource = null;
    public OverlayCropManager cropViewer;
    public boolean playbackEnabled = true;
    public GestureDetectorCompat gestureDetector;
    /**
     * Counts the reconfigure attempts made by PlayerListener.onMessage, which stops retrying at 3.
     */
    public int errorRetryCount = 0;
    public boolean isHidden = false; // true while the player UI is hidden
    public StickerOperationListener stickerListener = null;
    /**
     * State last passed to onStateChanged; it is updated at the end of that method, so a
     * comparison there sees the previous state.
     */
    public PlaybackState playbackState = PlaybackState.STATE_IDLE;


    /**
     * Arguments are set to an empty Bundle; no argument is read anywhere in this fragment.
     */
    public static VideoViewerFragment newInstance() {
        VideoViewerFragment fragment = new VideoViewerFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Hides the button only when the editor configuration disables it and never shows it here;
     * reset makes it visible again. This needs videoEditor to be set already.
     */
    public final void updateAdjustButtonVisibility() {
        if (videoEditor.getEditorConfiguration().getEditorViewerConfig().isAdjustVideoSizeButtonEnabled() == false) {
            binding.adjustVideoSizeButton.setVisibility(View.GONE);
        }
    }

    // ************************************************************************
    // Public
    // ************************************************************************

    @Override
    public void removeWatermark() {
        // initView and reset show the container again when shouldShowWatermark returns true.
        binding.watermark.watermarkContainer.setVisibility(View.GONE);
    }

    /**
     * The previous enhancer is released before a new one is attached to the session. If anything
     * throws, for example the LoudnessEnhancer constructor, the error is logged and reported and
     * loudnessEffect stays null, so the volume methods skip the gain steps.
     */
    public final void createVolumeEffect(int audioSessionID) {
        Logger.debug("VideoEditorViewerFragment.createVolumeEffect, audioSessionID: " + audioSessionID);
        try {
            if (loudnessEffect != null) {
                loudnessEffect.release();
                loudnessEffect = null;
            }
            loudnessEffect = new LoudnessEffectWrapper(new LoudnessEnhancer(audioSessionID));
        } catch (Throwable e) {
            Logger.error(e.toString());
            CrashReporter.reportException(e);
        }
    }

    /**
     * Saving state stops position polling, and beforeStateRestore starts it again, so the two
     * calls are expected to come in pairs.
     */
    @Override
    public void afterStateSave() {
        disableProgressListening();
    }

    @Override
    public void beforeStateRestore() {
        enableProgressListening();
    }

    /**
     * Clearing lastPositionMs makes the first poll after enableProgressListening always report
     * progress, even when the position did not change meanwhile.
     */
    public void disableProgressListening() {
        Logger.debug("VideoEditorViewerFragment.disableProgressListening");
        progressHandler.removeCallbacks(progressRunnable);
        lastPositionMs = Long.MIN_VALUE;
    }

    /**
     * The start is stored even without a player; reconfigurePlayer seeks to it later, but only
     * when it is above 0.
     */
    @Override
    public void setVideoStartTimeMs(long videoStartTimeMs) {
        Logger.debug("VideoEditorViewerFragment.setVideoStartTimeMs: " + videoStartTimeMs);
        this.videoStartTimeMs = videoStartTimeMs;
        if (this.player != null) {
            seekTo(videoStartTimeMs);
        }
    }

    /**
     * Each tick reads the player position, reports progress or stops at the trim end, and then
     * reposts itself, so the loop runs until disableProgressListening removes it.
     */
    public void enableProgressListening() {
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                // While there is no player, for example between detachPlayer and
                // reconfigurePlayer, the loop keeps waiting instead of ending.
                if (player == null) {
                    progressHandler.postDelayed(progressRunnable, updateIntervalMs);
                    return;
                }

                long currentSourcePosition = player.getPositionMs();

                // An unchanged position, as while paused, sends no progress notification; the loop
                // only reposts itself.
                if (currentSourcePosition == lastPositionMs) {
                    progressHandler.postDelayed(progressRunnable, updateIntervalMs);
                    return;
                }

                long trimPlaybackEnd = videoEndTimeMs;

                // stop the playback once the trim end is reached
                if (trimPlaybackEnd != Long.MAX_VALUE && currentSourcePosition >= trimPlaybackEnd) {
                    // The reported position is clamped so that lastPositionMs records the trim
                    // end; on this tick the player seeks back to the end, pauses and signals
                    // completion, and no progress callback is sent.
                    currentSourcePosition = trimPlaybackEnd;
                    seekTo(videoEndTimeMs);
                    player.pause();
                    onComplete();
                } else {
                    // Source progress spans the whole source duration: at 2500 ms of a 10000 ms
                    // source it is 0.25. Playback progress goes through the source's playback-time
                    // mapping and, unlike source progress, is not clamped.
                    long videoDurationMs = videoSource.getDurationMs();

                    long currentPlaybackPositionMs = videoSource.sourceTimeToPlaybackTimeMs(currentSourcePosition);
                    float playbackProgress = ((float) currentPlaybackPositionMs) / videoSource.getPlaybackDurationMs();

                    float sourceProgress = computeProgressFraction(currentSourcePosition, 0, videoDurationMs);

                    onProgressChange(currentSourcePosition, sourceProgress, currentPlaybackPositionMs, playbackProgress);
                }
                // Stored after either branch so that the next tick can detect an unchanged
                // position.
                lastPositionMs = currentSourcePosition;
                progressHandler.postDelayed(progressRunnable, updateIntervalMs);
            }
        };
        progressHandler.postDelayed(progressRunnable, updateIntervalMs);
    }

    // fraction of the position within the range, clamped to [0, 1]
    public final float computeProgressFraction(long position, long rangeStart, long rangeEnd) {
        float progress = ((float) (position - rangeStart)) / (((float) rangeEnd) - rangeStart);
        if (progress < 0.0f) {
            progress = 0.0f;
        }
        if (progress > 1.0f) {
            progress = 1.0f;
        }
        return progress;
    }

    /**
     * Returns the resolution of the video source together with its rotation.
     *
     * @param source IVideoSource
     * @return Resolution
     **/
    public final Resolution toResolution(IVideoSource source) {
        Size videoResolution = source.getResolution();
        return new Resolution(source.getRotation(),
                videoResolution.getWidth(),
                videoResolution.getHeight());
    }

    // ************************************************************************
    // Private
    // ************************************************************************

    public final void initEditor() {
        // A second call does nothing once an editor is set, so initEditor only runs its setup once
        // per view lifetime; onDestroyView clears the editor.
        if (videoEditor != null) {
            return;
        }

        // Without an activity the editor stays null; initView, which onActivityCreated calls next,
        // needs it to be set.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            Logger.warn("VideoEditorViewerFragment.initEditor activity is null!");
            return;
        }

        // The hosting activity must implement EditableCropViewer, or this cast throws
        // ClassCastException.
        videoEditor = ((EditableCropViewer) activity).getVideoEditor();

        if (videoEditor != null) {
            // onDestroyView undoes the attach and the canvas listener registration made here.
            videoEditor.attachVideoViewer(this);

            videoEditor.enableBrushEditor();
            videoEditor.enableStickerEditor();
            videoEditor.enableTextEditor();

            videoEditor.getCanvasManager().addCanvasSettingsChangeListener(this);
            // Caches the editor's source list; onVideoSourceUpdated replaces it later.
            videoSource = videoEditor.getVideoSource();
        } else {
            Logger.error("VideoEditorViewerFragment.onAttach, videoEditor is null!");
        }
    }

    // setup UI
    public final void initView() {
        // The sticker view and crop viewer are handed to the editor first, and then the player is
        // obtained and bound to the GL view.
        Logger.debug("VideoEditorViewerFragment.initView");

        // editors use views

        videoEditor.setStickerView(binding.stickerView);

        cropViewer = new OverlayCropManager(this.getContext(), binding.playerView.getOverlayFrameLayout());
        videoEditor.setVideoCropViewer(cropViewer);

        updateAdjustButtonVisibility();

        // setup video playerView
        setUpExoPlayer();
        // setUpExoPlayer must run before this call because it sets the player that is passed to
        // the view. This call also reads videoSource.get(0), so the source needs at least one
        // entry here, despite the isEmpty check further down.
        setUpGlPlayerView();

        // detachPlayer removes this listener again when the player is swapped or the view is
        // destroyed.
        player.addListener(this.playerListener);

        OutputCanvasSettings canvasSettings = videoEditor.getCanvasManager().getOutputCanvasSettings();
        binding.playerView.setOutputCanvasSettings(canvasSettings);

        if (videoSource.isEmpty() == false) {
            IVideoSource firstVideoSource = videoSource.get(0);
            binding.playerView.setSourceCanvasSettings(firstVideoSource.getSourceCanvasSettings());
        }

        videoEditor.addOnVideoSourceUpdateListener(this);

        // The click handlers are attached only when the watermark is shown; both route to
        // onGoProClicked.
        if (shouldShowWatermark()) {
            binding.watermark.watermarkContainer.setVisibility(View.VISIBLE);
            binding.watermark.watermarkImage.setOnClickListener(this::onGoProClicked);
            binding.watermark.watermarkClickText.setOnClickListener(this::onGoProClicked);
        }

        // This runs after the player is set; updateFillModeIcon returns early without a player, so
        // the call in onCreateView changes nothing.
        updateFillModeIcon();
    }

    /**
     * Applies the volume and speed of the source the player is on now. The gain is 2000 times
     * log10 of the volume, so 1.5 gives 352, and a volume of 0 gives -Infinity, which the int cast
     * turns into Integer.MIN_VALUE.
     */
    @Override
    public void refreshVideoPlaybackSettings() {
        if (player == null) {
            return;
        }
        int sourceIndex = player.getCurrentIndex();
        // An index past the end of the source list leaves the player settings as they are.
        if (sourceIndex < videoSource.size()) {
            IVideoSource videoSource = this.videoSource.get(sourceIndex);
            if (loudnessEffect != null) {
                int gainValue = (int) (Math.log10(videoSource.getVolume()) * 2000);
                loudnessEffect.setTargetGain(gainValue);
            }
            if (videoSource.getVolume() > 1.0f) {
                if (loudnessEffect != null) {
                    loudnessEffect.setEnabled(true);
                }
                // cap the volume at 100% at least
                player.setVolume(1.0f);
            } else {
                if (loudnessEffect != null) {
                    loudnessEffect.setEnabled(false);
                }
                player.setVolume(videoSource.getVolume());
            }
            player.setPlaybackSpeed(videoSource.getPlaybackSpeed());
        }
    }

    // ************************************************************************
    // Listeners
    // ************************************************************************

    public final void notifyComplete() {
        // The loop is posted to the main looper, so listeners run there whatever thread reports
        // completion; detachPlayer drops the post if it has not run yet.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (editor.PlayerListener listener : listeners) {
                    listener.onComplete();
                }
            }
        });
    }

    /**
     * The position is read at call time, before the post, so listeners receive the position of the
     * moment the state changed. Nothing is sent while there is no player.
     */
    public final void notifyPlayerStateChanged(final boolean playing) {
        if (player != null) {
            long playerCurrentPosition = getCurrentPlayerPosMs();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (editor.PlayerListener listener : listeners) {
                        listener.onPlayerStateChanged(playing, playerCurrentPosition);
                    }
                }
            });
        }
    }

    /**
     * The end is always stored, but a seek happens only with a player: it goes 500 ms before the
     * end, so an end of 8000 seeks to 7500, and an end of 300 is clamped to 0.
     */
    @Override
    public void setVideoEndTimeMs(long videoEndTimeMs) {
        Logger.debug("VideoEditorViewerFragment.setVideoEndTimeMs: " + videoEndTimeMs);
        this.videoEndTimeMs = videoEndTimeMs;

        long position = videoEndTimeMs;
        if (player != null) {
            position = videoEndTimeMs - 500;
            if (position < 0) {
                position = 0;
            }
        }
        if (player != null) {
            seekTo(position);
        }
    }

    /**
     * Unlike the other notify methods this one calls listeners directly; it is reached from the
     * polling runnable, which already runs on the main looper.
     */
    public final void notifyProgress(long position, float progress, long playbackPositionMs, float playbackProgress) {
        for (editor.PlayerListener listener : listeners) {
            listener.onProgressChange(position, progress, playbackPositionMs, playbackProgress);
        }
    }

    /**
     * Posted like the other notifications, so a seek issued from a listener callback is reported
     * after the current loop finishes.
     */
    public final void notifySeekProcessed(final long position) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (editor.PlayerListener listener : listeners) {
                    listener.onSeekProcessed(position);
                }
            }
        });
    }

    /**
     * Called from PlayerListener.onIndexChanged only for indexes inside the source list.
     */
    public final void notifyTrackChanged(final int trackIndex) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (editor.PlayerListener listener : listeners) {
                    listener.onTrackChanged(trackIndex);
                }
            }
        });
    }

    // ************************************************************************
    // VideoViewer
    // ************************************************************************

    @Override
    public void setPlayerVolume(float volume) {
        // Without a player the volume is dropped; it is not stored for a later player.
        if (player == null) {
            return;
        }
        if (loudnessEffect != null) {
            // This uses the same linear-to-log mapping as refreshVideoPlaybackSettings: 2.0 gives
            // about 602 and 1.0 gives 0. Amplification above 1.0 relies on the loudness effect.
            // Above 1.0 the player's volume is set to 1.0, with or without the effect.
            int gainValue = (int) (Math.log10(volume) * 2000);
            loudnessEffect.setTargetGain(gainValue);
        }
        if (volume > 1.0f) {
            if (loudnessEffect != null) {
                loudnessEffect.setEnabled(true);
            }
            // cap the volume at 100% at least
            player.setVolume(1.0f);
        } else {
            if (loudnessEffect != null) {
                loudnessEffect.setEnabled(false);
            }
            player.setVolume(volume);
        }
    }

    @Override
    public boolean isReady() {
        // Reports not ready in every case, whatever the player state is.
        return false;
    }

    @Override
    public long getCurrentPlayerPosMs() {
        // Callers get 0 while no player is attached.
        if (player != null) {
            return player.getPositionMs();
        }
        return 0;
    }

    // reinitialize player, binder, listeners, refs
    public final void reconfigurePlayer() {
        // The old player is detached before the new one is fetched, which removes the listener and
        // clears queued notifications. The loudness effect is released so that setUpExoPlayer can
        // attach a new one to the new audio session. The view is then rebound, the first source's
        // resolution and canvas are restored, the transition layers are reapplied, and playback
        // resumes.
        Logger.debug("VideoEditorViewerFragment.reconfigurePlayer");

        binding.playerView.pause();
        detachPlayer();

        if (loudnessEffect != null) {
            loudnessEffect.release();
            loudnessEffect = null;
        }

        setUpExoPlayer();
        binding.playerView.setPlayer(player, videoEditor.getPlayerManager().getRenderer());

        player.addListener(playerListener);
        binding.playerView.requestFocus();
        binding.playerView.resume();

        // With an empty source list the view keeps its previous input resolution and source canvas
        // settings.
        if (videoSource.isEmpty() == false) {
            IVideoSource source = videoSource.get(0);
            Resolution resolution = toResolution(source);
            binding.playerView.setInputResolution(resolution);
            binding.playerView.setSourceCanvasSettings(source.getSourceCanvasSettings());
        }

        OutputCanvasSettings canvasSettings = videoEditor.getCanvasManager().getOutputCanvasSettings();
        binding.playerView.setOutputCanvasSettings(canvasSettings);

        videoEditor.getPlayerManager().getRenderer().setLayers(videoEditor.getTransitionFiltersEditor().getTransitionList());

        // Both the Long.MIN_VALUE sentinel and a start of 0 skip the seek, so playback continues
        // wherever the new player is.
        if (videoStartTimeMs > 0) {
            seekTo(videoStartTimeMs);
        }

        player.resume();
    }

    /**
     * Only the GL view is released here; the player reference is cleared separately by
     * detachPlayer.
     */
    public final void releasePlayerView() {
        Logger.debug("VideoEditorViewerFragment.releasePlayerView");
        binding.playerView.release();
        binding.playerView.pause();
    }

    /**
     * Binds the player and renderer to the view and picks the scale mode from the first source.
     * The unrotated width and height are compared: 1920x1080 fits width, while 1080x1920 or a
     * square source fits height.
     */
    public final void setUpGlPlayerView() {
        Logger.debug("VideoEditorViewerFragment.setUoGlPlayerView");
        binding.playerView.setPlayer(player, videoEditor.getPlayerManager().getRenderer());
        Resolution resolution = toResolution(videoSource.get(0));
        binding.playerView.setInputResolution(resolution);
        if (resolution.width() > resolution.height()) {
            binding.playerView.setPlayerScaleType(ResizeMode.RESIZE_FIT_WIDTH);
        } else {
            binding.playerView.setPlayerScaleType(ResizeMode.RESIZE_FIT_HEIGHT);
        }
        binding.playerView.setGPUImageFilter(videoEditor.getFilterEditor().getCurrentFilters());
        binding.playerView.requestFocus();
        binding.playerView.resume();

        // gesture detection: toggle playback on ACTION_UP / ACTION_POINTER_UP
        binding.playerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getAction() is compared whole, so a pointer-up whose action carries a pointer
                // index in the high bits does not match.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_POINTER_UP) {
                    togglePlaybackState();
                }
                return false;
            }
        });
    }

    /**
     * The player comes from the editor's player manager and is not created here. The loudness
     * effect is attached only when the device reports support for the enhancer, otherwise
     * loudnessEffect keeps its current value.
     */
    public final void setUpExoPlayer() {
        Logger.debug("VideoEditorViewerFragment.setUpExoPlayer");

        player = videoEditor.getPlayerManager().getPlayer();
        player.setSource(videoSource);

        if (AudioEffectSupport.isEffectSupported(AudioEffect.EFFECT_TYPE_LOUDNESS_ENHANCER)) {
            createVolumeEffect(player.getAudioSessionId());
        } else {
            Logger.warn("VideoEditorViewerFragment.setUpExoPlayer, LoudnessEffect is not supported!");
        }
    }

    // cleanup
    @Override
    public void detachPlayer() {
        // Unbinds the surface and listener, drops every pending mainHandler post (including queued
        // notifications) and forgets the player. The polling runnable keeps running and waits
        // while player is null.
        Logger.debug("VideoEditorViewerFragment.releasePlayer");
        if (player != null) {
            player.clearVideoSurface();
            player.removeListener(playerListener);
            mainHandler.removeCallbacksAndMessages(null);
            player = null;
        }
    }

    /**
     * Playback restarts from the trim start when the player has ended or sits at or past the trim
     * end: with an end of 5000 and a position of 5000 it seeks to the start, or to 0 when no start
     * is set.
     */
    @Override
    public void resume() {
        Logger.debug("VideoEditorViewerFragment.resume");
        if (player != null) {
            if (player.getPlaybackState() == PlaybackState.STATE_ENDED || (videoEndTimeMs != Long.MAX_VALUE && getCurrentPlayerPosMs() >= videoEndTimeMs)) {
                seekTo(videoStartTimeMs == Long.MIN_VALUE ? 0 : videoStartTimeMs);
            }
            player.resume();
        }
    }

    public boolean shouldShowWatermark() {
        // The watermark appears only when ads configuration enables it and the user is not
        // premium.
        return (videoEditor.getEditorConfiguration().getAdsConfiguration().isWatermarkEnabled() && videoEditor.isPremiumUser() == false);
    }

    @Override
    public void reset() {
        // Undoes clearFilters: the crop overlay goes away, the hidden flag is cleared, and the
        // watermark (if allowed), the resize button and sticker editing come back.
        cropViewer.removeCropOverlay();
        isHidden = false;

        if (shouldShowWatermark()) {
            binding.watermark.watermarkContainer.setVisibility(View.VISIBLE);
        }

        binding.adjustVideoSizeButton.setVisibility(View.VISIBLE);

        binding.stickerView.setEditingEnabled(true);
    }

    public final void toggleCurrentVideoFillMode() {
        Logger.debug("VideoEditorViewerFragment.toggleCurrentVideoFillMode");
        // Without a player the first source is used; the click handler calls updateFillModeIcon
        // right after this.
        int sourceIndex = player != null ? player.getCurrentIndex() : 0;
        if (sourceIndex >= 0 && sourceIndex < videoSource.size()) {
            IVideoSource currentVideoSource = this.videoSource.get(sourceIndex);
            videoEditor.getCanvasManager().toggleFillMode(currentVideoSource);
        }
    }

    @Override
    public void setVideoPlaybackEnabled(boolean playbackEnabled) {
        Logger.debug("VideoEditorViewerFragment.setVideoPlaybackEnabled: " + playbackEnabled);
        this.playbackEnabled = playbackEnabled;
        if (playbackEnabled == false) {
            pause();
        }
    }

    @Override
    public void clearFilters() {
        // This method sets the hidden state used while cropping: the watermark and resize button
        // are hidden, the crop overlay is shown and sticker editing is switched off. reset undoes
        // these steps.
        isHidden = true;

        // hide watermark and panels
        binding.watermark.watermarkContainer.setVisibility(View.GONE);

        binding.adjustVideoSizeButton.setVisibility(View.GONE);

        // add crop overlay
        cropViewer.addCropOverlay();

        binding.stickerView.setEditingEnabled(false);
    }

    @Override
    public ILinkedVideoSource getVideoSource() {
        return videoSource;
    }

    /**
     * The checks run in order: no player, playback disabled, idle player, which is rebuilt and
     * resumed by reconfigurePlayer, ended or past the trim end, which restarts from the trim
     * start, and otherwise a plain pause or resume.
     */
    public final void togglePlaybackState() {
        if (player == null) {
            Logger.error("VideoEditorViewerFragment.togglePlayerState: player == null");
            return;
        }

        if (playbackEnabled == false) {
            Logger.warn("VideoEditorViewerFragment.togglePlayerState: playback disabled!");
            return;
        }

        if (player.getPlaybackState() == PlaybackState.STATE_IDLE) {
            reconfigurePlayer();
            return;
        }

        if (player.getPlaybackState() == PlaybackState.STATE_ENDED || (videoEndTimeMs != Long.MAX_VALUE && getCurrentPlayerPosMs() >= videoEndTimeMs)) {
            seekTo(videoStartTimeMs == Long.MIN_VALUE ? 0 : videoStartTimeMs);
            player.resume();
            return;
        }

        if (player.isPlaying()) {
            player.pause();
        } else {
            player.resume();
        }
    }

    public final void updateFillModeIcon() {
        // Shows the collapse icon while the current source uses preserve-aspect-crop and the
        // expand icon otherwise. An index outside the list falls back to the first source's
        // settings.
        if (player == null) {
            return;
        }

        if (videoSource == null) {
            return;
        }

        int sourceIndex = player != null ? player.getCurrentIndex() : 0;

        if ((sourceIndex >= 0 && sourceIndex < videoSource.size()
                ? videoSource.get(sourceIndex).getSourceCanvasSettings()
                : videoSource.get(0).getSourceCanvasSettings()).getFillMode() == SourceCanvasSettings.FILLMODE_PRESERVE_ASPECT_CROP) {
            binding.adjustVideoSizeButton.setImageResource(DrawableResources.ic_arrow_collapse);
        } else {
            binding.adjustVideoSizeButton.setImageResource(DrawableResources.ic_arrow_expand);
        }
    }

    @Override
    public boolean isPlaying() {
        return player == null ? false : player.isPlaying();
    }

    @Override
    public void removePlayerProgressListener(editor.PlayerListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void addPlayerProgressListener(editor.PlayerListener listener) {
        // A listener already registered is not added twice, so each one is notified once per
        // event.
        if (listeners.contains(listener) == false) {
            listeners.add(listener);
        }
    }

    // ************************************************************************
    // PANEL INTERFACE
    // ************************************************************************

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // onCreateView has already built the binding by now, which initView needs; initEditor must
        // set videoEditor first.
        super.onActivityCreated(savedInstanceState);
        Logger.debug("VideoEditorViewerFragment.onActivityCreated");
        initEditor();
        initView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Logger.debug("VideoEditorViewerFragment.onAttach");
    }

    @Override
    public void onComplete() {
        Logger.debug("VideoEditorViewerFragment.onComplete: ");
        notifyComplete();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ViewerFragmentBinding.inflate(inflater, container, false);

        // Taps passed to this detector toggle playback; every other gesture returns false and is
        // left unhandled.
        this.gestureDetector = new GestureDetectorCompat(this.getContext(), new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                 return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                togglePlaybackState();
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
               return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });

        // Returning false leaves sticker touches to the sticker view's own handling.
        binding.stickerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });

        // A listener from an earlier onCreateView call is removed before a new one is created.
        if (stickerListener != null) {
            binding.stickerView.removeOperationListener(stickerListener);
        }
        stickerListener = new StickerOperationListener() {
            @Override
            public void onCurrentStickerChanged(ISticker sticker) {

            }

            @Override
            public void onStickerMoved(ISticker sticker) {

            }

            @Override
            public void onStickerLongPressed(ISticker sticker) {

            }

            @Override
            public void onStickerResized(ISticker sticker) {

            }

            @Override
            public void onStickerRotated(ISticker sticker) {

            }

            @Override
            public void onStickerTapped(ISticker sticker) {

            }

            @Override
            public void onSelectionCleared() {
                // Clearing the sticker selection, for example with a tap on an empty area, toggles
                // playback.
                togglePlaybackState();
            }
        };

        binding.stickerView.addOperationListener(stickerListener);
        updateFillModeIcon();
        // Toggling changes the source's canvas fill mode in the canvas manager, and the icon is
        // then read back from the updated settings.
        binding.adjustVideoSizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleCurrentVideoFillMode();
                updateFillModeIcon();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.debug("VideoEditorViewerFragment.onDestroy");
    }

    @Override
    public void onDestroyView() {
        // The viewer is detached from the editor and the view and player are released before the
        // editor reference is cleared. Glide's memory cache is also cleared. Because videoEditor
        // ends up null, initEditor fetches it again on the next onActivityCreated.
        Logger.debug("VideoEditorViewerFragment.onDestroyView");

        binding.stickerView.setOnTouchListener(null);
        binding.stickerView.removeOperationListener(stickerListener);

        videoEditor.detachVideoViewer(this);
        releasePlayerView();
        detachPlayer();
        com.bumptech.glide.Glide.get(requireContext()).clearMemory();
        videoEditor.removeOnVideoSourceUpdateListener(this);
        videoEditor.getCanvasManager().removeCanvasSettingsChangeListener(this);
        videoEditor = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Logger.debug("VideoEditorViewerFragment.onDetach");
    }

    @Override
    public void onEditorUpdate(int updateId, int updateCommand) {
        // Nothing to do here
    }

    @Override
    public void onOutputCanvasSettingsChanged(OutputCanvasSettings outputCanvasSettings) {
        Logger.debug("VideoEditorViewerFragment.onOutputCanvasSettingsChanged");
        binding.playerView.setOutputCanvasSettings(outputCanvasSettings);
    }

    @Override
    public void onPause() {
        // Pausing and stopping the poll here pairs with onResume, which restarts polling without
        // resuming playback.
        Logger.debug("VideoEditorViewerFragment.onPause");
        super.onPause();
        pause();
        disableProgressListening();
    }

    @Override
    public void onPlayerStateChanged(boolean isPlaying, long playerPositionMs) {
        // The position passed in is not used; notifyPlayerStateChanged reads the player position
        // again.
        notifyPlayerStateChanged(isPlaying);
    }

    @Override
    public void onProgressChange(long position, float progress, long playbackPositionMs, float playbackProgress) {
        notifyProgress(position, progress, playbackPositionMs, playbackProgress);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws stickers and restarts the 100 ms polling loop that onPause stopped.
        binding.stickerView.invalidate();
        enableProgressListening();
    }

    @Override
    public void onSeekProcessed(long position) {
        notifySeekProcessed(position);
    }

    @Override
    public void onSourceCanvasSettingsChanged(IVideoSource videoSource) {
        Logger.debug("VideoEditorViewerFragment.onSourceCanvasSettingsChanged");
        // Applied to the view whichever source changed, not only the one now playing.
        binding.playerView.setSourceCanvasSettings(videoSource.getSourceCanvasSettings());
    }

    @Override
    public void onStart() {
        super.onStart();
        // After onDestroyView or an earlier detach there is no player, so a new one is set up
        // first; reconfigurePlayer already resumes, and the next line resumes again.
        if (player == null) {
            reconfigurePlayer();
        }
        player.resume();
        Logger.debug("VideoEditorViewerFragment.onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.debug("VideoEditorViewerFragment.onStop");
    }

    @Override
    public void onTrackChanged(int currentTrackIndex) {
        // not used
    }

    // Updates the video source and restarts playback
    @Override
    public void onVideoSourceUpdated(ILinkedVideoSource video) {
        // The trim values are reset before reconfigurePlayer so that the new player does not seek
        // to the old source's start.
        Logger.debug("VideoEditorViewerFragment.onVideoSourceUpdated");
        videoSource = video;

        // reset trim values
        videoStartTimeMs = Long.MIN_VALUE;
        videoEndTimeMs = Long.MAX_VALUE;

        reconfigurePlayer();

        player.resume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GestureExclusionUtils.setGestureExclusion(view, true, true, true, true, 0.125f, 0.125f);
    }

    @Override
    public void pause() {
        Logger.debug("VideoEditorViewerFragment.pause");
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void refresh() {
        Logger.debug("VideoEditorViewerFragment.refresh");
        binding.stickerView.invalidate();
    }

    @Override
    public void setFilters(GPUImageFilterGroup filtes) {
        Logger.debug("VideoEditorViewerFragment.setFilters");
        binding.playerView.setGPUImageFilter(filtes);
    }

    @Override
    public void seekTo(long position) {
        if (player != null) {
            player.seekTo(position);
            onSeekProcessed(getCurrentPlayerPosMs());
        }
    }

    @Override
    public int getCurrentSourceIndex() {
        // Returns 0 while no player is attached, the same index the fill-mode methods fall back
        // to.
        return player != null ? player.getCurrentIndex() : 0;
    }

    @Override
    public void setVideoSource(ILinkedVideoSource source) {
        // Goes through onVideoSourceUpdated, so trims are cleared and the player is rebuilt.
        Logger.debug("VideoEditorViewerFragment.setVideoSource");
        onVideoSourceUpdated(source);
    }

    private void onGoProClicked(View view) {
        videoEditor.processGoProRequest(true);
    }

    // ************************************************************************
    // CLASSES
    // ************************************************************************

    public final class PlayerListener implements app.player2.PlayerListener {

        /**
         * When an error leaves the player idle it is rebuilt, at most 3 times per fragment,
         * because errorRetryCount is only ever increased.
         */
        @Override
        public void onMessage(String error) {
            Logger.logError("VideoEditorViewerFragme", "PlayerEventListener.onPlayerError: " + error);

            // retry a few times when the player fell back to idle
            if (player.getPlaybackState() == PlaybackState.STATE_IDLE && errorRetryCount < 3) {
                reconfigurePlayer();
                errorRetryCount += 1;
            }
        }

        /**
         * For an index inside the source list, listeners learn of the track change, and the new
         * source's volume (through setPlayerVolume and its loudness gain), speed, resolution,
         * canvas settings and fill icon are applied.
         */
        @Override
        public void onIndexChanged(int newCurrentMediaIndex) {
            Logger.logDebug("VideoEditorViewerFragme", "PlayerEventListener.onCurrentMediaChanged: " + newCurrentMediaIndex);

            if (newCurrentMediaIndex < videoSource.size()) {
                notifyTrackChanged(newCurrentMediaIndex);

                IVideoSource source = videoSource.get(newCurrentMediaIndex);

                // apply the volume and speed of the new source
                setPlayerVolume(source.getVolume());
                player.setPlaybackSpeed(source.getPlaybackSpeed());

                Resolution resolution = toResolution(source);
                binding.playerView.setInputResolution(resolution);
                binding.playerView.setSourceCanvasSettings(source.getSourceCanvasSettings());

                updateFillModeIcon();
            }
        }

        /**
         * Filters are reapplied when READY follows any state other than BUFFERING: in IDLE,
         * BUFFERING, READY the filters are not reapplied, but IDLE straight to READY reapplies
         * them. ENDED signals completion, and every state except BUFFERING is broadcast with the
         * current playing flag.
         */
        @Override
        public void onStateChanged(PlaybackState newStateState) {
            if (playbackState != PlaybackState.STATE_BUFFERING && newStateState == PlaybackState.STATE_READY) {
                GPUImageFilterGroup currentFilters = videoEditor.getFilterEditor().getCurrentFilters();
                setFilters(currentFilters);
            } else if (newStateState == PlaybackState.STATE_ENDED) {
                onComplete();
            }

            if (newStateState != PlaybackState.STATE_BUFFERING) {
                onPlayerStateChanged(isPlaying(), getCurrentPlayerPosMs());
            }

            playbackState = newStateState;
        }

        /**
         * Playing changes are broadcast the same way as state changes, with a fresh position read.
         */
        @Override
        public void onPlayingChanged(boolean isPlaying) {
            onPlayerStateChanged(isPlaying, getCurrentPlayerPosMs());
        }
    }
}
