/*
 * Contract a player offers its callers: loading a linked source, transport controls, listener
 * registration, surface binding and queries for state, position, piece index and audio session.
 */
package app.player2;

import android.view.Surface;

import androidx.lifecycle.LiveData;

import com.core.media.video.data.ILinkedVideoSource;

public interface VideoPlayer {
    void setSource(ILinkedVideoSource videoSource);
    void seekTo(long positionMs);
    void pause();
    void resume();
    PlaybackState getPlaybackState();
    boolean isPlaying();
    void setVolume(float volume);
    void setPlaybackSpeed(float speed);
    void addListener(PlayerListener listener);
    void removeListener(PlayerListener listener);
    void setVideoSurface(Surface surface);
    void clearVideoSurface();

    long getPositionMs();

    int getCurrentIndex();

    int getAudioSessionId();

    /**
     * Raw LiveData; SlideShowPlayer returns one holding the current piece.
     */
    LiveData getPlaybackLiveData();
}
