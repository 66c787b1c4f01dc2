/*
 * Connects a client to AudioPlaybackService through bound-service messaging: commands go out as
 * Message objects over serviceMessenger, and the service's status messages come back on
 * replyMessenger, whose IncomingHandler passes them to dispatchMessage, which fans them out to the
 * registered PlaybackCallback listeners. The bound and connecting flags track the binding. A
 * source set before the connection exists is parked in sourceBundle with sourceState at 1, so
 * onServiceConnected can send it right after the code 1 registration message. While unbound,
 * commands are dropped with a warning rather than queued.
 */
package app.audio3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import app.core.CrashReporter;
import app.core.Logger;

import com.core.media.audio.data.ILinkedAudioSource;
import com.pribelio.audio.AudioPlaybackService;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;

public class AudioServiceCommunicator {

    /**
     * Handles the service's status messages on the Looper of the thread that built the
     * communicator, because the implicit no-argument Handler constructor binds to that thread's
     * Looper.
     */
    public static class IncomingHandler extends Handler {

        /**
         * Held weakly so a message waiting in the queue does not keep a discarded communicator
         * reachable.
         */
        public final WeakReference<AudioServiceCommunicator> communicatorRef;


        public IncomingHandler(AudioServiceCommunicator communicator) {
            communicatorRef = new WeakReference<>(communicator);
        }


        @Override
        public void handleMessage(Message msg) {
            // Once the communicator is collected, get returns null and the message goes to the
            // base Handler, whose default handleMessage does nothing, so late status messages are
            // dropped.
            AudioServiceCommunicator communicator = communicatorRef.get();
            if (communicator != null) {
                communicator.dispatchMessage(msg);
            } else {
                super.handleMessage(msg);
            }
        }
    }


    /**
     * Only the Intent uses the context argument; the binding goes through the stored context
     * field, which unbindService also uses.
     */
    public final void bindAndSetSource(Context context) {

        Logger.debug("AudioPlaybackServiceCommunicator.bindAndSetSource...");

        Intent intent = new Intent(context, AudioPlaybackService.class);
        connecting = true;
        this.context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        // 1 is S_SOURCE_SET: onServiceConnected sees it, sends sourceBundle with code 5 and resets
        // the state to 0, so a source given before the connection is delivered once.
        sourceState = 1;
    }


    /**
     * Codes 100000 to 100003 map to completion, state, track (PlaybackThread's) and error; any other code is
     * ignored.
     */
    public void dispatchMessage(Message msg) {
        // Status broadcasts sent back by the playback service
        switch (msg.what) {


            // arg1 carries the new playback state.
            case 100001: {
                notifyStateChanged(msg.arg1);
                break;
            }

            case 100002: {
                notifyProgress(msg.arg1);
                break;
            }

            case 100000: {
                notifyCompletion();
                break;
            }
            case 100003: {
                // obj is cast without a check: a null obj reaches listeners as null, while a
                // non-String obj throws ClassCastException out of dispatchMessage.
                String errorMessage = (String) msg.obj;
                notifyError(errorMessage);
                break;
            }
        } // switch (msg.what)
    }


    public final void notifyCompletion() {
        // The loop runs over a snapshot of the copy-on-write list, so listeners added or removed
        // inside a callback do not change this pass; the single try wraps the whole loop, so a
        // listener that throws ends the pass and the later listeners miss this event.
        try {
            for (PlaybackCallback listener : listeners) {
                // Null entries can be present because addListener does not reject null.
                if (listener != null) {
                    listener.onCompletion();
                }
            }
        } catch (Throwable th) {
            Logger.error("AudioPlaybackServiceCommunicator." +
                    "notifyPlayerStatusOnCompletion: " + th);
        }
    }


    public final void notifyError(String errorMessage) {
        try {
            for (PlaybackCallback listener : listeners) {
                if (listener != null) {
                    listener.onError(errorMessage);
                }
            }
        } catch (Throwable th) {
            Logger.error("AudioPlaybackServiceCommunicator." +
                    "notifyPlayerStatusOnError: " + th);
        }
    }


    public final void notifyProgress(int progress) {
        try {
            for (PlaybackCallback listener : listeners) {
                if (listener != null) {
                    // The progress value is passed to onAudioTrackChanged.
                    listener.onAudioTrackChanged(progress);
                }
            }
        } catch (Throwable th) {
            Logger.error("AudioPlaybackServiceCommunicator." +
                    "notifyPlayerStatusOnStateChnaged: " + th);
        }
    }


    public final void notifyStateChanged(int state) {
        try {
            for (PlaybackCallback listener : listeners) {
                if (listener != null) {
                    listener.onPlaybackStatusChanged(state);
                }
            }
        } catch (Throwable th) {
            Logger.error("AudioPlaybackServiceCommunicator." +
                    "notifyPlayerStatusOnStateChnaged: " + th);
        }
    }


