/*
 * Runs FFMPEG commands and media-info reads for bound clients on one worker thread, and reports
 * results back through Messengers. IncomingHandler handles register, unregister, cancel and
 * runner-info messages at once, and puts every other message on messageQueue. The worker loop in
 * run takes messages from that queue. For a command it calls preExecuteCommand, which resets
 * NativeWrapper, starts the ProgressTask timer and possibly shows a notification. It then runs the
 * command and calls postExecuteCommand, which can wait for a media scan before
 * notifyFFMPEGCommandCompletion sends code 100, 101 or 102. Progress (103) and AVInfo (104)
 * replies go to every registered client.
 */
package com.media.common.ffmpeg;

import androidx.core.app.NotificationCompat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import lib.core.R;
import lib.core.base.command.FFMPEGCommand;
import lib.core.base.command.FFMPEGCommandFactory;
import app.io.FileUtils;
import lib.core.base.progress.ProgressCalculator;
import lib.core.base.scanner.MediaScanner;
import lib.core.base.scanner.ScanCompletedListener;
import lib.core.base.utility.Utility;
import lib.util.DebugLog;
import lib.util.ExceptionReporter;
import lib.util.UriUtils;

import com.media.common.av.AVInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;

public class FFMPEGService extends Service implements Runnable {

    /**
     * Static, so at most one progress timer runs at a time across instances. startProgressTimer
     * cancels any earlier timer, and notifyFFMPEGCommandCompletion cancels it and clears it to
     * null.
     */
    public static Timer progressTimer = null;
    public static String appName = "AlvoVan";
    public static Class<?> runnerActivityClass = null;
    /**
     * Copy-on-write because the handler thread adds and removes clients while the worker and timer
     * threads loop over the list in sendMsgToClients. Each loop sees a snapshot and cannot hit a
     * ConcurrentModificationException.
     */
    public List<Messenger> clients = new CopyOnWriteArrayList<>();
    public Thread workerThread = null;
    public boolean stopRequested = false;
    /**
     * Hands messages from the handler thread to the worker thread. It holds 32 messages, so put in
     * IncomingHandler waits while it is full.
     */
    public BlockingQueue<Message> messageQueue = new ArrayBlockingQueue<>(32);
    /**
     * Set from the data of message 6, then copied into the intent that notifications open.
     */
    public Bundle runnerActivityInfo = null;
    public MediaScanner mediaScanner = null;
    public NotificationManager notificationManager;
    public NotificationCompat.Builder notificationBuilder;

    public FFMPEGService() {
        super();
    }

    /**
     * Cancels the previous timer before making a new one, so only the newest command's
     * ProgressTask reports progress.
     */
    public void startProgressTimer(FFMPEGCommand ffmpegCommand) {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer.purge();
        }
        progressTimer = new Timer();

