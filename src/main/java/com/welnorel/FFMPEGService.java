/*
 * Runs as a bound Android service that takes client requests through a Messenger and carries them
 * out on its own worker thread. IncomingHandler handles register, unregister and activity-info
 * messages at once, only logs cancel, and puts every other message into a bounded queue of 32.
 * run() takes messages from that queue and either executes a command through CommandRunner or
 * probes AVInfo. Replies go to every registered client Messenger through sendMessageToClients.
 * onCreate must build the settings, caches and runner before it starts the worker thread, and
 * stopping the service ends the loop with a flag and a sentinel message, then kills the hosting
 * process.
 */
package com.welnorel;

import media.query.ApiQDocumentAccessor;
import media.query.ApiQFileAccessor;
import media.query.DocumentAccessor;
import media.query.FileAccessor;
import media.query.LegacyDocumentAccessor;
import media.query.LegacyFileAccessor;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import app.core.Logger;
import app.media.helpers.AppConfig;
import app.media.helpers.AppSettings;
import app.media.helpers.RemoteServiceCommunicator;
import app.player.helpers.AudioPlaylist;
import app.player.helpers.VideoPlaylist;
import app.playback.PlaybackController;
import app.util.ProcessUtils;

import com.core.media.av.AVInfo;
import com.core.media.image.info.ImageInfoProviderImpl;
import com.core.media.video.info.VideoInfo;
import com.welnorel.cache.AVInfoCache;
import com.welnorel.cache.VideoInfoCache;

import app.ffmpeg2.AVInfoReader;
import app.ffmpeg2.CommandListener;
import app.ffmpeg2.CommandRunner;
import app.ffmpeg2.FfmpegArgs;

import media.action.ActionUtils;

import rating.DirectoryConfig;

import app.metadata.AVInfoProvider;
import app.metadata.MediaSource;
import app.metadata.MediaSourceImpl;

import app.scan.MediaNotifier;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The service is its own Runnable: run() is the body of the worker thread started in onCreate.
 */
public class FFMPEGService extends Service implements Runnable
{
    // Clients send their messages to the service through this "Messenger".
    public final Messenger messenger;
    /**
     * Holds the replyTo Messengers of registered clients. It is a copy-on-write list, so the
     * handler thread can add or remove clients while the worker thread iterates over it in
     * sendMessageToClients.
     */
    public List clients;
    public Thread workerThread;
    public CommandRunner commandRunner;
    public AppSettings appSettings;
    /**
     * Holds the VideoInfoCache built in onCreate and passed to CommandRunner.
     */
    public VideoPlaylist avInfoReader;
    /**
     * Holds an AVInfoCache and is cast back to that type when CommandRunner is built, so it must
     * keep that runtime type.
     */
    public AudioPlaylist avInfoCache;
    /**
     * Bounded to 32 entries, so put() in the handler blocks the handler's thread while 32 messages
     * are waiting for the worker.
     */
    public final BlockingQueue messageQueue;
    public final Object lock = new Object();
    /**
     * Checked by the worker loop before each take(); stopThread sets it from another thread.
     */
    public boolean stopRequested;
    /**
     * Activity info received from the client.
     */
    public Bundle activityInfo = null;

    /**
     * Created in onCreate and closed and set to null in onDestroy.
     */
    public MediaNotifier mediaNotifier = null;

    public static Class serviceClass = null;
    public static String appTag = "AlvoVan";

    /**
     * Class constructor, initializes the client list and the message queue.
     */
    public FFMPEGService()
    {
        clients = new CopyOnWriteArrayList();
        workerThread = null;
        messageQueue = new ArrayBlockingQueue(32);
        // The no-argument Handler binds to the Looper of the thread that constructs the service,
        // so incoming messages are handled there and not on the worker thread.
        messenger = new Messenger(new IncomingHandler());
        activityInfo = null;
        stopRequested = false;
    }


    /**
     * Chooses the accessor by SDK level: API 29 (Q) or later gets ApiQFileAccessor, for example,
     * while API 28 gets LegacyFileAccessor.
     */
    public final FileAccessor createFileAccessor(Context context)
    {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                new ApiQFileAccessor(context) :
                new LegacyFileAccessor(context);
    }
    public final DocumentAccessor createDocumentAccessor(Context context)
    {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                new ApiQDocumentAccessor(context) :
                new LegacyDocumentAccessor(context);
    }

