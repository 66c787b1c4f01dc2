/*
 * Runs media export jobs and media-info reads one at a time on a single worker thread inside a
 * bound service. onBind hands out serviceMessenger, and run takes queued messages from
 * messageQueue, executing jobs while a progress timer and a status bar notification run, and
 * replying to clientMessenger with a status or with AV info. For a successful job that shows a
 * notification, the final step is handed to a CompletionTask registered on the media scanner;
 * every other job finishes through notifyCommandCompletion directly. shutDown ends the loop by
 * setting stopRequested and enqueuing a -1 sentinel.
 */
package com.melletro.ffmpeg;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Process;
import android.os.RemoteException;
import androidx.core.app.NotificationCompat;

import com.crashreport.core.CrashReporter;
import com.melletro.R;
import com.melletro.job.ExportJob;
import com.melletro.util.AppLog;
import com.melletro.util.UriUtils;
import com.melletro.util.MediaScanner;
import com.melletro.util.TaskManager;
import com.melletro.util.ActivityInitializer;
import com.core.media.av.AVInfo;
import com.melletro.videokit.AlvovanAudioResultActivity;
import com.melletro.videokit.AlvovanResultActivity;
import com.melletro.videokit.AlvovanRunnerActivity;

import java.util.Timer;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public class FFMPEGService extends Service implements Runnable {

    /**
     * Static, so one timer is shared by every instance; each new job cancels the previous timer
     * before scheduling its own.
     */
    private static Timer progressTimer;
    /**
     * If set, it is attached to the runner activity intent of the progress notification, with
     * bFromNotification added.
     */
    Bundle runnerActivityInfo;

    NotificationManager notificationManager;
    NotificationCompat.Builder notificationBuilder;
    //Command queue and thread
    private Thread workerThread = null;
    /**
     * Capacity 32; put blocks when it is full, and take in run blocks while it is empty.
     */
    BlockingQueue messageQueue;
    private MediaScanner progressNotifier;

    private boolean stopRequested = false;
    final Messenger serviceMessenger;
    /**
     * Replies are only sent while this is non-null; otherwise results and AV info are logged and
     * dropped.
     */
    Messenger clientMessenger = null;

    public FFMPEGService() {
        super();

        clientMessenger = null;
        workerThread = null;
        stopRequested = false;

        messageQueue = new ArrayBlockingQueue(32);
        runnerActivityInfo = null;
        progressNotifier = null;

        // The returned binder wraps this messenger, so client messages are handled by
        // IncomingHandler.
        serviceMessenger = new Messenger(new IncomingHandler(this));
    }

    @Override
    public void onCreate() {
        AppLog.debug("FFMPEGService.onCreate");
        Thread.getDefaultUncaughtExceptionHandler();
        CrashHandler mTopHandler = new CrashHandler(this);
        // Replaces the process default handler with CrashHandler for this service.
        Thread.setDefaultUncaughtExceptionHandler(mTopHandler);

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(this);

        progressNotifier = new MediaScanner(this);
        workerThread = new Thread(this);
        // The worker starts here and immediately blocks on messageQueue.take until a message
        // arrives.
        workerThread.start();
    }

    @Override
    public void onDestroy() {
        AppLog.debug("FFMPEGService.onDestroy");
        shutDown();
        // Uses the same notification id as the progress and completion notifications, so this
        // removes whichever one is showing.
        notificationManager.cancel(1234567);
    }

    @Override
    public IBinder onBind(Intent intent) {
        AppLog.debug("FFMPEGService.onBind");
        NativeWrapper.getInstance().setContext(this);
        // run repeats these two calls before every job, so each job finds the native wrapper set
        // up.
        NativeWrapper.getInstance().initialize();
        return serviceMessenger.getBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        AppLog.debug("FFMPEGService.onUnbind");
        // Unbinding ends the service, so each bind covers one service lifetime.
        shutDown();
        return super.onUnbind(intent);
    }

    private void shutDown() {
        AppLog.debug("FFMPEGService.stopService");
        // Passing true also removes the notification tied to the foreground state.
        stopForeground(true);
        stopSelf();

        Process.killProcess(Process.myPid());

        stopRequested = true;

        if (messageQueue.size() > 0) {
            // Dropping pending messages leaves room for the sentinel, so the put below does not
            // wait on a full queue.
            messageQueue.clear();
        }

        // what -1 matches no case in run, so it only wakes a blocked take; the loop then sees
        // stopRequested and exits.
        Message msg = Message.obtain(null, -1);
        try {
            messageQueue.put(msg);
            // Waits at most 500 ms for the worker to finish its current message.
            workerThread.join(500);
        } catch (InterruptedException e) {
            AppLog.error("FFMPEGService::stopThread - InterruptedException");
            e.printStackTrace();
        }
    }

    /**
     * Stops progress updates, maps the outcome to a status code, stores the job state in a bundle,
     * updates or cancels the notification and sends the status to the client. exportJob must be
     * non-null, because saveToBundle and getId are called on it unconditionally.
     */
    protected final void notifyCommandCompletion(boolean success, ExportJob exportJob, Uri resultUri) {
        AppLog.debug("FFMPEGService.notifyFFMPEGCommandCompletion");

        int status;

        // Cancelled first, so no progress tick can overwrite the final notification.
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer.purge();
            progressTimer = null;
        }

        // 102: canceled, 101: failed, 100: successfully completed
        if ((exportJob != null) && exportJob.isCanceled()) {
            status = 102;
        } else if (!success) {
            status = 101;
        } else {
            status = 100;
        }

        Message msg = Message.obtain(null, status, 0, 0);
        Bundle resultBundle = new Bundle();

        // A null resultUri leaves the job's result as it was; run always passes null here.
        if (resultUri != null) {
            exportJob.setResult(UriUtils.resolve(this, resultUri));
        }

        exportJob.saveToBundle(resultBundle);
        // The job id travels separately, so the client can match the reply to its request.
        resultBundle.putInt("VideoInfo.m_Id", exportJob.getId());
        msg.setData(resultBundle);

        if (status == 100) {
            AppLog.debug("FFMPEGService.notifyFFMPEGCommandCompletion, STATUS_FFMPEG_COMMAND_SUCCESSFULLY_COMPLETED");

            Intent intent;
            // Audio output opens the audio result screen, and anything else opens the general
            // result screen.
            if (exportJob.isAudioOutput()) {
                intent = new Intent(FFMPEGService.this, AlvovanAudioResultActivity.class);
            } else {
                intent = new Intent(FFMPEGService.this, AlvovanResultActivity.class);
            }

            intent.putExtras(resultBundle);

            // 134217728 is PendingIntent.FLAG_UPDATE_CURRENT, so extras of an existing matching
            // intent are replaced by this result bundle.
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, 134217728);
            notificationBuilder.setContentIntent(contentIntent);

            if (isNotificationEnabled(exportJob)) {
                notificationBuilder.setContentTitle(getResources().getString(R.string.COMPLETED));
                if (exportJob != null) {
                    notificationBuilder.setContentText(exportJob.getOutputPath());
                }
                // Zero max and zero progress with indeterminate false remove the progress bar from
                // the notification.
                notificationBuilder.setProgress(0, 0, false);
                notificationManager.notify(1234567, notificationBuilder.build());
                notificationBuilder.setDefaults(0);
            }
        } else {
            AppLog.debug("FFMPEGService.notifyFFMPEGCommandCompletion, STATUS NOT SUCCESSFULL, canceling Notification!");
            // Failed or canceled jobs leave no notification behind.
            notificationManager.cancel(1234567);
        }

        if (clientMessenger != null) {
            try {
                // The reply carries the status in what, and the job data with its id in the
                // bundle.
                clientMessenger.send(msg);
            } catch (RemoteException e) {
                AppLog.error("FFMPEGService.notifyFFMPEGCommandCompletion, exception: " + e.toString());
                CrashReporter.logHandledException(e);
            }
        }
    }

    // Actions that run without a status bar notification
    private static boolean isNotificationEnabled(ExportJob job) {
        // The listed action ids return false; every other id returns true, and it gates both the
        // progress notification and the scan-before-completion path.
        switch (job.getActionId()) {
            case 220:
            case 100:
            case 170:
            case 120:
            case 140:
                return false;
            default:
                return true;
        }
    }

    /**
     * Worker loop: it handles one message at a time until stopRequested is set, so a long job
     * delays every message queued behind it.
     */
    @Override
    public void run() {
        Message msg = null;

        AppLog.info("FFMPEGService.run, Thread started...");
        while (!stopRequested) {
            try {
                // Blocks until a message arrives; shutDown's sentinel is what releases this during
                // shutdown.
                msg = (Message) messageQueue.take();
                if (msg != null) {
                    ExportJob exportJob;

                    switch (msg.what) {
                        case 3:
                            AppLog.debug("FFMPEGService.run.MSG_RUN_FFMPEG_COMMAND");
                            // The job is rebuilt from the message bundle, so the client sends its
                            // full state, not a reference.
                            exportJob = ActivityInitializer.fromBundle(msg.getData());

                            AppLog.debug("FFMPEGService.onPreExecuteFFMPEGCommand");
                            NativeWrapper.getInstance().setContext(this);
                            NativeWrapper.getInstance().initialize();

                            if (progressTimer != null) {
                                progressTimer.cancel();
                                progressTimer.purge();
                            }
                            progressTimer = new Timer();
                            // First tick after 50 ms, then every 250 ms (four per second) until
                            // notifyCommandCompletion or the next job cancels it.
                            progressTimer.scheduleAtFixedRate(new ProgressTask(this, isNotificationEnabled(exportJob), exportJob), 50, 250);

                            if (isNotificationEnabled(exportJob)) {
                                String shortDescription = exportJob.getShortDescription();
                                notificationBuilder.setProgress(100, 0, false);
                                // Ongoing keeps the notification in place while the job runs.
                                notificationBuilder.setOngoing(true);
                                notificationBuilder.setContentTitle(shortDescription).setSmallIcon(R.drawable.ic_for_notification_white).setAutoCancel(true).setTicker(shortDescription);

                                Intent intent = new Intent(this, AlvovanRunnerActivity.class);
                                if (runnerActivityInfo != null) {
                                    runnerActivityInfo.putBoolean("bFromNotification", true);
                                    intent.putExtras(runnerActivityInfo);
                                } else {
                                    AppLog.warn("SVC FFMEPGService.showNotification, m_RunnerActivityInfo is NULL!");
                                }

                                // Same update-current flag as the completion intent, so the runner
                                // extras are refreshed for each job.
                                PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, 134217728);
                                notificationBuilder.setContentIntent(contentIntent);
                                notificationManager.notify(1234567, notificationBuilder.build());
                            } else {
                                AppLog.debug("FFMPEGService.onPreExecuteFFMPEGCommand, notification not enabled for action: " + exportJob.toString());
                            }

                            // Runs synchronously on this worker thread; nothing else is taken from
                            // the queue until it returns.
                            boolean success = exportJob.execute();

                            AppLog.debug("FFMPEGService.onPostExecuteFFMPEGCommand");
                            // On this path the job is not reported here; CompletionTask is
                            // registered as the scanner's listener, and the break skips the direct
                            // report below.
                            if (success && isNotificationEnabled(exportJob)) {
                                progressNotifier.setCompletionListener(new CompletionTask(this, success, exportJob));
                                TaskManager.getInstance().reset();
                                progressNotifier.scanFile(exportJob.getOutputPath());
                                break;
                            }
                            // Failed jobs, and jobs without a notification, are reported at once
                            // with no result URI.
                            notifyCommandCompletion(success, exportJob, null);
                            break;

                        case 5:
                            Bundle msgDataBundle = msg.getData();
                            AppLog.debug("FFMPEGService.run.MSG_READ_AVINFO, Path: " + msgDataBundle.getString("VideoInfo.m_FullPath"));

                            // The path comes from the VideoInfo.m_FullPath key of the request
                            // bundle.
                            AVInfo avInfo = NativeWrapper.getInstance().readAVInfo(msgDataBundle.getString("VideoInfo.m_FullPath"));

                            // arg1 carries the caller's video id, which is echoed back in the 104
                            // reply so it can be matched.
                            int videoid = msg.arg1;

                            if (avInfo != null) {
                                AppLog.debug("FFMPEGService.notifyAVInfo, video id: " + videoid);

                                Message resultMsg = Message.obtain(null, 104, 0, 0);
                                Bundle answer = new Bundle();
                                avInfo.saveToBundle(answer);

                                resultMsg.setData(answer);
                                resultMsg.arg1 = videoid;

                                if (clientMessenger != null) {
                                    try {
                                        clientMessenger.send(resultMsg);
                                    } catch (RemoteException e2) {
                                        AppLog.error("FFMPEGService.notifyAVInfo, exception: " + e2.toString());
                                        CrashReporter.logHandledException(e2);
                                    }
                                } else {
                                    AppLog.warn("FFMPEGService.notifyAVInfo, m_ClientMessenger is null! ");
                                }
                            } else {
                                // When no info can be read, no reply is sent at all, so the client
                                // gets no answer for that id.
                                AppLog.error("FFMPEGService.notifyAVInfo, AVInfo is null!");
                            }

                            break;
                        default:
                            AppLog.debug("FFMPEGService.run.default, msg: " + msg.what);
                            break;
                    }
                } else {
                    AppLog.error("FFMPEGService.run, msg is NULL!");
                }
            } catch (Throwable e) {
                AppLog.error("FFMPEGService.run, exception: " + e.toString());
                e.printStackTrace();
            }
        }
        AppLog.info("FFMPEGService: main thread exited.");
    }
}