        ProgressTask progressTask = new ProgressTask(isNotificationEnabled(ffmpegCommand), ffmpegCommand);
        // First tick after 50 ms, then every 250 ms until the timer is cancelled at completion or
        // by the next command.
        progressTimer.scheduleAtFixedRate(progressTask, 50, 250);
    }

    /**
     * Runs on the worker thread just before execute. The order matters: NativeWrapper is reset
     * before the timer starts, so the first tick does not read progress left over from the last
     * command.
     */
    public void preExecuteCommand(FFMPEGCommand ffmpegCommand) {
        DebugLog.debug("FFMPEGService.onPreExecuteFFMPEGCommand, action id: " + ffmpegCommand.getActionId());

        NativeWrapper.getInstance().setService(this);
        NativeWrapper.getInstance().reset();
        startProgressTimer(ffmpegCommand);
        if (isNotificationEnabled(ffmpegCommand)) {
            showNotification(ffmpegCommand.getNotificationTitle());
        } else {
            DebugLog.debug("FFMPEGService.onPreExecuteFFMPEGCommand, notification not enabled for action: " + ffmpegCommand.toString());
        }
    }

    /**
     * Clients send to this Messenger through the binder returned by onBind. The Handler is created
     * with the service, so it runs on that creating thread's looper, not on the worker thread.
     */
    public final Messenger incomingMessenger = new Messenger(new IncomingHandler());

    @Override
    public void onCreate() {
        // Bind utility
        Utility.getInstance().bind(this, appName);
        ExceptionReporter.init(this, true);

        DebugLog.setFileLoggingEnabled(false);
        DebugLog.setEnabled(true);

        DebugLog.debug("FFMPEGService.onCreate");

        // DEBUG
        final Thread.UncaughtExceptionHandler fExp = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            public void uncaughtException(Thread t, Throwable ex) {
                DebugLog.error("EXCEPTION IN FFMPEG SERVICE...............");
                DebugLog.error(ex.toString());
            }
        });
        // DEBUG END

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The scanner is used in postExecuteCommand and released in onDestroy.
        mediaScanner = new MediaScanner(this);

        // start this thread
        workerThread = new Thread(this);
        // Starts the loop in run, which blocks on messageQueue until stopRequested is set.
        workerThread.start();
    }

    @Override
    public void onDestroy() {
        DebugLog.debug("FFMPEGService.onDestroy");
        shutdownService();
        notificationManager.cancel(1234567);

        if (mediaScanner != null) {
            mediaScanner.release();
            mediaScanner = null;
        }
    }

    /*
	    Bind FFMPEG service and set up for FFMPEG execution
	 */
    @Override
    public IBinder onBind(Intent intent) {
        // Resets NativeWrapper on each bind, as preExecuteCommand also does before each command.
        DebugLog.debug("FFMPEGService.onBind");
        NativeWrapper.getInstance().setService(this);
        NativeWrapper.getInstance().reset();
        return incomingMessenger.getBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        DebugLog.debug("FFMPEGService.onUnbind");
        shutdownService();
        return super.onUnbind(intent);
    }

    @Override
    public void run() {
        DebugLog.info("FFMPEGService.run, Thread started...");

        // bind utility
        Utility.getInstance().bind(this, appName);

        // Each message is handled to the end before the next take, so commands run one at a time
        // in arrival order.
        Message msg = null;
        // take() retrieves and removes the head of this queue, waiting if necessary until an element becomes available
        while (stopRequested == false) {
            try {
                msg = messageQueue.take();
                if (msg != null) {

                    // Only codes 5 and 3 reach this switch with work to do. The other known codes
                    // are handled directly in IncomingHandler, and the -1 from stopThread falls to
                    // default.
                    switch (msg.what) {
                        // Reads media info for the given path and replies with code 104. arg1 is
                        // passed back unchanged as the video id.
                        case 5: // MSG_READ_AVINFO
                            Bundle dataBundle = msg.getData();
                            DebugLog.debug("FFMPEGService.run.MSG_READ_AVINFO, Path: " + dataBundle.getString("VideoInfo.m_FullPath"));

                            AVInfo inputVideoInfo = NativeWrapper.getInstance().readAVInfo(
                                    dataBundle.getString("VideoInfo.m_FullPath"));
                            // The path is set on the result here. If readAVInfo returns null,
                            // notifyAVInfo sends nothing to clients.
                            if (inputVideoInfo != null) {
                                inputVideoInfo.m_FullPath = dataBundle.getString("VideoInfo.m_FullPath");
                            }

                            notifyAVInfo(msg.arg1, inputVideoInfo);
                            break;
                        // Rebuilds the command from the message bundle and runs it on this thread.
                        // execute blocks until done, while ProgressTask reports progress from the
                        // timer thread.
                        case 3: // MSG_RUN_FFMPEG_COMMAND
                            Bundle ffmpegCommandBundle = msg.getData();
                            DebugLog.debug("FFMPEGService.run.MSG_RUN_FFMPEG_COMMAND: " +
                                    ffmpegCommandBundle.toString());
                            final FFMPEGCommand ffmpegCommand =
                                    FFMPEGCommandFactory.fromBundle(ffmpegCommandBundle);

                            preExecuteCommand(ffmpegCommand);

                            boolean hasGenerated = ffmpegCommand.execute();

                            postExecuteCommand(hasGenerated, ffmpegCommand);

                            break;
                        default:
                            DebugLog.debug("FFMPEGService.run.default, msg: " + msg.what);
                    }
                } else {
                    DebugLog.error("FFMPEGService.run, msg is NULL!");
                }
            } catch (Throwable t) {
                // Catching Throwable here keeps the loop alive, so a failing message does not end
                // the worker thread.
                DebugLog.error("FFMPEGService.run, exception: " + t.toString());
                t.printStackTrace();
            }
        }
        DebugLog.info("FFMPEGService: main thread exited.");
    }

	
	/*
	Request Thread End
	*/

    public final void stopThread() {
        // Sets the flag first, then wakes the blocked take with a -1 message so the loop can
        // re-check stopRequested and exit.
        DebugLog.debug("FFMPEGService.stopThread");
        stopRequested = true;

        // clear message queue
        if (messageQueue.size() > 0) {
            // Clearing removes pending commands, so they are dropped instead of run, and frees
            // room so the put below does not wait on a full queue.
            messageQueue.clear();
        }
        // send message -1
        Message msg = Message.obtain(null, -1);
        try {
            // join waits at most 500 ms; after that this method returns even if a command is still
            // executing.
            messageQueue.put(msg);
            // wait up to 500 ms
            workerThread.join(500);
        } catch (InterruptedException e) {
            DebugLog.error("FFMPEGService::stopThread - InterruptedException");
            e.printStackTrace();
        }
    }

    /**
     * Returns false for action ids 220, 100, 170, 300, 10, 180, 120, 140, 250 and 400, and true
     * for any other id. The same test decides the progress notification, its updates in
     * ProgressTask and the completion notification.
     */
    public final boolean isNotificationEnabled(FFMPEGCommand ffmpegCommand) {
        if (ffmpegCommand.getActionId() != 220 &&
                ffmpegCommand.getActionId() != 100 &&
                ffmpegCommand.getActionId() != 170 &&
                ffmpegCommand.getActionId() != 300 &&
                ffmpegCommand.getActionId() != 10 &&
                ffmpegCommand.getActionId() != 180 &&
                ffmpegCommand.getActionId() != 120 &&
                ffmpegCommand.getActionId() != 140 &&
                ffmpegCommand.getActionId() != 250 &&
                ffmpegCommand.getActionId() != 400) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Replies with code 104. The AVInfo is saved into the bundle and the id from the request goes
     * in arg1.
     */
    public final void notifyAVInfo(final int videoId, AVInfo inputVideoInfo) {
        if (null == inputVideoInfo) {
            DebugLog.error("FFMPEGService.notifyAVInfo, AVInfo is null!");
            return;
        } else {
            DebugLog.debug("FFMPEGService.notifyAVInfo, video id: " + videoId);
        }

        // 104: AVInfo ready
        final Message msg = Message.obtain(null, 104, 0, 0);
        final Bundle ffmpegCommandBundle = new Bundle();
        inputVideoInfo.saveToBundle(ffmpegCommandBundle);
        msg.setData(ffmpegCommandBundle);
        msg.arg1 = videoId;

        sendMsgToClients(msg);
    }

    /**
     * check if scanning of a new file needed or not
     *
     * @param ffmpegCommand -
     * @return TRUE if scan needed, FALSE otherwise
     */
    public final boolean isScanRequired(FFMPEGCommand ffmpegCommand) {
        // Same id list as isNotificationEnabled minus 10 and 180. So action 10, for example, gets
        // no notification but its output file is still scanned on success.
        if (ffmpegCommand.getActionId() != 220 &&
                ffmpegCommand.getActionId() != 100 &&
                ffmpegCommand.getActionId() != 170 &&
                ffmpegCommand.getActionId() != 300 &&
                ffmpegCommand.getActionId() != 120 &&
                ffmpegCommand.getActionId() != 140 &&
                ffmpegCommand.getActionId() != 250 &&
                ffmpegCommand.getActionId() != 400) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sends the same Message object to each client. A RemoteException from one client is logged
     * and reported, and the rest are still tried.
     */
    public final void sendMsgToClients(Message msg) {
        for (Messenger messenger : clients) {
            try {
                messenger.send(msg);
            } catch (RemoteException e) {
                DebugLog.error("FFMPEGService.sendMsgToClients, exception: " + e.toString());
                ExceptionReporter.logException(e);
            }
        }
    }

    /**
     * Called from both onUnbind and onDestroy.
     */
    public final void shutdownService() {
        DebugLog.debug("FFMPEGService.stopService");
        stopForeground(true);
        stopSelf();
        android.os.Process.killProcess(android.os.Process.myPid());
        stopThread();
    }

    /**
     * The builder is kept in notificationBuilder, which ProgressTask and
     * showCompletionNotification update later under the same id, 1234567.
     */
    public final void showNotification(String title) {
        // Create notification

        Intent intent = new Intent(this, runnerActivityClass);
        // add runnerActivityInfo to the intent
        if (null != runnerActivityInfo) {
            // These flags are written into the stored runnerActivityInfo bundle itself, so they
            // stay set in it. showCompletionNotification later sets bCompleted to true.
            runnerActivityInfo.putBoolean("bFromNotification", true);
            runnerActivityInfo.putBoolean("bCompleted", false);
            intent.putExtras(runnerActivityInfo);
        } else {
            DebugLog.warning("SVC FFMEPGService.showNotification, m_RunnerActivityInfo is NULL!");
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification intent here share one
        // PendingIntent. Each call replaces its extras with the newest ones.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        int color = androidx.core.content.ContextCompat.getColor(this, R.color.md_primary_dark);

        // This channel id must match the one created below on Android O and later, or the
        // notification is not shown there.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "com.alvovan.notification");
        builder.setContentIntent(contentIntent);
        builder.setProgress(100, 0, false);
        builder.setOngoing(true);
        builder.setContentTitle(title);
        builder.setSmallIcon(R.drawable.ic_for_notification_white);
        builder.setColor(color);
        builder.setAutoCancel(true);
        builder.setOnlyAlertOnce(true);
        builder.setTicker(title);
        notificationBuilder = builder;

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("com.alvovan.notification", "AlvoVan Notifications", NotificationManager.IMPORTANCE_DEFAULT);
            // Configure the notification channel.
            notificationChannel.setDescription("AlvoVan Notifications");
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Send the notification.
        notificationManager.notify(1234567, notificationBuilder.build());
    }

    /**
     * Reuses notificationBuilder from showNotification. Both are gated by isNotificationEnabled
     * for the same command, so the builder exists when this is reached from
     * notifyFFMPEGCommandCompletion.
     */
    public final void showCompletionNotification(FFMPEGCommand ffmpegCommand) {
        Intent intent = new Intent(this, runnerActivityClass);
        // add runnerActivityInfo to the intent
        if (null != runnerActivityInfo) {
            runnerActivityInfo.putBoolean("bFromNotification", true);
            runnerActivityInfo.putBoolean("bCompleted", true);
            intent.putExtras(runnerActivityInfo);
        }
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(contentIntent);

        notificationBuilder.setContentTitle(getResources().getString(R.string.COMPLETED));
        if (ffmpegCommand != null) {
            notificationBuilder.setContentText(FileUtils.getFileName(ffmpegCommand.getOutputFilePath()));
        }
        // Progress values of 0 and 0 remove the progress bar from the notification.
        notificationBuilder.setProgress(0, 0, false);
        notificationManager.notify(1234567, notificationBuilder.build());
        // Set after notify, so these defaults only affect later builds from this builder.
        notificationBuilder.setDefaults(-1);
    }

    /**
     * newMediaUri is the scan result. It is null when no scan ran, and then the command's output
     * URI and media id are left unchanged.
     */
    public void notifyFFMPEGCommandCompletion(
            boolean success,
            FFMPEGCommand ffmpegCommand,
            Uri newMediaUri) {
        if (newMediaUri != null) {
            DebugLog.debug("FFMPEGService.notifyFFMPEGCommandCompletion, uri: " + newMediaUri.toString());
        }
        // Stops progress ticks before the final status is sent, so a late 103 does not follow the
        // completion message from this method.
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer.purge();
            progressTimer = null;
        }

        int statusCode;
        // Cancellation is checked first, so a canceled command reports 102 even when success is
        // true. Otherwise false gives 101 and true gives 100.
        if (ffmpegCommand != null && ffmpegCommand.isCanceled()) {
            statusCode = 102; // execution cancelled
        } else {
            if (success == false) {
                statusCode = 101; // execution failed
            } else {
                statusCode = 100; // successfully completed
            }
        }

        // The status code is the message's what. The bundle carries the full command plus its id
        // under "VideoInfo.m_Id".
        final Message msg = Message.obtain(null, statusCode, 0, 0);
        final Bundle ffmpegCommandBundle = new Bundle();
        if (newMediaUri != null) {
            ffmpegCommand.setOutputUri(newMediaUri);
            ffmpegCommand.setMediaId(UriUtils.getMediaId(this, newMediaUri));
        }
        ffmpegCommand.saveToBundle(ffmpegCommandBundle);
        ffmpegCommandBundle.putInt("VideoInfo.m_Id", ffmpegCommand.getId());
        msg.setData(ffmpegCommandBundle);

        // Only a success can show the completion notification. Failure and cancel remove the
        // ongoing notification instead.
        if (statusCode == 100) {
            DebugLog.debug("FFMPEGService.notifyFFMPEGCommandCompletion, STATUS_FFMPEG_COMMAND_SUCCESSFULLY_COMPLETED");
            if (isNotificationEnabled(ffmpegCommand)) {
                showCompletionNotification(ffmpegCommand);
            }
        } else {
            DebugLog.debug("FFMPEGService.notifyFFMPEGCommandCompletion, STATUS NOT SUCCESSFULL, canceling Notification!");
            notificationManager.cancel(1234567);
        }

        sendMsgToClients(msg);
    }

    /**
     * When the command succeeds and needs a scan, the completion message waits for the scan
     * callback so it can carry the new URI. Otherwise it is sent at once with a null URI.
     */
    public void postExecuteCommand(boolean success, final FFMPEGCommand ffmpegCommand) {
        DebugLog.debug("FFMPEGService.onPostExecuteFFMPEGCommand");

        // launch a media scanning process if needed and action completed successfully
        if (success && isScanRequired(ffmpegCommand)) {
            // The listener is set again for each command and captures that command, so the
            // callback reports the command whose output was scanned.
            mediaScanner.setOnScanCompletedListener(new ScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    notifyFFMPEGCommandCompletion(success, ffmpegCommand, uri);
                }
            });
            mediaScanner.scanFile(ffmpegCommand.getOutputFilePath());
        } else {
            notifyFFMPEGCommandCompletion(success, ffmpegCommand, null);
        }
    }

    // Incoming Message Handler 
    public class IncomingHandler extends Handler {
        /**
         * Codes 4, 1, 2 and 6 are handled here on the handler thread without waiting for the
         * worker. This is why cancel (4) can reach NativeWrapper while execute is still blocking
         * the worker.
         */
        @Override
        public void handleMessage(android.os.Message msg) {
            try {
                // A copy is made because the framework recycles msg after handleMessage returns.
                // The queued copy keeps its data for the worker thread.
                Message msgNouse = Message.obtain(msg);
                if (msgNouse.what == 4) { // MSG_CANCEL_FFMPEG_COMMAND
                    DebugLog.debug("FFMPEGService.IncomingHandler.handleMessage.MSG_CANCEL_FFMPEG_COMMAND");
                    NativeWrapper.getInstance().cancel();
                } else if (msgNouse.what == 1) { // MSG_REGISTER_CLIENT
                    DebugLog.debug("FFMPEGService.IncomingHandler.handleMessage.MSG_REGISTER_CLIENT");
                    // The contains check stops a Messenger registered twice from getting every
                    // reply twice.
                    if (clients.contains(msg.replyTo) == false) {
                        clients.add(msg.replyTo);
                    }
                } else if (msgNouse.what == 2) { // MSG_UNREGISTER_CLIENT
                    DebugLog.debug("FFMPEGService.IncomingHandler.handleMessage.MSG_UNREGISTER_CLIENT");
                    if (clients.contains(msg.replyTo)) {
                        clients.remove(msg.replyTo);
                    }
                } else if (msgNouse.what == 6) { // MSG_RUNNER_ACTIVITY_INFO
                    DebugLog.debug("FFMPEGService.IncomingHandler.handleMessage.MSG_RUNNER_ACTIVITY_INFO");
                    runnerActivityInfo = msg.getData();
                } else {
                    DebugLog.debug("FFMPEGService.IncomingHandler.handleMessage-else, msg: " + msgNouse.what);
                    // put waits if 32 messages are already queued, which also blocks this handler
                    // thread.
                    messageQueue.put(msgNouse);
                }
            } catch (Throwable tt) {
                DebugLog.error("FFMPEGService.IncomingHandler.handleMessage, exception: " + tt.toString());
            }
        }
    }

    /**
     * Timer task that turns native progress into a 0 to 100 style value. It sends the value to
     * clients and the notification only when it rises.
     */
    public class ProgressTask extends TimerTask {

        private boolean notificationEnabled = true;
        private FFMPEGCommand ffmpegCommand;
        private ProgressCalculator progressCalculator = null;
        /**
         * Starts at -1, so the first computed value, even 0, is sent.
         */
        private int lastProgress = -1;

        public ProgressTask(boolean notificationEnabled, FFMPEGCommand ffmpegCommand) {
            super();
            this.notificationEnabled = notificationEnabled;
            progressCalculator = new ProgressCalculator();
            progressCalculator.setCommand(ffmpegCommand);
            this.ffmpegCommand = ffmpegCommand;
        }

        @Override
        public void run() {
            // Scales native progress into this command's part of the overall range and then adds
            // its offset. With progress 0.5, range 50 and offset 50, this gives round(25) + 50 =
            // 75 before ProgressCalculator adjusts it.
            int exactProgressInIteration =
                    (int) Math.round(NativeWrapper.getInstance().getProgress() * ffmpegCommand.getProgressRange());

            exactProgressInIteration += ffmpegCommand.getProgressOffset(); // consider offset

            int modifiedProgress =
                    progressCalculator.calculate(exactProgressInIteration, ffmpegCommand);

            // 103: progress update
            Message progressMsg = Message.obtain(null,
                    103,
                    modifiedProgress,
                    0);
            // Values equal to or below the last one sent are only logged. Clients and the
            // notification never see progress go backwards within one task.
            if (modifiedProgress > lastProgress) {
                sendMsgToClients(progressMsg);
                if (notificationEnabled && notificationBuilder != null) {
                    notificationBuilder.setProgress(100, modifiedProgress, false);
                    notificationManager.notify(1234567, notificationBuilder.build());
                }
                lastProgress = modifiedProgress;
            } else {
                DebugLog.verbose("FFMPEGService.ProgressTask, Progress < LastProgress: " + modifiedProgress + " < " + lastProgress);
            }
        }
    }


}