    /**
     * Commands reach the service only while bound; otherwise the message is logged and dropped,
     * not held for later.
     */
    public final void sendMessage(int what, Bundle bundle) {
        if (!bound) {
            Logger.warn("AudioPlaybackServiceCommunicator." + "sendMessage, service not bound!");
            return;
        }

        try {
            // arg1 carries this communicator's hashCode and arg2 is 0; Message.obtain takes a
            // Message from the pool.
            final Message msg = Message.obtain(null, what, this.hashCode(), 0);
            if (bundle != null) {
                msg.setData(bundle);
            }
            serviceMessenger.send(msg);

        } catch (RemoteException e) {
            Logger.error("AudioPlaybackServiceCommunicator.sendMessage, exception: " + e);
            CrashReporter.reportException(e);
        }
    }


    /**
     * Duplicates are found with equals, and the check and the add are two separate steps on the
     * list.
     */
    public void addListener(PlaybackCallback listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }


    /**
     * bindService is issued even when already bound; connecting is raised only when there is no
     * live connection, so a connected binding is never marked as pending.
     */
    public void bindService(Context context) {
        Logger.debug("AudioPlaybackServiceCommunicator.bindService, context: " +
                context.toString());

        Intent intent = new Intent(context, AudioPlaybackService.class);
        if (!bound) {
            connecting = true;
        }
        this.context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }


    public void pause(Context context) {
        // Command code 4 with no payload; dropped while unbound.
        sendMessage(4, null);
    }


    public void play(Context context) {
        // Command code 3 with no payload.
        sendMessage(3, null);
    }


    public void removeListener(PlaybackCallback listener) {
        listeners.remove(listener);
    }


    public void seekTo(Context context, long seekPositionMs) {

        // Don't send same seek position!
        if (lastSeekPosition == seekPositionMs) {
            return;
        }

        // Example: seekTo(5000) sends code 6 with seekPosMs 5000, a second seekTo(5000) returns
        // early, and seekTo(6000) sends again.
        Bundle bundle = new Bundle();
        bundle.putLong("seekPosMs", seekPositionMs);
        sendMessage(6, bundle);
        // Recorded even when sendMessage dropped the message because the service was unbound, so
        // that same position is then skipped until a different one or a new source arrives.
        lastSeekPosition = seekPositionMs;
    }


    /**
     * Only one callback is held; it receives onStart and onStop from serviceConnection, and each
     * call replaces the previous one.
     */
    public void setCallback(PlaybackStateListener callback) {
        this.callback = callback;
    }


    public void setSource(Context context, ILinkedAudioSource audioSource) {

        Logger.debug( "AudioPlaybackServiceCommunicator.setSource" );

        // Reset so the first seek on the new source is sent, even if it equals the last position
        // sent for the old source.
        lastSeekPosition = Long.MIN_VALUE;
        sourceBundle = new Bundle();
        audioSource.saveInstance( sourceBundle );

        if (!bound) {
            Logger.warn("AudioPlaybackServiceCommunicator." +
                    "setSource, service not bound!");
            // The source goes out later from onServiceConnected, after the registration message.
            bindAndSetSource(context);

        } else {
            try {
                // Here arg1 is the communicator's hashCode, as in sendMessage.
                final Message msg = Message.obtain(null,
                        5, this.hashCode(), 0);
                msg.setData(sourceBundle);
                serviceMessenger.send(msg);

            } catch (RemoteException e) {
                Logger.error( "AudioPlaybackServiceCommunicator.onServiceConnected, exception: " + e );
                CrashReporter.reportException(e);
            }
        }
    }


    public void stop(Context context) {
        // Command code -1 with no payload.
        sendMessage(-1, null);
    }


    /**
     * Sends code 2 before unbinding so the service can drop this client. A binding still
     * connecting, or waiting for its service to restart, is unbound too. Listeners are cleared
     * only on a real unbind.
     */
    public void unbindService() {
        Logger.debug("AudioPlaybackServiceCommunicator.unbindService");

        if (bound || connecting) {
            // serviceMessenger is null while a restarted service is awaited after
            // onServiceDisconnected; code 2 is then skipped, but the unbind still happens.
            if (serviceMessenger != null) { // Sanity check!

                try {
                    final Message msg = Message.obtain(null, 2);
                    serviceMessenger.send(msg);

                } catch (RemoteException e) {
                    Logger.error("AudioPlaybackServiceCommunicator.unbindService, exception: " + e);
                    CrashReporter.reportException(e);
                }
            }

            context.unbindService(serviceConnection);
            // With both flags cleared, a second call only logs a warning; sourceState and callback
            // keep their values.
            bound = false;
            connecting = false;

            // Cleanup
            listeners.clear();
        }
        else {
            Logger.warn("AudioPlaybackServiceCommunicator.unbindService, not bound!");
        }

    }


