/*
 * Plays a list of linked audio tracks through one ExoPlayer as a single timeline, and keeps its
 * volume in step with audio focus and per-track settings. setSource builds the player from an
 * ILinkedAudioSource: one progressive source per track, clipped when the track is trimmed,
 * concatenated in order so that player window i is track i. play, pause, seekTo and stop act on
 * that player, and seekTo turns a timeline position into a window and an offset within it. Focus
 * changes are posted to the handler and applied by configurePlayerState, which pauses, ducks to
 * 0.2 or restores the track volume. A 100 ms poll on the same handler applies volume shapers, a
 * LoudnessEnhancer supplies gain above 1, and player events are passed to the PlaybackCallback.
 */
package app.audio3;

import android.content.Context;
import android.media.AudioManager;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.source.ClippingMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import app.core.CrashReporter;
import app.core.Logger;

import com.core.media.audio.data.IAudioSource;
import com.core.media.audio.data.ILinkedAudioSource;
import com.core.media.audio.effect.LoudnessEffectWrapper;

import effects.AudioEffectSupport;

import androidx.media3.exoplayer.ExoPlayer;

import androidx.media3.extractor.DefaultExtractorsFactory;

/**
 * Plays the Audio on local User's Device.
 */
public final class LocalPlayback {
    /**
     * Application context taken in the constructor; it is used to build the player and its data
     * sources.
     */
    public final Context context;

    public final AudioManager audioManager;

    /**
     * Built on the looper given to the constructor; focus changes and the progress poll both run
     * through it, so they share one thread with whoever drives this class on that looper.
     */
    public final Handler handler;

    public final int maxVolume = 100;

    /**
     * Null before setSource is given a non-empty source, and again after releasePlayer. Most
     * public methods return early on null, but configurePlayerState, adjustVolumeWithShapers and
     * currentAudioSource expect it to be set.
     */
    public ExoPlayer player;

    public PlaybackCallback callback;

    /**
     * Holds one of the three AUDIO_ constants. It starts at no focus, so configurePlayerState
     * pauses until requestAudioFocus is granted or a gain event arrives.
     */
    public int audioFocusState = AUDIO_NO_FOCUS_NO_DUCK;
    /**
     * Set by play, and by a transient focus loss while the player wants to play.
     * configurePlayerState resumes playback once and clears it; releasePlayer clears it as well.
     */
    public boolean pendingPlay;

    public final PlayerListener playerListener = new PlayerListener();

    /**
     * Once a player has been released, this makes getPlaybackStatus report STOPPED rather than
     * NONE while no player exists.
     */
    public boolean released = false;
    /**
     * Null when the device lacks the effect or creating it failed; refreshCurrentTrackVolume then
     * relies on player.setVolume alone.
     */
    public LoudnessEffectWrapper loudnessEffect = null;
    /**
     * Track list behind the current player. The player's current item index is used directly as an
     * index into this list.
     */
    public ILinkedAudioSource audioSource = null;

    /**
     * Created on the first enableProgressListening and reused after that; stop removes its pending
     * post from the handler.
     */
    public Runnable progressRunnable = null;

