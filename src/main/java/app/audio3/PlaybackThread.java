/*
 * Runs a LocalPlayback on its own HandlerThread looper and drives it through Messages. Callers
 * pass commands to enqueueMessage; until onLooperPrepared has created playerHandler, they are held
 * in pendingMessages and then forwarded. playerHandler reads each command's code and Bundle data
 * and calls the matching LocalPlayback method on this thread, logging any exception it throws.
 * LocalPlayback calls back into this class, which turns each event into an ON_COMPLETION,
 * ON_STATUS_CHANGED, TRACK_CHANGED or ERROR message for serviceHandler.
 */
package app.audio3;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import app.core.Logger;

import com.core.app.ApplicationConfig;
import com.core.media.audio.data.AudioSourceFactory;
import com.core.media.audio.data.ILinkedAudioSource;

import java.util.LinkedList;
import java.util.Queue;

import rating.DirectoryConfig;

/**
 * A WorkerThread for Audio Playback implemented in ExoPlayer.
 */
public class PlaybackThread extends HandlerThread implements PlaybackCallback {
    // Incoming message codes
    private static final int WHAT_STOP = -1;
    /**
     * Command codes handled by playerHandler. Set source, seek and track volume carry their
     * arguments in the Message Bundle; unknown codes are only logged.
     */
    private static final int WHAT_PLAY = 3;
    private static final int WHAT_PAUSE = 4;
    private static final int WHAT_SET_SOURCE = 5;
    private static final int WHAT_SEEK_TO = 6;
    private static final int WHAT_SET_TRACK_VOLUME = 7;

    // Message codes sent to the service handler
    private static final int ON_COMPLETION = 100000;
    /**
     * Event codes sent to serviceHandler. arg1 carries the status or track index, and obj carries
     * the error text.
     */
    private static final int ON_STATUS_CHANGED = 100001;
    private static final int TRACK_CHANGED = 100002;
    private static final int ERROR = 100003;

    public final Context context;
    public final Handler serviceHandler;
    public final ApplicationConfig appConfig;

    /**
     * Created on the playback thread in onLooperPrepared. enqueueMessage queues commands while
     * this is still null.
     */
    public Handler playerHandler = null;
    /**
     * Holds messages sent before the looper is ready. Access is synchronized on this queue, and messages are
     * dispatched by forEach without being removed from the queue.
     */
    public final Queue<Message> pendingMessages = new LinkedList();

    /**
     * start() must be called before commands are accepted, since enqueueMessage drops messages
     * while the thread is not alive.
     */
    public PlaybackThread(final Context context, final Handler serviceHandler, final ApplicationConfig appConfig) {
        super("PlaybackThread");
        this.context = context;
        this.serviceHandler = serviceHandler;
        this.appConfig = appConfig;
    }

