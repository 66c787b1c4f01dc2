/*
 * Keeps an audio service in step with the video player. It binds through AudioServiceCommunicator
 * on construction. It receives the background source list from BackgroundAudioManager, and play,
 * pause, seek and progress events from the player. Each source change, and each onStart from the
 * communicator, pushes the whole state: sources, last known video position, then play or pause.
 * Play, pause and seek events are passed on only while the list is non-empty.
 */
package com.pribelio.audio;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.core.media.audio.data.ILinkedAudioSource;

import app.audio3.AudioServiceCommunicator;
import app.audio3.PlaybackCallback;
import app.audio3.PlaybackStateListener;
import app.core.Logger;

import editor.PlayerListener;

public class BackgroundAudioPlayer implements PlayerListener, PlaybackStateListener,
        BackgroundAudioManager.AudioSourceUpdateListener {
    public final Context context;
    public final AudioServiceCommunicator serviceClient;
    /**
     * Last known video position in ms; -1 means none is known yet, and no seek is sent.
     */
    public long videoPositionMs = -1;
    public final Bundle stateBundle = null;
    public boolean playing = false;
    public ILinkedAudioSource audioSourceList = null;
    /**
     * True only while the latest source list is non-null and non-empty; it gates the player event
     * handlers.
     */
    public boolean hasAudioSource = false;

    public BackgroundAudioPlayer(Context context) {

        this.context = context;
        serviceClient = new AudioServiceCommunicator(context);
        // Registers this object for the communicator's callbacks, such as onStart and onComplete,
        // before binding starts.
        serviceClient.setCallback(this);
        serviceClient.bindService(context);
    }

    public void addPlayerListener(PlaybackCallback callback) {
        serviceClient.addListener(callback);
    }

    public final void applyAudioState() {
        // The order is sources, then position, then play or pause according to the last state
        // reported by the video player.
        serviceClient.setSource(context, audioSourceList);
        seekToVideoPosition();
        if (playing) {
            serviceClient.play(context);
        } else {
            serviceClient.pause(context);
        }
    }

    public void pause() {
        serviceClient.pause(context);
    }

    public void release() {
        Logger.logDebug("BackgroundAudioPlayer", "release: ");
        // Stops playback before unbinding; nothing rebinds the communicator afterwards.
        serviceClient.stop(context);
        serviceClient.unbindService();
    }

    public void removePlayerListener(PlaybackCallback callback) {
        serviceClient.removeListener(callback);
    }

    public final void seekToVideoPosition() {
        Logger.debug("BackgroundAudioPlayer.seekToVideoPosition"
                + ", videoPlayerCurrentPosMs: " + videoPositionMs);

        if (videoPositionMs >= 0) {
            serviceClient.seekTo(context, videoPositionMs);
        }
    }

    public void setVolume(int index, float volume) {
        serviceClient.setTrackVolume(index, volume);
    }

    @Override
    public void onSourceListChanged(ILinkedAudioSource sourceList) {
        Logger.logDebug("BackgroundAudioPlayer", "audioSourceUpdated: ");
        audioSourceList = sourceList;
        applyAudioState();
        // The flag is updated after applyAudioState, so the service receives the new list, even an
        // empty or null one, whatever the flag held.
        if (sourceList != null && !sourceList.isEmpty())
            hasAudioSource = true;
        else
            hasAudioSource = false;

    }

    @Override
    public void onComplete() {
        Logger.logDebug("BackgroundAudioPlayer", "onComplete: ");
        // Only pauses the service; the sources and the binding stay in place.
        serviceClient.pause(context);
    }

    @Override
    public void onPlayerStateChanged(boolean playing, long positionMs) {
        this.playing = playing;
        // The state is recorded even without audio, so a later applyAudioState uses the current
        // play state and position.
        videoPositionMs = positionMs;
        if (hasAudioSource) {
            // Seeks then plays when starting, and pauses then seeks when stopping, so the paused
            // audio waits at the video position.
            if (playing) {
                Logger.logDebug("BackgroundAudioPlayer", "onPlayerStateChanged: seekto and play: " + positionMs);
                serviceClient.seekTo(context, positionMs);
                serviceClient.play(context);
            } else {
                Log.d("BackgroundAudioPlayer", "onPlayerStateChanged: pause and seekto: " + positionMs);
                serviceClient.pause(context);
                serviceClient.seekTo(context, positionMs);
            }
        }

    }

    @Override
    public void onProgressChange(long currentPos, float currentPosPercent, long itemPos, float itemPosPercent) {
        // Stores the position within the current item, not the overall position, and sends
        // nothing; the next applyAudioState uses it.
        videoPositionMs = itemPos;
    }

    @Override
    public void onSeekProcessed(long position) {
        Logger.logDebug("BackgroundAudioPlayer", "onSeekProcessed: " + position);
        if (hasAudioSource) {
            serviceClient.seekTo(context, position);
        }
    }

    @Override
    public void onTrackChanged(int index) {
    }

    @Override
    public void onStart() {
        Logger.logDebug("BackgroundAudioPlayer", "serviceConnected: ");
        // Reapplies the full state, because sources and position may have changed before this
        // callback.
        applyAudioState();
    }

    @Override
    public void onStop() {
        Logger.logDebug("BackgroundAudioPlayer", "serviceDisconnected: ");
    }
}