    /**
     * The same instance is passed to requestAudioFocus and abandonAudioFocus, so the abandon call
     * matches the earlier request.
     */
    public final AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {

        @Override
        public void onAudioFocusChange(final int focusChange) {
            // The change is posted to the handler so that the fields and the player are only
            // touched on the playback looper.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Logger.logDebug(TAG, "onAudioFocusChange. focusChange=" + focusChange);
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_GAIN:
                            // We have gained focus -> NOTE: AUDIOFOCUS_GAIN == 1
                            audioFocusState = AUDIO_FOCUSED;
                            break;

                        case AudioManager.AUDIOFOCUS_LOSS:
                            // We have lost focus stop!
                            audioFocusState = AUDIO_NO_FOCUS_NO_DUCK;
                            break;

                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                            // We have lost focus -> NOTE: AudioManager.AUDIOFOCUS_LOSS_TRANSIENT == -2
                            // Remember whether playback should resume once focus returns.
                            audioFocusState = AUDIO_NO_FOCUS_NO_DUCK;
                            // Only a transient loss while playWhenReady is true leaves pendingPlay
                            // set, so a later gain resumes playback. A permanent loss leaves
                            // pendingPlay as it was.
                            pendingPlay = (player != null) && player.getPlayWhenReady();
                            break;

                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                            // We have lost focus -> NOTE: AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK == -3
                            // But we don't pause.
                            audioFocusState = AUDIO_NO_FOCUS_CAN_DUCK;
                            break;
                    }

                    // No focus pauses, ducking lowers the volume to 0.2, and full focus restores
                    // the track volume and resumes playback if pendingPlay is set.
                    if (player != null) {
                        configurePlayerState();
                    }
                }
            });
        }
    };

    public LocalPlayback(final Context context, final Looper looper) {
        this.context = context.getApplicationContext();
        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        this.handler = new Handler(looper);
    }

    public void setCallback(PlaybackCallback callback) {
        this.callback = callback;
    }

    /**
     * Any current player is released first. With an empty source no new player is created, so
     * later play, pause and seek calls return early.
     */
    public void setSource(final ILinkedAudioSource source) {
        Logger.logDebug(TAG, "setSource");

        if (player != null) {
            releasePlayer();
        }

        this.audioSource = source;
        if (source.size() > 0) {
            setupExoPlayer();
            this.enableProgressListening();
        } else {
            Logger.logDebug(TAG, "setSource: No Audio");
        }
    }

    /**
     * Builds and prepares a player for audioSource, then attaches a LoudnessEnhancer to the
     * player's audio session when the device supports it. audioSource must hold at least one
     * track.
     */
    public final void setupExoPlayer() {

        androidx.media3.datasource.DefaultDataSource.Factory dataSourceFactory = new androidx.media3.datasource.DefaultDataSource.Factory(context);
        DefaultExtractorsFactory loadControl = new DefaultExtractorsFactory();

        player = new ExoPlayer.Builder(context).build();
        player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);

        // The listener is added before prepare, so the first state changes already reach the
        // callback.
        player.addListener(playerListener);

        final androidx.media3.exoplayer.source.MediaSource mediaSource = createMediaSource(
                this.audioSource, dataSourceFactory, loadControl
        );

        player.setMediaSource(mediaSource);

        player.prepare();

        Logger.logDebug(TAG, "setupExoPlayer: " + mediaSource.toString());

        // The effect is bound to this player's audio session id, so a new effect is created for
        // each new player.
        if (AudioEffectSupport.isEffectSupported(AudioEffect.EFFECT_TYPE_LOUDNESS_ENHANCER)) {
            createVolumeEffect(player.getAudioSessionId());
        } else {
            Logger.logWarn(TAG, "setupExoPlayer, LoudnessEffect is not supported!");
        }

    }

    /**
     * pendingPlay is set before focus is requested, so configurePlayerState starts playback once
     * focus is held. If focus is denied, configurePlayerState pauses right away, and pendingPlay
     * stays set until a later gain resumes playback.
     */
    public void play() {
        if (this.player == null) {
            return;
        }

        Logger.logDebug(TAG, "play, state: " + playbackStateName(this.player.getPlaybackState()));

        this.pendingPlay = true;

        // Get the audio focus
        this.requestAudioFocus();

        if (this.player != null) {
            this.player.setPlayWhenReady(true);
        } else {
            Logger.logWarn(TAG, "play, exoPlayer is Null!");
        }
        configurePlayerState();

    }

    public void pause() {
        if (this.player == null) {
            return;
        }

        Logger.logDebug(TAG, "pause, state: " +
                playbackStateName(this.player.getPlaybackState()));

        player.setPlayWhenReady(false);
    }

    public void seekTo(long timeMs) {
        if (this.player == null) {
            return;
        }

        Logger.logDebug(TAG, "seekTo: " + timeMs + " state: " +
                playbackStateName(player.getPlaybackState()));

        // timeMs is a position on the joined timeline of all tracks. With one track it maps
        // straight to the player; otherwise the covering track is found and the seek goes to that
        // track's window at the offset within it.
        if (audioSource.size() == 1) {
            player.seekTo(timeMs);
        } else {
            long timeUs = timeMs * 1000;
            IAudioSource audSrc = audioSource.getAudioSourceAt(timeUs);

            // If no track covers the time, the seek is ignored.
            if (audSrc != null) {
                int windowIndex = audSrc.getIndex();
                long trackOffset = audSrc.getLinkedStartOffsetUs();
                // Example: seekTo(75000) where the covering track starts at a linked offset of
                // 60,000,000 us gives timeUs 75,000,000 and childSeekTimeUs 15,000,000, so the
                // player seeks to 15,000 ms inside that track's window.
                long childSeekTimeUs = timeUs - trackOffset;

                player.seekTo(windowIndex, childSeekTimeUs / 1000);

                Logger.logDebug(TAG, "seekTo: " + timeMs + " window: " + windowIndex + " childSeekTimeUs: " + childSeekTimeUs / 1000);
            }
        }

    }

    public void stop(boolean notifyListeners) {
        if (player != null) {
            Logger.logDebug(TAG, "stop, state: " +
                    playbackStateName(player.getPlaybackState()));
        }

        // Focus is abandoned, the player and effect are released and polling is cancelled, so a
        // new setSource is needed before playing again.
        giveUpAudioFocus();
        // Relax all resources
        releasePlayer();

        // Removing the pending post ends the poll, because the runnable only keeps going by
        // reposting itself.
        if (progressRunnable != null) {
            handler.removeCallbacks(progressRunnable);
        }

    }

    //
    // Audio Focus
    //
    public final void requestAudioFocus() {
        // Request audio focus for playback, this registers the afChangeListener
        Logger.logDebug(TAG, "tryToGetAudioFocus");

        // Asks for permanent focus on the music stream. The result sets audioFocusState at once;
        // later changes arrive through focusListener.
        int result = audioManager.requestAudioFocus(focusListener,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            audioFocusState = AUDIO_FOCUSED;
        } else {
            audioFocusState = AUDIO_NO_FOCUS_NO_DUCK;
        }
    }

    public final void giveUpAudioFocus() {
        // Abandon audio focus when playback complete
        Logger.logDebug(TAG, "giveUpAudioFocus");
        // The state is reset only when the abandon call reports success.
        int result = audioManager.abandonAudioFocus(focusListener);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            audioFocusState = AUDIO_NO_FOCUS_NO_DUCK;
        }

    }

    //
    // Audio Volume
    //
    public void setTrackVolume(int trackIndex, float value) {
        // The volume is stored on the track even when there is no player. It takes effect now only
        // if that track is playing; otherwise it is applied when refreshCurrentTrackVolume runs
        // for that track. Indexes at or above size are ignored.
        if (trackIndex < audioSource.size()) {
            IAudioSource audSrc = audioSource.get(trackIndex);
            audSrc.setVolume(value);
            if (player == null) {
                return;
            }
            int windowIndex = player.getCurrentWindowIndex();
            if (windowIndex == trackIndex) {
                refreshCurrentTrackVolume();
            }
        }
    }

    public final void adjustVolumeWithShapers() {
        // Run by the progress poll while playing. The player volume is overridden with the shaped
        // value only while a shaper is active at the current position; otherwise the volume set by
        // refreshCurrentTrackVolume stays in place.
        IAudioSource audSrc = currentAudioSource();
        if (audSrc == null) {
            return;
        }

        long currentPositionUs = player.getCurrentPosition();
        boolean hasActiveShaper = audSrc.isVolumeShaperActiveAt(currentPositionUs);
        if (hasActiveShaper) {
            float volume = audSrc.getShapedVolume(currentPositionUs);
            player.setVolume(volume);
            Logger.logDebug(TAG, "adjustVolumeWithShapers volume: " + player.getVolume());
        }
    }

    public final void configurePlayerState() {
        // The duck and full-focus branches call the player directly, so a player must exist. In
        // the no-focus branch, pendingPlay is kept so playback can resume when focus returns.
        Logger.logDebug(TAG, "configurePlayerState. mCurrentAudioFocusState=" + audioFocusState);
        if (audioFocusState == AUDIO_NO_FOCUS_NO_DUCK) {
            // We have no focus, stop but retain the media player.
            pause();
            return;
        } else if (audioFocusState == AUDIO_NO_FOCUS_CAN_DUCK) {
            // We have focus, but are allowed to duck.
            player.setVolume(0.2f);
        } else {
            // We have full audio focus.
            refreshCurrentTrackVolume();
        }

        // If we were playing when we lost focus, we need to resume playing.
        if (pendingPlay) {
            // An exception from resuming is dropped, and pendingPlay is cleared either way, so
            // each pending request resumes at most once.
            try {
                player.setPlayWhenReady(true);
            } catch (Throwable e) {
                // do nothing.
            }

            pendingPlay = false;
        }

    }

    //
    // Exo Player
    //
    public final androidx.media3.exoplayer.source.MediaSource createMediaSource(
            final ILinkedAudioSource audioSource,
            androidx.media3.datasource.DataSource.Factory dataSourceFactory, androidx.media3.extractor.ExtractorsFactory loadControl
    ) {
        androidx.media3.exoplayer.source.MediaSource mediaSource;

        // A single track becomes a single window. With more tracks they are concatenated in list
        // order, so window i plays audioSource.get(i), which seekTo and the volume code depend on.
        // Passing true makes the concatenation atomic, treated as one item for repeating and
        // shuffling.
        if (audioSource.size() == 1) {
            mediaSource = buildSingleSource(audioSource.get(0), dataSourceFactory, loadControl);
        } else {
            androidx.media3.exoplayer.source.ConcatenatingMediaSource manager
                    = new androidx.media3.exoplayer.source.ConcatenatingMediaSource(true);

            for (int i = 0; i < audioSource.size(); i++) {
                androidx.media3.exoplayer.source.MediaSource source = buildSingleSource(
                        audioSource.get(i),
                        dataSourceFactory,
                        loadControl
                );
                manager.addMediaSource(source);
            }

            mediaSource = manager;
        }
        return mediaSource;
    }

    public final androidx.media3.exoplayer.source.MediaSource buildSingleSource(
            IAudioSource audioSource,
            androidx.media3.datasource.DataSource.Factory dataSourceFactory, androidx.media3.extractor.ExtractorsFactory loadControl
    ) {
        androidx.media3.exoplayer.source.MediaSource mediaSource;

        // Each track is a progressive source built from its URI.
        mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(
                        new androidx.media3.common.MediaItem.Builder()
                                .setUri(audioSource.getUri())
                                .build()
                );

        // A trimmed track is wrapped so its window covers only the span from start to end time,
        // and positions in that window count from the clip start; this is why seekTo subtracts the
        // track's linked offset.
        if (audioSource.isTrimmed()) {
            mediaSource = new ClippingMediaSource(
                    mediaSource,
                    audioSource.getStartTimeUs(),
                    audioSource.getEndTimeUs()
            );
        }

        return mediaSource;
    }

    public final void createVolumeEffect(final int audioSessionId) {
        Logger.logDebug(TAG, "createVolumeEffect, audioSessionID: " + audioSessionId);
        try {

            // Any earlier effect is released before a new one is attached to the session.
            if (loudnessEffect != null) {
                loudnessEffect.release();
                loudnessEffect = null;
            }

            LoudnessEnhancer le = new LoudnessEnhancer(audioSessionId);
            loudnessEffect = new LoudnessEffectWrapper(le);
        } catch (Throwable e) {
            Logger.logError(TAG, e.toString());
            CrashReporter.reportException(e);
        }
    }

    public void enableProgressListening() {
        Logger.logDebug(TAG, "LocalPlayback.enableProgressListening");
        if (progressRunnable == null) {
            // Polls every 100 ms. Each branch reposts the runnable, idling while there is no
            // player, the player is paused or it is not READY, so polling continues until stop
            // removes it.
            progressRunnable = new Runnable() {
                @Override
                public void run() {

                    if (player == null) {
                        handler.postDelayed(this, 100);
                        return;
                    }

                    if (!player.getPlayWhenReady()) {
                        handler.postDelayed(this, 100);
                        return;
                    }

                    if (player.getPlaybackState() != Player.STATE_READY) {
                        handler.postDelayed(this, 100);
                        return;
                    }

                    adjustVolumeWithShapers();

                    // Call this method again after 100 milliseconds.
                    handler.postDelayed(this, 100);
                }
            };
        }

        handler.postDelayed(progressRunnable, 100);

    }

    /**
     * Maps the player's current item index to its track, returning null when the index is past the
     * end of the list. A player must exist.
     */
    public final IAudioSource currentAudioSource() {
        int index = player.getCurrentMediaItemIndex();
        if (index < audioSource.size()) {
            return audioSource.get(index);
        }

        return null;
    }

    public void refreshCurrentTrackVolume() {
        if (this.player == null) {
            return;
        }

        int windowIndex = player.getCurrentMediaItemIndex();
        if (windowIndex < audioSource.size()) {
            IAudioSource audSrc = audioSource.get(windowIndex);
            if (loudnessEffect != null) {
                float vol = audSrc.getVolume();
                // The target gain is in millibels, 100 times the decibel value of 20·log10(vol).
                // Example: vol 2.0 gives 2000 × 0.301, which casts to 602 mB, about +6 dB; vol 1.0
                // gives 0.
                int targetGain = (int) (2000f * Math.log10(vol));
                loudnessEffect.setTargetGain(targetGain);
            }

            float sourceVolume = audSrc.getVolume();
            // Above 1, the player is held at full volume and the effect adds the boost. At 1 or
            // below, the effect is switched off and the player volume scales the track down
            // directly.
            if (sourceVolume > 1) {
                if (loudnessEffect != null) {
                    loudnessEffect.setEnabled(true);
                }
                player.setVolume(1.0f);
            } else {
                if (loudnessEffect != null) {
                    loudnessEffect.setEnabled(false);
                }
                player.setVolume(audSrc.getVolume());
            }


            Logger.logDebug(TAG, "refreshCurrentTrackVolume: " + audSrc.getVolume());
        }

    }

    public final void releasePlayer() {
        Logger.logDebug(TAG, "releasePlayer.");
        if (this.player != null) {
            // The listener is removed before release, so no events arrive once player is null.
            this.player.removeListener(playerListener);
            this.player.release();
            this.player = null;
            this.released = true;
            this.pendingPlay = false;
        }

        if (this.loudnessEffect != null) {
            // The effect is disabled and released along with the player whose audio session it was
            // bound to.
            this.loudnessEffect.setEnabled(false);
            this.loudnessEffect.release();
        }
    }

    /**
     * Maps ExoPlayer states to the STATE_ constants. IDLE and ENDED both report PAUSED, and READY
     * reports PLAYING only while playWhenReady is true.
     */
    public int getPlaybackStatus() {
        if (this.player == null) {
            if (this.released) {
                return STATE_STOPPED;
            } else {
                return STATE_NONE;
            }
        }

        switch (this.player.getPlaybackState()) {
            case Player.STATE_IDLE:
                return STATE_PAUSED;
            case Player.STATE_BUFFERING:
                return STATE_BUFFERING;
            case Player.STATE_READY:
                return player.getPlayWhenReady() ? STATE_PLAYING : STATE_PAUSED;
            case Player.STATE_ENDED:
                return STATE_PAUSED;
            default:
                return STATE_NONE;
        }
    }

    // Player event listeners, receives ExoPlayer status events
    public final class PlayerListener implements Player.Listener {

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            Logger.logDebug(TAG, "onPlayerStateChanged, state: " +
                    describeState(playbackState));
            switch (playbackState) {
                case Player.STATE_IDLE:
                case Player.STATE_BUFFERING:
                case Player.STATE_READY:
                    // The track volume is reapplied on each non-final state except while ducking,
                    // so the 0.2 duck volume is not overwritten.
                    if (audioFocusState != AUDIO_NO_FOCUS_CAN_DUCK) {
                        refreshCurrentTrackVolume();
                    }
                    if (callback != null) {
                        callback.onPlaybackStatusChanged(getPlaybackStatus());
                    }
                    break;
                // ENDED reports only completion; no status change is sent for it.
                case Player.STATE_ENDED:
                    if (callback != null) {
                        callback.onCompletion();
                    }
                    break;
            }
        }

        @Override
        public void onPlaybackSuppressionReasonChanged(int repeatMode) {
        }

        @Override
        public void onIsPlayingChanged(boolean shuffleModeEnabled) {
        }

        @Override
        public void onPlayerError(PlaybackException e) {
            // Only the error code name is passed on, and the player is not released here.
            Logger.logError(TAG, "ExoPlayer onPlayerError: what=" + e.getErrorCodeName());
            if (callback != null) {
                String errorMsg = "ExoPlayer error " + e.getErrorCodeName();
                callback.onError(errorMsg);
            }
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters timeline) {
        }

        @Override
        public void onTracksChanged(androidx.media3.common.Tracks androidxtracks) {
            // This also runs when playback moves on to the next concatenated track, so the new
            // track's volume is applied and its window index is reported.
            if (audioFocusState != AUDIO_NO_FOCUS_CAN_DUCK) {
                refreshCurrentTrackVolume();
            }
            if (callback != null) {
                int index = player.getCurrentWindowIndex();
                callback.onAudioTrackChanged(index);
            }
        }

        @Override
        public void onRepeatModeChanged(@Player.RepeatMode int value) {
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean value) {
        }
    }

    public static String describeState(int playbackState) {
        return playbackStateName(playbackState);
    }

    /**
     * Any state outside the four known ones is logged as its number.
     */
    public static String playbackStateName(int state) {
        switch (state) {
            case Player.STATE_IDLE:
                return "Player.STATE_IDLE";
            case Player.STATE_BUFFERING:
                return "Player.STATE_BUFFERING";
            case Player.STATE_READY:
                return "Player.STATE_READY";
            case Player.STATE_ENDED:
                return "Player.STATE_ENDED";
            default:
                return String.valueOf(state);
        }

    }

    private static final String TAG = "LocalPlayback";

    /**
     * Values of audioFocusState. Only AUDIO_FOCUSED lets configurePlayerState restore the track
     * volume.
     */
    private static final int AUDIO_NO_FOCUS_NO_DUCK = 0;
    private static final int AUDIO_NO_FOCUS_CAN_DUCK = 1;
    private static final int AUDIO_FOCUSED = 2;

    // Status values reported by getPlaybackStatus(), as in PlaybackStateCompat.
    private static final int STATE_NONE = 0;
    /**
     * PlaybackThread sends these as arg1 of its ON_STATUS_CHANGED message.
     */
    private static final int STATE_STOPPED = 1;
    private static final int STATE_PAUSED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_BUFFERING = 6;
}