    /**
     * Each call builds new document and file accessors and a new media source; onCreate uses the
     * result to back VideoInfoCache.
     */
    public final AVInfoProvider createAVInfoProvider(Context context)
    {
        return new ImageInfoProviderImpl(
                context,
                createDocumentAccessor(context),
                createFileAccessor(context),
                createMediaSource(context));
    }

    public final MediaSource createMediaSource(Context context)
    {
        return new MediaSourceImpl(context);
    }

    /**
     * Send back results to the client(s)
     *
     * @param id    the videoId
     * @param av AVInfo to be sent to the client
     */
    public final void notifyAVInfo(int id, AVInfo av)
    {
        // A null AVInfo is only logged, so clients get no 104 reply for that id.
        if (av == null)
        {
            Logger.error("FFMPEGService.notifyAVInfo, AVInfo is null!");
        } else {
            Logger.debug("FFMPEGService.notifyAVInfo, video id: " + id);
            // 104: AVInfo ready
            Message reply = Message.obtain(null, 104, 0, 0);
            Bundle bundle = new Bundle();
            // The AVInfo is written into the bundle, and arg1 carries the id the client sent with
            // its read request so the client can match the reply to its request.
            av.saveToBundle(bundle);
            reply.setData(bundle);
            reply.arg1 = id;
            sendMessageToClients(reply);
		}
    }

    /**
     * Send back results to the client(s)
     *
     * @param success whether the command completed successfully
     * @param action action to be sent to the client
     */
    public void notifyCommandCompletion(boolean success, PlaybackController action)
    {  	
        // A canceled action wins over the success flag: a canceled action with success true still
        // sends 102. With a null action, only success decides between 100 and 101.
        int msgType;

        // 100: completed, 101: error, 102: canceled
        if ((action != null) && action.isCanceled())
        {
            msgType = 102;
        } else {
            if (!success)
            {
                msgType = 101;
            } else {
                msgType = 100;
            }
        }

        Message reply = Message.obtain(null, msgType, 0, 0);
        Bundle bundle = new Bundle();

        if (action != null)
        {
            // The artwork URI is derived from action.getArtist() before saveInstance, so the saved
            // bundle already contains it.
            action.setArtworkUri(FfmpegArgs.uriFromOutputArg(action.getArtist()));

            action.saveInstance(bundle);
            reply.setData(bundle);
            if (action.getArtworkUri() != null)
            {
                Logger.debug("FFMPEGService.notifyFFMPEGCommandCompletion, uri: " + action.getArtworkUri().toString());
            }
	  	    if (msgType == 100)
            {
                Logger.debug("FFMPEGService.notifyFFMPEGCommandCompletion, STATUS_FFMPEG_COMMAND_SUCCESSFULLY_COMPLETED");
            } else {
                Logger.debug("FFMPEGService.notifyFFMPEGCommandCompletion, STATUS NOT SUCCESSFULL, canceling Notification!");
            }
        } else {
            Logger.error("FFMPEGService.notifyFFMPEGCommandCompletion, action is NUll!");
        }

        // When the action is null, the reply carries only the status code and no data bundle.
        sendMessageToClients(reply);
    }

    /**
     * Empty hook that onPreExecuteCommand calls just before the runner starts, for subclasses to
     * override.
     */
    public void onPreExecuteHook(PlaybackController action)
    {

    }

    /**
     * The percentage travels in arg1 of a 103 message.
     */
    public final void sendProgress(int percentComplete)
    {
        // 103: progress
        sendMessageToClients(Message.obtain(null, 103, percentComplete, 0));
    }

    /**
     * Dereferences the action, so a null action throws here; run's catch logs the exception and
     * the command is skipped.
     */
    public void onPreExecuteCommand(PlaybackController action)
    {
        Logger.debug("FFMPEGService.onPreExecuteFFMPEGCommand, action id: " + action.getIndex() );
        onPreExecuteHook(action);
    }

    /**
     * Sends a message to the client(s)
     */
    public final void sendMessageToClients(Message msg)
    {
        // The iterator walks a snapshot of the list, so a client that registers during a send
        // misses this message. A RemoteException from one client is logged and the others still
        // get the message, but that client stays in the list.
        Iterator i = clients.iterator();
        while (i.hasNext())
        {
            try
            {
                // Each client gets its own copy: a Message can be queued only once, and in-process
                // Messengers (no parceling) would otherwise reject the second send.
                ((Messenger) i.next()).send(Message.obtain(msg));
            } catch (RemoteException e)
            {
                Logger.error("_SVC_ FFMPEGService.sendMsgToClients, exception: " + e);
            }
        }
    }