    @Override
    public void onLooperPrepared() {

        // Runs on the new thread before its loop starts. Directory setup finishes synchronously
        // before any command is handled.
        DirectoryConfig config = DirectoryConfig.getInstance();
        config.initializeSync(context, this.appConfig.getAppName(), true);
        // The playback is bound to this thread's looper, so its focus and progress callbacks run
        // on the same thread as the commands below.
        final LocalPlayback playback = new LocalPlayback(context, getLooper());
        // Playback events come back to this object, which relays them to serviceHandler.
        playback.setCallback(this);

        playerHandler = new Handler(getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg == null) {
                    return;
                }

                // A command that throws is logged and dropped, and the handler goes on to later
                // messages.
                try {
                    switch (msg.what) {
                        case WHAT_SET_SOURCE:
                            Bundle setDataBdl = msg.getData();
                            // The Bundle is restored into a fresh linked source; setSource then
                            // replaces any current player.
                            ILinkedAudioSource audioSource = AudioSourceFactory.createLinkedSource();
                            audioSource.restoreInstance(context, setDataBdl);
                            playback.setSource(audioSource);
                            break;
                        case WHAT_PAUSE:
                            playback.pause();
                            break;
                        case WHAT_PLAY:
                            playback.play();
                            break;
                        case WHAT_STOP:
                            playback.stop(true);
                            break;
                        case WHAT_SEEK_TO:
                            Bundle seekToDataBdl = msg.getData();
                            // A missing key reads as 0 from the Bundle, so a seek without a
                            // position goes to the start.
                            long seekToPos = seekToDataBdl.getLong("seekPosMs");
                            playback.seekTo(seekToPos);
                            break;

                        case WHAT_SET_TRACK_VOLUME:
                            Bundle setVolDataBdl = msg.getData();
                            // Both values read as 0 when absent, which would set track 0 to
                            // silence.
                            int trackIndex = setVolDataBdl.getInt("trackIndex");
                            float trackVolume = setVolDataBdl.getFloat("trackVolume");
                            playback.setTrackVolume(trackIndex, trackVolume);
                            break;

                        default:
                            Logger.debug("AudioPlaybackService.run.default, msg: " + msg.what);
                            break;
                    }
                } catch (Throwable t) {
                    Logger.error("AudioPlaybackService.run, exception: " + t);
                    t.printStackTrace();
                }
            }

        };

        // Sends the commands that arrived before playerHandler existed, in the order they were
        // added.
        synchronized (pendingMessages) {
            if (!pendingMessages.isEmpty()) {
                pendingMessages.forEach((message) -> dispatchMessage(message));
            }
        }
    }

    /**
     * Runs on the playback thread. Each callback hands its event to serviceHandler, so the owner
     * sees it on that handler's looper.
     */
    @Override
    public void onCompletion() {
        Logger.debug("PlaybackThread.Callback.onCompletion");
        Message msg = Message.obtain(null,
                ON_COMPLETION);

        serviceHandler.sendMessage(msg);
    }

    @Override
    public void onAudioTrackChanged(int appIndex) {
        Logger.debug("PlaybackThread.Callback.onTrackChanged: " + appIndex);
        Message msg = Message.obtain(null, TRACK_CHANGED);
        // arg1 carries the player's current window index.
        msg.arg1 = appIndex;

        serviceHandler.sendMessage(msg);
    }

    @Override
    public void onPlaybackStatusChanged(int state) {
        Logger.debug("PlaybackThread.Callback.onPlaybackStatusChanged: " + state);
        Message msg = Message.obtain(null, ON_STATUS_CHANGED);
        // arg1 carries one of LocalPlayback's STATE_ values, for example 3 for playing.
        msg.arg1 = state;

        serviceHandler.sendMessage(msg);
    }

    @Override
    public void onError(String error) {
        Logger.error("PlaybackThread.Callback.onError: " + error);
        Message msg = Message.obtain(null, ERROR);
        // obj carries the text LocalPlayback built from the error code name.
        msg.obj = error;

        serviceHandler.sendMessage(msg);
    }

    /**
     * enqueueMessage Method.
     * If Looper is available, dispatch Message directly.
     * If Looper is not available, queue the Message and dispatch to Looper when available.
     *
     * @param message to dispatch.
     */
    public void enqueueMessage(final Message message) {
        // Messages sent before start() or after the thread has ended are dropped without notice.
        if (!this.isAlive()) {
            return;
        }

        // playerHandler is set before the flush in onLooperPrepared takes this lock, so checking
        // it under the same lock means a message is never queued after the flush has already run.
        synchronized (pendingMessages) {
            if (playerHandler != null) {
                dispatchMessage(message);
            } else {
                pendingMessages.add(message);
            }
        }
    }

    /**
     * playerHandler must be non-null here; enqueueMessage checks it and onLooperPrepared calls
     * this only after creating it.
     */
    private void dispatchMessage(Message message) {
        playerHandler.sendMessage(message);
    }


}
