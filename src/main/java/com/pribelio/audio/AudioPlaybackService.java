/*
 * Runs a playback thread as a bound service and relays messages between one client and that
 * thread. Clients send requests to messenger. IncomingHandler copies each request and queues it on
 * the thread, except code 1, which registers the client's reply messenger, code 2, which drops it,
 * and -1, which is queued and then stops the service. The thread answers through replyHandler,
 * which forwards copies to the registered client. The service also stops itself when its clients
 * unbind.
 */
package com.pribelio.audio;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

import app.audio2.SimpleAudioPlayer;
import app.audio3.PlaybackThread;
import app.core.CrashReporter;
import app.core.Logger;

import editor.ServiceLocator;

import rating.DirectoryConfig;

public class AudioPlaybackService extends Service {

    public final boolean active = false;

    public PlaybackThread playbackThread = null;

    /**
     * Reply target of the single registered client; registering again replaces it, and replies are
     * dropped while it is null.
     */
    public Messenger clientMessenger = null;

    /**
     * This handler is created during field initialization on the main thread, so the no-argument
     * constructor ties it to the main looper; the playback thread posts its results here.
     */
    public final Handler replyHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                // send reply to the client
                if (clientMessenger != null) {
                    // A fresh copy is sent because the message being handled is still in use by
                    // its looper and is recycled after handleMessage returns.
                    Message reply = Message.obtain();
                    reply.copyFrom(msg);
                    clientMessenger.send(reply);
                }
            } catch (Throwable error) {
                // Send failures, such as a client process that has died, are logged and that reply
                // is dropped.
                Logger.error(error.toString());
            }

        }
    };

    // Target we publish for clients to send messages to IncomingHandler.
    public final Messenger messenger = new Messenger(new IncomingHandler());

    @Override
    public IBinder onBind(Intent intent) {
        Logger.debug("AudioPlaybackService.onBind");
        // Every binding client gets the binder of the same messenger.
        return messenger.getBinder();
    }

    @Override
    public void onCreate() {
        // Initialises the shared audio player with the service context before the thread starts.
        SimpleAudioPlayer.getInstance().
                init(this);

        CrashReporter.setEnabled(this,
                true);
        Logger.setUseCrashLog(true);
        Logger.debug("AudioPlaybackService.onCreate");
        // The thread receives replyHandler as its way back, which links thread output to the
        // client messenger.
        playbackThread = new PlaybackThread(this, replyHandler, ServiceLocator.getAppConfig());
        playbackThread.start();
    }

    @Override
    public void onDestroy() {
        if (playbackThread != null
                && playbackThread.isAlive()) {
            Logger.debug("AudioPlaybackService.onDestroy, m_Thread.isAlive");
        } else {
            Logger.debug("AudioPlaybackService.onDestroy, m_Thread.isDead");
        }
        Logger.debug("AudioPlaybackService.onDestroy");
        DirectoryConfig.getInstance().reset();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Logger.debug("AudioPlaybackService.onUnbind");
        // Unbinding also stops the thread and the service.
        stopService();
        return super.onUnbind(intent);
    }

    public final void stopService() {
        Logger.debug("AudioPlaybackService.stopService");
        stopThread();
        // Removes any foreground notification before stopSelf.
        stopForeground(true);
        stopSelf();
    }

    public final void stopThread() {
        Logger.debug("AudioPlaybackService.stopThread");
        try {
            playbackThread.quit();
            // Waits at most 500 ms for the thread to end; if the thread is still running after
            // that, the method returns anyway.
            playbackThread.join(500);
        } catch (InterruptedException e) {
            Logger.error("VideoEngineService::stopThread - InterruptedException");
        }
    }

    // Handler of incoming messages from clients.
    public class IncomingHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            try {
                // The incoming message is copied because the original is recycled once
                // handleMessage returns, while the thread handles the copy later.
                Message incoming = Message.obtain(msg);
                // These codes, like any code not listed below, are passed to the thread unchanged.
                if (incoming.what == 5) {
                    getPlaybackThread(AudioPlaybackService.this)
                            .enqueueMessage(incoming);
                } else if (incoming.what == 7) {
                    getPlaybackThread(AudioPlaybackService.this)
                            .enqueueMessage(incoming);
                } else if (incoming.what == 3) {
                    getPlaybackThread(AudioPlaybackService.this)
                            .enqueueMessage(incoming);
                } else if (incoming.what == 4) {
                    getPlaybackThread(AudioPlaybackService.this)
                            .enqueueMessage(incoming);
                } else if (incoming.what == 6) {
                    getPlaybackThread(AudioPlaybackService.this)
                            .enqueueMessage(incoming);
                } else if (incoming.what == -1) {
                    // forward to the thread, then stop the service
                    getPlaybackThread(AudioPlaybackService.this)
                            .enqueueMessage(incoming);
                    // The stop follows the queueing; stopThread then asks the thread to quit and
                    // waits up to 500 ms.
                    requestStop(AudioPlaybackService.this);
                } else if (incoming.what == 1) {
                    //send messages back to client
                    clientMessenger = msg.replyTo;
                } else if (incoming.what == 2) {
                    // unregister client
                    if (clientMessenger == msg.replyTo) {
                        // Only the currently registered client can unregister itself; a stale
                        // replyTo leaves the current one in place.
                        clientMessenger = null;
                    }
                } else {
                    // other messages are sent to the thread
                    getPlaybackThread(AudioPlaybackService.this).
                            enqueueMessage(incoming);
                }

            } catch (Throwable error) {
                Logger.error("AudioPlaybackService.IncomingHandler" +
                        ".handleMessage, exception: " + error + " msg: " +
                        msg.toString());
                // A failure while handling a message is logged with the message and reported, and
                // the handler keeps serving later messages.
                CrashReporter.reportException(error);
            }
        }
    }

    /**
     * requestStop runs the same shutdown path as onUnbind.
     */
    public static void requestStop(AudioPlaybackService service) {
        service.stopService();

    }

    public static PlaybackThread getPlaybackThread(AudioPlaybackService
                                                           service) {
        return service.playbackThread;
    }
}