	/**
     * Handler for incoming messages from clients.
     */
    public class IncomingHandler extends Handler
    {
        @Override
        public void handleMessage(Message msg)
        {
            try
            {
                // The copy is needed because the Looper recycles msg once handleMessage returns,
                // while the queued message is read later on the worker thread.
                Message message = Message.obtain(msg);

                // 4: cancel command
                if (message.what == 4)
                {
                    Logger.debug("FFMPEGService.IncomingHandler.handleMessage.MSG_CANCEL_FFMPEG_COMMAND");
                } else {
                    // 1: register client
                    if (message.what == 1)
                    {
                        Logger.debug("_SVC_ FFMPEGService.IncomingHandler.handleMessage.MSG_REGISTER_CLIENT");
                        // Save the Messenger for sending message(s) back to client
                        if (!clients.contains(msg.replyTo))
                        {
                            clients.add(msg.replyTo);
                        }
                    } else if (message.what == 2) { // 2: unregister client
                        Logger.debug("_SVC_ FFMPEGService.IncomingHandler.handleMessage.MSG_UNREGISTER_CLIENT");
                        clients.remove(msg.replyTo);
                    } else if (message.what == 6) { // 6: runner activity info
                        Logger.debug("FFMPEGService.IncomingHandler.handleMessage.MSG_RUNNER_ACTIVITY_INFO");
                        FFMPEGService.setActivityInfo(FFMPEGService.this, msg.getData());
                    } else {
                        Logger.debug("FFMPEGService.IncomingHandler.handleMessage-else, msg: " + msg.what);
                        // Codes 3 and 5 and any unknown code reach the queue; unknown codes are
                        // only logged by run's default branch.
                        FFMPEGService.this.messageQueue.put(message);
                    }
                }
            } catch (Throwable t)
            {
                // Also catches the InterruptedException that the blocking put can throw.
                Logger.error("FFMPEGService.IncomingHandler.handleMessage, exception: " + t);
            }
        }
    }

    /**
     * When binding to the service, we return an interface to our messenger for sending messages to the service.
     */
    @Override
    public IBinder onBind(Intent intent)
    {
        Logger.debug("_SVC_ FFMPEGService.onBind");
        return messenger.getBinder();
    }

    @Override
    public void onCreate()
    {
        ProcessUtils.init(":ffmpegsvc");
        super.onCreate();
        // appSettings comes first because both caches take it, and commandRunner comes last
        // because it needs both caches.
        appSettings = new RemoteServiceCommunicator(this);
        avInfoReader = new VideoInfoCache(appSettings, createAVInfoProvider(this));
        avInfoCache = new AVInfoCache(appSettings);
        commandRunner = new CommandRunner(this, avInfoReader, (AVInfoCache) avInfoCache);
        Logger.debug("_SVC_ FFMPEGService.onCreate");

        Thread.getDefaultUncaughtExceptionHandler();
        // Installs a process-wide default handler, so an uncaught exception on any thread without
        // its own handler stops the service and so ends the process.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler()
        {
            public void uncaughtException(Thread paramAnonymousThread, Throwable paramAnonymousThrowable)
            {
                Logger.error("FFMPEGService: EXCEPTION IN FFMPEG SERVICE...............");
                Logger.error("FFMPEGService: " + paramAnonymousThrowable.toString());
                FFMPEGService.this.stopServiceStatic(FFMPEGService.this);
            }
        });

        mediaNotifier = new MediaNotifier(this);
    	
