/*
 * Keeps playback state for an ExoPlayer as LiveData: position in milliseconds, duration, whether
 * it is playing and whether it finished. setPlayer stores the player, attaches a listener that
 * updates the playing, finished and duration values, and starts a main-looper loop that polls the
 * position every 50 ms. release stops that loop and drops the player. The transport methods take
 * the player as an argument and act on it directly rather than on the stored one.
 */
package app.mediaplayer;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.media3.common.Player;

import java.util.Arrays;
import java.util.Objects;

import androidx.media3.exoplayer.ExoPlayer;

public final class MediaPlayerViewModel extends ViewModel {
    public static final Companion Companion = new Companion();
    public ExoPlayer exoPlayer;

    /**
     * Current position in whole milliseconds, written only by positionUpdater.
     */
    public final MutableLiveData position = new MutableLiveData(0);
    public final MutableLiveData duration;
    public final MutableLiveData playing;
    public final MutableLiveData finished;

    public final Runnable positionUpdater;
    public final Handler handler;

    public MediaPlayerViewModel() {
        Boolean boolFalse = Boolean.FALSE;
        this.finished = new MutableLiveData(boolFalse);
        this.playing = new MutableLiveData(boolFalse);
        this.duration = new MutableLiveData(0L);
        this.handler = new Handler(Looper.getMainLooper());
        // Runs on the main looper and re-posts itself every 50 ms even when no player is set, so
        // the loop lasts until cancelTimer. Position is only set when the value changes, sparing
        // observers a notification per tick.
        this.positionUpdater = new Runnable() {
            @Override
            public void run () {
                if (exoPlayer != null) {
                    Player exoPlayer = MediaPlayerViewModel.this.exoPlayer;
                    Integer positionI = exoPlayer != null ? (int) exoPlayer.getCurrentPosition() : null;
                    if (!Objects.equals(positionI, position.getValue())) {
                        position.setValue(positionI);
                    }
                }
                handler.postDelayed(this, 50);
            }
        };
    }

    public final void rewind(final ExoPlayer exoPlayer, final int seconds) {
        // Moves back seconds*1000 ms from the current position; at 3000 ms, a 10-second rewind
        // passes -7000 to seekTo unchanged, with no clamping here.
        final long nextPosition = exoPlayer.getCurrentPosition() - (1000 * seconds);
        seekTo((int) nextPosition, exoPlayer);
    }

    public final void cancelTimer() {
        Log.d("MediaPlayerViewModel", "cancelTimerTask: ");
        // removeCallbacks drops every pending post of positionUpdater, so one call stops the loop
        // however many times startTimer ran.
        this.handler.removeCallbacks(positionUpdater);
    }

    public final void release() {
        cancelTimer();
        this.exoPlayer = null;
    }

    /**
     * Gives whole minutes and seconds, truncating leftover milliseconds: 125999 ms gives 2:05.
     * Minutes do not roll into hours, so 3725000 ms gives 62:05.
     */
    public final String formatTime(final int milliseconds) {
        final int totalSeconds = milliseconds / 1000;
        final int minutes = totalSeconds / 60;
        final int seconds = totalSeconds % 60;
        return String.format("%01d:%02d", Arrays.copyOf(new Object[]{minutes, seconds}, 2));
    }

    public final void fastForward(final ExoPlayer exoPlayer, final int seconds) {
        final long nextPosition = exoPlayer.getCurrentPosition() + (1000 * seconds);
        seekTo((int) nextPosition, exoPlayer);
    }

    /**
     * Reads DISPLAY_NAME from the first row of a query on the URI. A null URI, a null or empty
     * cursor, or a missing column leaves the "Unknown Audio" default, and try-with-resources
     * closes the cursor.
     */
    public final String getDisplayName(final Context context, final Uri audioUri) {
        final ContentResolver contentResolver = context.getContentResolver();
        String displayName = "Unknown Audio";

        if (audioUri != null) {
            final Cursor cursor = contentResolver.query(audioUri, null, null, null, null);
            if (cursor != null) {
                try (Cursor it = cursor) {
                    if (it.moveToFirst()) {
                        final int displayNameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                        if (displayNameIndex != -1) {
                            displayName = it.getString(displayNameIndex);
                        }
                    }
                }
            }
        }

        return displayName;
    }

    public final LiveData getPosition() {
        return this.position;
    }

    public final LiveData getDuration() {
        return this.duration;
    }

    public final void setPlayer(final ExoPlayer exoPlayer) {
        this.exoPlayer = exoPlayer;
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(final boolean isPlaying) {
                Log.d("MediaPlayerViewModel", "isPlayingChangedTriggered");
                // Starting playback clears finished, so replaying after the end resets it; pausing
                // leaves finished as it was.
                if (isPlaying) {
                    playing.setValue(Boolean.TRUE);
                    finished.setValue(Boolean.FALSE);
                } else {
                    playing.setValue(Boolean.FALSE);
                }
            }

            @Override
            public void onPlaybackStateChanged(final int playbackState) {
                if (playbackState == Player.STATE_ENDED) {
                    finished.setValue(Boolean.TRUE);
                    Log.d("MediaPlayerViewModel", "onFinish: Media Player Finished");
                }
                if (playbackState == Player.STATE_READY) {
                    // Duration is read once the player is ready and posted, so it reaches
                    // observers on the main thread.
                    duration.postValue(exoPlayer.getDuration());
                }
            }
        });
        startTimer();
    }

    public final LiveData getPlaying() {
        return this.playing;
    }

    /**
     * Always restarts from the beginning before playing.
     */
    public final void play(final ExoPlayer exoPlayer) {
        seekTo(0, exoPlayer);
        exoPlayer.play();
    }

    public final void seekTo(final int position, final ExoPlayer exoPlayer) {
        exoPlayer.seekTo(position);
    }

    public final void startTimer() {
        Log.d("MediaPlayerViewModel", "startTimerTask: ");
        this.handler.postDelayed(positionUpdater, 50);
    }

    public final static class Companion {
        public Companion() {}
    }
}