    /**
     * Sends code 7 with trackIndex and trackVolume as given, without range checks.
     */
    public void setTrackVolume(int trackIndex, float volume) {
        Bundle bundle = new Bundle();
        bundle.putInt("trackIndex", trackIndex);
        bundle.putFloat("trackVolume", volume);
        sendMessage(7, bundle );
    }


    // /////////////////
    // Local objects //
    // /////////////////

    public final ServiceConnection serviceConnection = new ServiceConnection() {

        // The flags are set before any send, so sendMessage called from onStart already sees bound
        // as true.
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {

            // Link w/ the IPC Service!
            serviceMessenger = new Messenger(service);
            bound = true;
            connecting = false;

            Logger.debug("AudioPlaybackServiceCommunicator." + "onServiceConnected");

            try {
                // Code 1 goes first and carries replyMessenger as replyTo, the channel on which
                // the service's status messages reach IncomingHandler.
                Message msg = Message.obtain(null, 1);
                msg.replyTo = replyMessenger;
                serviceMessenger.send(msg);

                // A source was set while the service was not bound yet
                if (getSourceState(AudioServiceCommunicator.this) == AudioServiceCommunicator.S_SOURCE_SET) {
                    // Inside the anonymous ServiceConnection, this is the connection object, so
                    // arg1 carries its hashCode and not the communicator's.
                    msg = Message.obtain(null, 5, this.hashCode(), 0);
                    msg.setData(getSourceBundle(AudioServiceCommunicator.this));
                    serviceMessenger.send(msg);
                    // Reset so a later reconnect does not send the same source again.
                    setSourceState(AudioServiceCommunicator.this, S_SOURCE_NOT_SET);
                }

            } catch (RemoteException e) {
                Logger.error("AudioPlaybackServiceCommunicator.onServiceConnected, exception: " + e);
                CrashReporter.reportException(e);
            }

            // Runs even when a send above failed, because the RemoteException is caught first.
            if (getCallback(AudioServiceCommunicator.this) != null) {
                getCallback(AudioServiceCommunicator.this).onStart();
            }
        }


        @Override
        public void onServiceDisconnected(ComponentName className) {
            Logger.debug("AudioPlaybackServiceCommunicator." + "onServiceDisconnected");

            // Called when the service process dies; the messenger is dropped so later sends are
            // skipped by the bound check. The binding stays and reconnects once the service
            // restarts, so it is still connecting.
            serviceMessenger = null;
            bound = false;
            connecting = true;

            // onStop fires on each service death, and onStart fires again when the binding
            // reconnects.
            if (getCallback(AudioServiceCommunicator.this) != null) {
                getCallback(AudioServiceCommunicator.this).onStop();
            }

            Logger.debug("AudioPlaybackServiceCommunicator.onServiceDisconnected, action set to NULL!");
        }
    };


    /**
     * Holds 0 or 1 through the constants below; the static accessors let the anonymous
     * ServiceConnection read and write it.
     */
    public int sourceState = S_SOURCE_NOT_SET;

    private static final int S_SOURCE_NOT_SET = 0;

    private static final int S_SOURCE_SET = 1;

    public static int getSourceState( AudioServiceCommunicator communicator ) {
        return communicator.sourceState;
    }

    public static void setSourceState( AudioServiceCommunicator communicator, int state ) {
        communicator.sourceState = state;
    }


    // //////////////
    // Local data //
    // //////////////

    public boolean bound;

    /**
     * True from a bind request until onServiceConnected, and again after onServiceDisconnected
     * while the binding waits; unbindService treats it the same as bound.
     */
    public boolean connecting = false;

    public PlaybackStateListener callback = null;

    public Context context = null;

    /**
     * Copy-on-write, so the notify loops can iterate while listeners change; each add or remove
     * copies the backing array.
     */
    public final List<PlaybackCallback> listeners = new CopyOnWriteArrayList<>();

    public final Messenger replyMessenger;

    /**
     * Null before the first connection and after a disconnect.
     */
    public Messenger serviceMessenger = null;

    /**
     * Source saved by the latest setSource; it is sent on connect only while sourceState is 1.
     */
    public Bundle sourceBundle = null;

    public static Bundle getSourceBundle( AudioServiceCommunicator communicator ) {
        return communicator.sourceBundle;
    }

    public final Queue<Message> pendingMessages = new LinkedList<>();

    /**
     * Long.MIN_VALUE marks that no seek has been sent for the current source, so the first real
     * position always differs.
     */
    public long lastSeekPosition = Long.MIN_VALUE;

    public static PlaybackStateListener getCallback( AudioServiceCommunicator communicator ) {
        return communicator.callback;
    }


    /**
     * Must run on a thread with a Looper, because the IncomingHandler built here uses the implicit
     * Handler constructor, which throws without one; status messages are then handled on that
     * thread.
     */
    public AudioServiceCommunicator( Context context ) {
        this.context = context;
        replyMessenger = new Messenger(new IncomingHandler(this));
    }
}