    	// Create another thread to handle the requests
        workerThread = new Thread(this);
        workerThread.start();
    }
    
    
    @Override
    public void onDestroy()
    {
        Logger.debug("_SVC_ FFMPEGService.onDestroy");
        stopService();

        if (mediaNotifier != null)
        {
            mediaNotifier.close();
            mediaNotifier = null;
        }

        DirectoryConfig.getInstance().reset();
    }

    /**
     * Removes the foreground notification, stops the service, waits up to 500 ms for the worker,
     * then kills the whole process, including any command still running.
     */
    public final void stopService()
    {
        Logger.debug("FFMPEGService.stopService");
        stopForeground(true);
        stopSelf();
        stopThread();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
    
    /**
     * Called when all clients have unbound; the service is stopped.
     */
    @Override
    public boolean onUnbind(Intent intent)
    {
        // The system calls this once all clients have unbound. Because stopService kills the
        // process, a later bind starts a new process and a new service.
        Logger.debug("_SVC_ FFMPEGService.onUnbind");
        stopService();
        return super.onUnbind(intent);
    }

    public final void stopThread()
    {
        Logger.debug("FFMPEGService.stopThread");

        // The flag is set first so the loop exits after it handles the sentinel. Clearing drops
        // pending commands and makes room, so the put of the sentinel does not block on a full
        // queue.
        stopRequested = true;

        if (messageQueue.size() > 0)
        {
            messageQueue.clear();
        }

        // Put a message to unlock the thread if waiting
        Message msg = Message.obtain(null, -1);

        try {
            messageQueue.put(msg);
            // If the worker is still inside a command after 500 ms, the join returns and stopping
            // goes on anyway.
            workerThread.join( 500 );		// Wait max. 0.5 seconds for the thread to finish
        } catch (InterruptedException e) {
            Logger.error("FFMPEGService::stopThread - InterruptedException");
            e.printStackTrace();
        }
    }

    /**
     * Main method executed by the Thread.
     * Continuously reads messages from the command queue and handles them.
     */
    public void run()
    {
        Logger.info("FFMPEGService.run, Thread started...");
        // Directory configuration is set up synchronously on the worker thread before the first
        // message is taken.
        DirectoryConfig.getInstance().initializeSync(this, AppConfig.getConfig().getAppName(), true);

        while (!stopRequested)
        {
            try
            {
                Message msg = (Message) messageQueue.take();

                if (msg != null)
                {
                    switch (msg.what)
                    {
                        case 3: // execute command
                            // The action is rebuilt from the bundle of the execute message.
                            // Progress and completion reach all clients through the listener as
                            // 103 and 100 to 102.
                            final PlaybackController action = ActionUtils.createAction(msg.getData());

                            onPreExecuteCommand(action);

                            commandRunner.createRunner(action).run(new CommandListener()
                            {
                                @Override
                                public void onProgress(int progress, PlaybackController action)
                                {
                                    sendProgress(progress);
                                }

                                @Override
                                public void onCompleted(boolean success, PlaybackController action) {

                                    notifyCommandCompletion(success, action);
                                }
                            });
                            break;

                        case 5 : // read AVInfo
                            Bundle bundle = msg.getData();
                            // An empty VideoInfo is filled from the request bundle; it is probed
                            // by absolute file path when it has one, and by URI otherwise.
                            VideoInfo info = new VideoInfo.Builder().build();
                            info.restoreInstance(getApplicationContext(), bundle);
                            AVInfo av;

                            if (info.hasFilePath())
                            {
                                av = AVInfoReader.getInstance().probePath(info.getFilePath().getAbsolutePath());
                            } else {
                                av = AVInfoReader.getInstance().probeUri(getApplicationContext(), info.getUri());
                            }

                            if (av != null)
                            {
                                Logger.debug("FFMPEGService.MSG_READ_AVINFO: " + av.getInfoText());
                                // The request's arg1 is echoed as the id; a failed probe is only
                                // logged and clients get no reply.
                                notifyAVInfo(msg.arg1, av);
                            } else {
                                Logger.error("FFMPEGService.MSG_READ_AVINFO failed for: " + info.toString());
                            }
                            break;

                        default :
                            Logger.debug("FFMPEGService.run.default, msg: " + msg.what);
                    }
                } else {
                    Logger.error("FFMPEGService.run, msg is NULL!");
                }
            } catch (Throwable t)
            {
                // Catching Throwable keeps the loop alive after a failure while handling one
                // message.
                Logger.error("FFMPEGService.run, exception: " + t);
                t.printStackTrace();
            }
        }	// Continue running the thread

        Logger.info("FFMPEGService: main thread exited.");
    }

    /**
     * These static helpers only delegate to the given instance; the handler uses setActivityInfo
     * for code 6.
     */
    public static void forwardProgress(FFMPEGService ffmpegService, int complete)
    {
        ffmpegService.sendProgress(complete);
    }

    public static void stopServiceStatic(FFMPEGService ffmpegService)
    {
        ffmpegService.stopService();
    }

    public static BlockingQueue getMessageQueue(FFMPEGService ffmpegService)
    {
        return ffmpegService.messageQueue;
    }

    public static void setActivityInfo(FFMPEGService ffmpegService, Bundle bundle)
    {
        ffmpegService.activityInfo = bundle;
    }
}
