/*
 * Runs video rendering jobs in a service for clients that talk to it through Messenger messages.
 * Client messages arrive on an IncomingHandler bound to the main looper. That handler deals with
 * registration, notifications and status requests at once, and passes processing requests to a
 * bounded queue that a single worker thread drains. A video request rebuilds the editor from the
 * message bundle; when separate audio is required, an FFmpeg audio action runs first and its
 * completion enqueues the video step. The exporters report progress, success, failure or cancel
 * through listeners that send result codes to the registered client messenger and update the
 * notification, while processingState, outputUri and the intents persist between jobs so a client
 * can ask for the last result later.
 */
package com.pribelio.service;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleService;
import androidx.lifecycle.Observer;

import app.media.helpers.FFMPEGServiceListener;
import app.media.helpers.RemoteServiceCommunicator;
import app.playback.PlaybackController;
import app.media3.MediaType;
import app.request.RequestEntry;
import app.core.CrashReporter;
import app.core.Logger;
import app.core.StringIds;
import app.util.BundleCompressor;
import app.util.ProcessUtils;
import app.io.OutputDestination;
import app.slideshow.SlideShowExporter;
import editor.ProjectType;
import editor.ServiceLocator;
import rating.DirectoryConfig;
import videoengine.ProgressTracker;
import videoengine.ProcessingNotifier;
import videoengine.ProgressSegment;
import media.action.AbstractFileProcessAction;
import media.action.FFmpegFileProcessAction;
import media.audio.transcode.VideoExporter;
import ffmpeg.edit.FFmpegCommandBuilder;
import app.scan.MediaChangeEvent;
import processor.VideoProcessor;
import processor.SlideshowProcessor;
import processor.VideoRenderProcessor;

import com.core.exp.FFMPEGFailException;
import com.core.media.audio.data.DefaultAudioSource;
import com.core.media.common.data.OutputCanvasSettings;
import com.core.media.video.data.ILinkedVideoSource;
import com.pribelio.IVideoEditor;
import com.pribelio.VideoEditor;
import com.quavavio.utils.VideoEngineException;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

/**
 * VideoEngine Service class
 * Using Remote Messaging Service
 */

public class VideoEngineService extends LifecycleService implements Runnable
{
    // FFMPEG services
    public RemoteServiceCommunicator ffmpegRunner;

    // messenger related
    public Messenger clientMessenger = null;

    /**
     * Wraps incomingHandler; onBind hands its binder to clients, so every client message arrives
     * through that handler on the main looper.
     */
    public Messenger serviceMessenger;
    public IncomingHandler incomingHandler;

    /**
     * Codes a client sends as Message.what; MSG_PROCESS_AUDIO and MSG_PROCESS_VIDEO are also the
     * codes the worker thread acts on once they reach messageQueue.
     */
    public static final int MSG_REGISTER_CLIENT = 1;
    public static final int MSG_UNREGISTER_CLIENT = 2;
    public static final int MSG_PROCESS_AUDIO = 3;
    public static final int MSG_PROCESS_VIDEO = 4;
    public static final int MSG_CANCEL_CURRENT_VIDEO_PROCESSING = 5;
    public static final int MSG_RUNNER_ACTIVITY_INFO = 6;
    public static final int MSG_RESULT_ACTIVITY_INFO = 7;
    public static final int MSG_SHOW_NOTIFICATION = 8;
    public static final int MSG_HIDE_NOTIFICATION = 9;
    public static final int MSG_GET_STATUS = 10;
    public static final int MSG_CLEAR_STATUS = 11;

    // worker thread
    public Thread workerThread = null;
    /**
     * Set by stopThread; the worker loop checks it only after take() returns, so the thread ends
     * only once a queued message wakes it.
     */
    public boolean stopRequested = false;
    public final boolean serviceEnabled = true;
    /**
     * Holds up to 32 messages for the worker thread; add throws when it is full, while put, used
     * by the handler's default case and by stopThread, blocks until space frees.
     */
    public final BlockingQueue<Message> messageQueue = new ArrayBlockingQueue<>(32);

    // current action
    public VideoProcessor currentTask = null;
    /**
     * Index of the progress slot the video exporter reports into: reset to 0 for each video run
     * and set to 1 when a separate audio file is found, so video progress then lands in the second
     * slot after audio has filled slot 0.
     */
    public int audioProcessingMode = 0;
    public IVideoEditor videoEditor;
    /**
     * Highest percentage already sent to the client; sendProgressStatus drops any value not above
     * it, and handleVideoProcessingMessage resets it to 0 for each job.
     */
    public int lastProgress = -1;

    /**
     * Combines per-slot progress into the total sent to the client; handleVideoProcessingMessage
     * rebuilds it with one or two slots for each job.
     */
    public ProgressTracker progressTracker;


    public ProcessingNotifier notifier = null;

    /**
     * Status code shared with client messages: 103 is set when video work starts, 100 on
     * completion, 101 on failure, and 99 by resetState; sendCurrentStatus and showNotification
     * choose their action from it.
     */
    public int processingState = 99;
    /**
     * Intents that arrive from the client through MSG_RUNNER_ACTIVITY_INFO and
     * MSG_RESULT_ACTIVITY_INFO and are handed to the notifier for the in-progress and finished
     * notifications; resetState clears both.
     */
    public Intent runnerIntent = null;
    public Intent resultIntent = null;
    public Uri outputUri = null;
    /**
     * Analysis bundle from the exporter's onComplete, kept until the completion message is built
     * so it travels with the output Uri.
     */
    public Bundle renderingAnalysis = null;
    /**
     * Request created for each video run; its payload supplies the output target and the settings
     * observed for the finished Uri.
     */
    public RequestEntry mediaItem = null;


    /**
     * Creates the notifier on first use, then shows progress while the state is 103 or the
     * finished notification while it is 100; in any other state it only leaves the notifier
     * created.
     */
    public final void showNotification()
    {
        //---[ initialize message notification ]---
        if (notifier == null)
        {
            notifier = new ProcessingNotifier(this);
        }
        switch (processingState)
        {
            case 103:
                notifier.showProgressNotification(runnerIntent);
                break;

            case 100:
                notifier.done(resultIntent, this.outputUri);
                break;
        }
    }


    /**
     * Does nothing when no notifier exists; otherwise it destroys it and clears the field, so the
     * next showNotification builds a fresh one.
     */
    public final void dismissNotification()
    {
        if (notifier == null)
        {
            return;
        }
        notifier.destroy();
        notifier = null;
    }


    /**
     * Replays the last outcome to a client that sends MSG_GET_STATUS: completion only when an
     * output Uri was kept, the cancel message for 102, and a failure with an empty analysis bundle
     * for 101, while 99 and 103 send nothing.
     */
    public final void sendCurrentStatus()
    {
        if (processingState == 100 &&
                this.outputUri != null)
        {
            notifyVideoProcessingCompletion(this.outputUri);
        }
        else if (processingState == 102)
        {
            notifyVideoProcessingCanceled();
        }
        else if (processingState == 101)
        {
            notifyVideoProcessingFailed(new VideoEngineException(), new Bundle());
        }
    }


    public void notifyVideoProcessingCanceled()
    {
        Logger.debug("VideoEngineService.notifyVideoProcessingCanceled");
        // Message code 102 with no payload; without a registered client the cancel is only logged,
        // not kept for later delivery.
        Message msg = Message.obtain(null, 102, 0, 0);
        if (this.clientMessenger != null)
        {
            try
            {
                this.clientMessenger.send(msg);
            }
            catch (RemoteException e)
            {
                Logger.error("VideoEngineService.notifyVideoProcessingCanceled, exception: " + e);
                CrashReporter.reportException(e);
            }
        }
    }

    public void notifyVideoProcessingCompletion(Uri output_file_uri)
    {
        Logger.debug("VideoEngineService.notifyVideoProcessingCompletion: " + output_file_uri.toString());
        // Records the result before sending, so sendCurrentStatus and the finished notification
        // can repeat it for a client that asks again later.
        this.processingState = 100;
        this.outputUri = output_file_uri;

        Message msg = Message.obtain(null, 100, 0, 0);
        Bundle bundle = new Bundle();
        bundle.putString("video_uri_bundle_key", output_file_uri.toString());
        // The analysis stored by processVideoProcessingSuccess is attached when present; without
        // it the bundle carries only the Uri key.
        if (this.renderingAnalysis != null)
        {
            bundle.putBundle("rendering_analysis", renderingAnalysis);
        }
        msg.setData(bundle);
        try
        {
            if (this.clientMessenger != null)
            {
                this.clientMessenger.send(msg);
            }
            // Updates the notification only while it is showing; a hidden notification is not
            // brought back here.
            if (notifier != null && notifier.isShowing())
            {
                notifier.done(resultIntent, output_file_uri);
            }
        }
        catch (RemoteException e)
        {
            Logger.error("VideoEngineService.notifyVideoProcessingCompletion, exception: " + e);
            // handles remote exception
            CrashReporter.reportException(e);
        }
    }

    public void notifyVideoProcessingFailed(Exception e, Bundle analysis)
    {
        Logger.debug("VideoEngineService.notifyVideoProcessingFailed");
        // Like completion, failure records processingState so a later status query reports it.
        this.processingState = 101;
        // Unlike completion, the exception is reported and the bundle built only when a client is
        // registered; the analysis is put in exactly as the caller passed it.
        Message msg = Message.obtain(null, 101, 0, 0);
        if (this.clientMessenger != null)
        {
            try
            {
                CrashReporter.reportException(e);
                Bundle bundle = new Bundle();
                bundle.putBundle("rendering_analysis", analysis);
                msg.setData(bundle);
                this.clientMessenger.send(msg);
            }
            catch (RemoteException ex)
            {
                Logger.error("VideoEngineService.notifyVideoProcessingFailed, exception: " + ex);
                // handles remote exception
                CrashReporter.reportException(ex);
            }
        }
    }


    @Override
    public IBinder onBind(Intent intent)
    {
        // The super call lets LifecycleService move its lifecycle forward; the settings observer
        // registered in runVideoProcessing uses this service as its owner.
        super.onBind(intent);
        Logger.debug("_SVC_ VideoEngineService.onBind");
        return serviceMessenger.getBinder();
    }


    @Override
    public void onCreate()
    {
        // Runs before super.onCreate, so the name is set before the rest of the service starts.
        ProcessUtils.setCurrentProcessName(":enginesvc");
        super.onCreate();

        // Because the handler uses the main looper, all client messages and the observer
        // registration in runVideoProcessing run on the main thread, apart from the worker thread.
        incomingHandler = new IncomingHandler(Looper.getMainLooper());
        serviceMessenger = new Messenger(incomingHandler);

        Logger.setUseCrashLog(true);

        // Binds the FFmpeg runner at creation so the binding exists before runAudioProcessing
        // calls runAction.
        ffmpegRunner = new RemoteServiceCommunicator(this);
        ffmpegRunner.bindService(this);

        // The single worker thread runs this class's run method and consumes messageQueue for the
        // service's lifetime.
        workerThread = new Thread(this);
        workerThread.start();
    }


    @Override
    public void onDestroy()
    {
        super.onDestroy();
        Logger.debug("_SVC_ VideoEngineService.onDestroy");
        shutDownService();
        ServiceLocator.getSessionManager().finalizeService();

        if (notifier != null)
        {
            notifier.destroy();
            notifier = null;
        }
        DirectoryConfig.getInstance().reset();
    }


    @Override
    public boolean onUnbind(Intent intent)
    {
        Logger.debug("_SVC_ VideoEngineService.onUnbind");
        // Releases the FFmpeg runner binding before shutting down, so the service does not outlive
        // its last unbind.
        ffmpegRunner.unbindService();
        shutDownService();
        return super.onUnbind(intent);
    }


    // stop any processing thread.
    public final void shutDownService()
    {
        Logger.debug("VideoEngineService.stopService");
        // Order: leave the foreground and request a stop, wake and join the worker, then kill this
        // process, which ends any work still running on other threads.
        stopForeground(true);
        stopSelf();
        stopThread();
        int pid = android.os.Process.myPid();
        android.os.Process.killProcess(pid);
    }


    // stop worker thread.
    public final void stopThread()
    {
        Logger.debug("VideoEngineService.stopThread");
        // The flag is set before the queue is touched, so the worker sees it as soon as it wakes.
        stopRequested = true;
        // clear pending actions.
        if (messageQueue.size() > 0)
        {
            // Pending jobs are dropped so the worker does not start another one after the flag is
            // set.
            messageQueue.clear();
        }

        // push mock message so the thread can wake up
        Message mockMessage = Message.obtain(null, -1);
        try
        {
            messageQueue.put(mockMessage);
            // Waits at most 500 ms; a worker still busy inside a job is not interrupted here.
            workerThread.join(500);
        }
        catch (InterruptedException e)
        {
            Logger.error("VideoEngineService::stopThread - InterruptedException");
            e.printStackTrace();
        }
    }


    //---[ worker thread runnable ]--------
    @Override
    public void run()
    {
        Logger.info("VideoEngineService.run, Thread started...");
        // Directory setup runs once on the worker thread before the first job is taken, so every
        // job runs after it.
        DirectoryConfig.getInstance().initializeSync(this, ServiceLocator.getAppConfig().getAppName(), true);
        while (!stopRequested)
        {
            try
            {
                // Blocks until a message arrives; the handler's default case,
                // handleVideoProcessingMessage, the FFmpeg listener and stopThread feed it.
                Message msg = messageQueue.take();
                if (msg != null)
                {
                    switch (msg.what)
                    {
                        case MSG_PROCESS_AUDIO:
                            // ffmpeg processing
                            Logger.debug("VideoEngineService.run.MSG_PROCESS_AUDIO");
                            // The FFmpeg completion listener enqueues MSG_PROCESS_VIDEO, so the
                            // video step follows on this same loop once audio is done.
                            runAudioProcessing();
                            break;
                        case MSG_PROCESS_VIDEO:
                            // video processing
                            Logger.debug("VideoEngineService.run.MSG_PROCESS_VIDEO");
                            // The state moves to 103 before the job starts, so a status query
                            // during rendering sees work in progress.
                            onPreExecuteVideoProcessing();
                            runVideoProcessing();
                            break;
                        default:
                            Logger.debug("VideoEngineService.run.default, msg: " + msg.what);
                            break;
                    }
                }
                else
                {
                    Logger.error("VideoEngineService.run, msg is NULL!");
                }
            }
            catch (Throwable e)
            {
                Logger.error("VideoEngineService.run, exception: " + e);
                e.printStackTrace();
            }
        }
        Logger.info("VideoEngineService: main thread exited.");
    }


    /**
     * Removes the previous job's notification and marks work as started with state 103.
     */
    public void onPreExecuteVideoProcessing()
    {
        Logger.debug("VideoEngineService.onPreExecuteVideoProcessing");
        if (notifier != null)
        {
            notifier.destroy();
        }
        this.processingState = 103;
    }

    /**
     * Cancel goes to the running processor, whose listener's onCanceled then notifies the client
     * and shuts the service down; with no task yet the request is ignored.
     */
    public final void cancelTask()
    {
        if (currentTask != null)
        {
            currentTask.cancel();
        }
    }

    /**
     * Clears the result that sendCurrentStatus replays and the notification intents;
     * renderingAnalysis and mediaItem are left as they are.
     */
    public final void resetState()
    {
        this.processingState = 99;
        this.outputUri = null;
        this.runnerIntent = null;
        this.resultIntent = null;
    }

    /**
     * Builds the slideshow exporter from the editor's quality, filter, overlay and transition
     * settings and wraps it, so runVideoProcessing can start it and cancelTask can cancel it.
     */
    public final VideoProcessor createSlideshowTask(
            ILinkedVideoSource inputSource,
            OutputDestination destination,
            OutputCanvasSettings outputSettings)
    {

        SlideShowExporter builder = new SlideShowExporter(this, destination)
                .setSource(inputSource)
                .setOutputSettings(outputSettings)
                .setQualitySettings(videoEditor.getVideoQualitySettings())
                .setFilterEditor(videoEditor.getFilterEditor())
                .setFilter(videoEditor.getOverlayFilter(getApplicationContext()))
                .setItems(videoEditor.getTransitionFiltersEditor().getTransitionList())
                .setListener(new SlideShowExporter.ExportListener()
                {
                    @Override
                    public void onProgress(double percentage, long etaInMs, long position)
                    {
                        // The exporter reports a fraction, so 0.42 becomes 42.0 in slot
                        // audioProcessingMode, which is 0 without separate audio or 1 after it.
                        progressTracker.setSlotProgress(audioProcessingMode, (float) percentage * 100.0f);
                        sendProgressStatus();
                    }

                    @Override
                    public void onComplete(Bundle analysisData)
                    {
                        Logger.logDebug("VideoEngineService", "onCompleted(): ");
                        // Success does not message the client directly; it finishes the output
                        // session, and the settings observer then sends the Uri.
                        processVideoProcessingSuccess(analysisData);
                    }

                    @Override
                    public void onError(Exception e, Bundle analysisData)
                    {
                        Logger.logDebug("VideoEngineService", "onFailed()");
                        notifyVideoProcessingFailed(e, analysisData);
                        CrashReporter.reportException(e);
                    }

                    @Override
                    public void onCanceled()
                    {
                        Logger.logDebug("VideoEngineService", "onCanceled()");
                        notifyVideoProcessingCanceled();

                        if (mediaItem != null)
                        {
                            // Detaches the settings observer registered in runVideoProcessing
                            // before the process is shut down.
                            mediaItem.getPayload().getSettings().removeObservers(VideoEngineService.this);
                        }
                        shutDownService();
                    }
                });

        // config audio.
        String engineAudioInputFile = videoEditor.getEngineAudioInputFile();
        // Music is added only when the editor names an existing file, which runAudioProcessing
        // stores after its FFmpeg action; otherwise the slideshow has no music and
        // audioProcessingMode stays 0.
        if (engineAudioInputFile != null)
        {
            File audioFile = new File(engineAudioInputFile);
            if (audioFile.exists())
            {
                builder = builder.setMusicSource(new DefaultAudioSource(audioFile));
                this.audioProcessingMode = 1;
            }
        }
        return new SlideshowProcessor(builder);
    }


    /**
     * Builds the exporter for non-slideshow projects; its listeners and audio rule match
     * createSlideshowTask, with the audio set as background audio instead of music.
     */
    public final VideoProcessor createVideoTask(
            ILinkedVideoSource inputSource,
            OutputDestination destination,
            OutputCanvasSettings outputSettings)
    {

        VideoExporter builder = new VideoExporter(this, destination)
                .setInputSource(inputSource)
                .setCanvasSettings(outputSettings)
                .setQualitySettings(videoEditor.getVideoQualitySettings())
                .setRenderer(videoEditor.getFilterEditor())
                .setFilter(videoEditor.getOverlayFilter(getApplicationContext()))
                .setListener(new VideoExporter.ExportListener()
                {
                    @Override
                    public void onProgress(double percentage, long etaInMs, long position)
                    {
                        // Same scaling as the slideshow listener: a fraction of 0.75 becomes 75.0
                        // in the current video slot.
                        progressTracker.setSlotProgress(audioProcessingMode,
                                (float) percentage * 100.0f);
                        sendProgressStatus();
                    }

                    @Override
                    public void onComplete(Bundle analysisData)
                    {
                        Logger.logDebug("VideoEngineService", "onCompleted(): ");
                        processVideoProcessingSuccess(analysisData);
                    }

                    @Override
                    public void onError(Exception e, Bundle analysisData)
                    {
                        Logger.logDebug("VideoEngineService", "onFailed()");
                        notifyVideoProcessingFailed(e, analysisData);
                        CrashReporter.reportException(e);
                    }

                    @Override
                    public void onCanceled()
                    {
                        Logger.logDebug("VideoEngineService", "onCanceled()");
                        notifyVideoProcessingCanceled();

                        if(mediaItem != null)
                        {
                            mediaItem.getPayload().getSettings().removeObservers(VideoEngineService.this);
                        }
                        shutDownService();
                    }
                });
        // config audio.
        String engineAudioInputFile = videoEditor.getEngineAudioInputFile();

        if(engineAudioInputFile != null)
        {
            File audioFile = new File(engineAudioInputFile);

            if(audioFile.exists())
            {
                builder = builder.setBackgroundAudio(
                        new DefaultAudioSource(audioFile)
                );
                this.audioProcessingMode = 1;
            }
        }

        return new VideoRenderProcessor(builder);
    }

    /**
     * Opens the output session, builds the task for the project type and starts it; when no editor
     * has been restored yet, it reports failure with an empty analysis instead.
     */
    public final void runVideoProcessing() throws FileNotFoundException
    {
        Logger.info("VideoEngineService:runVideoProcessing - start");

        if (videoEditor == null)
        {
            Logger.error("VideoEngineService.runVideoProcessing, videoEditor is Null!");
            notifyVideoProcessingFailed(new VideoEngineException(), new Bundle());
            return;
        }

        // A new request is created for every run and replaces the previous one, which the cancel
        // listeners read to remove their observer.
        this.mediaItem = ServiceLocator.getResourceManager()
                .createRequestFor(MediaType.VIDEO);

        // Observation is posted to the main-looper handler rather than registered on the worker
        // thread; each change reported by the payload's settings is sent to the client as
        // completion with its Uri.
        this.incomingHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                mediaItem.getPayload().getSettings()
                        .observe(VideoEngineService.this, new Observer<MediaChangeEvent>()
                        {
                            @Override
                            public void onChanged(MediaChangeEvent change)
                            {

                                notifyVideoProcessingCompletion(change.getUri());
                            }
                        });
            }
        });


        OutputDestination destination;


        // A file-based payload starts its session and exports to the file's absolute path;
        // otherwise the exporter writes to the file descriptor the payload opens.
        if (this.mediaItem.getPayload().usesFileOutput())
        {
            this.mediaItem.getPayload().startSessionWithUri();
            destination = new OutputDestination(this.mediaItem.getPayload().getOutputFile().getAbsolutePath());
        }
        else
        {
            ParcelFileDescriptor fileDescriptor = this.mediaItem.getPayload().startSessionWithFileDescriptor();
            destination = new OutputDestination(fileDescriptor);
        }

        Logger.logDebug(
            "VideoEngineService",
            "requiresSeparateAudioProcessing: " +
                videoEditor.requiresSeparateAudioProcessing());

        final ILinkedVideoSource inputSource = videoEditor.getVideoSource();

        OutputCanvasSettings outputSettings =
            videoEditor.getCanvasManager().getOutputCanvasSettings();

        Logger.logDebug(
            "VideoEngineService",
            "runVideoProcessing: output canvas: " +
                outputSettings.toString());



        // reset the player time to 0 before rendering
        videoEditor.setCurrentPlayerTimeMs(0);

        // Reset before the builders run, so only an existing audio file moves video progress to
        // slot 1.
        this.audioProcessingMode = 0;

        if (videoEditor.getRenderTarget() == ProjectType.SLIDESHOW)
        {
            currentTask = createSlideshowTask(inputSource, destination, outputSettings);
        }
        else
        {
            currentTask = createVideoTask(inputSource, destination, outputSettings);
        }

        // Starts the export only after the processor is stored in currentTask, so a cancel from
        // the client can reach it.
        currentTask.start();
    }

    public void processVideoProcessingSuccess(Bundle analysis)
    {
        Logger.debug("VideoEngineService.processVideoProcessingSuccess");

        // Must be stored before finishSessionAsync, whose result reaches
        // notifyVideoProcessingCompletion, which reads this field into the message.
        this.renderingAnalysis = analysis;

        this.mediaItem.getPayload()
                .finishSessionAsync();
    }


    public final void sendProgressStatus()
    {
        // Truncates the combined total, so 57.9 is sent as 57 in arg1 of message 103.
        int processedProgress = (int) progressTracker.totalProgress();

        Message msg = Message.obtain(null, 103, processedProgress, 0);

        try
        {
            if (this.clientMessenger != null)
            {
                // Progress only moves up: with lastProgress at 57, a 57 or a 55 is not sent,
                // though a showing notification still gets the value.
                if (processedProgress > this.lastProgress)
                {
                    this.clientMessenger.send(msg);
                    this.lastProgress = processedProgress;
                }
                else
                {
                    Logger.verbose("VideoEngineService.sendProgressStatus, Progress < LastProgress: " + processedProgress + " < " + this.lastProgress);
                }
            }
            else
            {
                Logger.warn("VideoEngineService.sendProgressStatus,  m_ClientMessenger is null!");
            }

            if (notifier != null && notifier.isShowing())
            {
                notifier.setProgress(processedProgress);
            }
        }
        catch (RemoteException e)
        {
            Logger.error("VideoEngineService.sendProgressStatus, exception: " + e);
            CrashReporter.reportException(e);
        }
    }

    /**
     * Registers the FFmpeg listener, builds a command that combines the background audio sources
     * with the video source, and runs it through ffmpegRunner; with no editor it only logs and
     * returns, sending nothing to the client.
     */
    public final void runAudioProcessing()
    {
        if (videoEditor == null)
        {
            Logger.error("VideoEngineService.runAudioProcessing, videoEditor is null!");
            return;
        }

        this.ffmpegRunner.registerListener(new FFMPEGServiceListener()
        {
            @Override
            public void onActionFailed(PlaybackController action)
            {
                Logger.error("VideoEngineService.Ffmpeg.onActionFailed");
                // On failure, and likewise on cancel, the queue is cleared so no step already
                // queued runs for this job.
                messageQueue.clear();
                notifyVideoProcessingFailed(new FFMPEGFailException(), new Bundle());
            }

            @Override
            public void onActionCompleted(PlaybackController action)
            {
                Logger.info("VideoEngineService.Ffmpeg.onActionSuccessfullyCompleted");
                // Marks the audio slot complete; the value from the action's getArtist becomes the
                // editor's audio input file, which both task builders check.
                progressTracker.setSlotProgress(0, 100.0f);

                // store the audio so we can access it later in the video
                videoEditor.setEngineAudioInputFile(action.getArtist());

                Message msg = Message.obtain(null, MSG_PROCESS_VIDEO);
                // add throws if the queue already holds 32 messages.
                messageQueue.add(msg);
            }


            @Override
            public void onActionCanceled(PlaybackController action)
            {
                Logger.debug("VideoEngineService.Ffmpeg.onActionCanceled");
                messageQueue.clear();
                notifyVideoProcessingCanceled();
            }


            @Override
            public void onActionProgress(int value)
            {
                // Audio progress goes to slot 0, the slot weighted 0.2 in
                // handleVideoProcessingMessage.
                progressTracker.setSlotProgress(0, value);
                sendProgressStatus();
            }
        }, true);

        // run ffmpeg here for separate audio processing
        FFmpegCommandBuilder.EditorBuilder builder =
                new FFmpegCommandBuilder.EditorBuilder()
                        .withAudioSource(videoEditor.getBackgroundAudioManager().getSourceList())
                        .withVideoSource(videoEditor.getVideoSource())
                        .withDefaultOutput(true);

        FFmpegCommandBuilder commandBuilder = builder.build();

        String[] command = commandBuilder.buildCommand();

        // The action takes the command array through setTrackIds, the output path through
        // setAlbum, and the video duration in milliseconds truncated to int through
        // setPlaybackMode; its callbacks are not moved to the UI thread.
        AbstractFileProcessAction audioProcessingAction = new FFmpegFileProcessAction(400);
        audioProcessingAction.setTrackIds(command);
        audioProcessingAction.setAlbum(commandBuilder.getOutputPath());
        audioProcessingAction.setNotifyOnUiThread(false);
        audioProcessingAction.setShuffleEnabled(true);
        audioProcessingAction.setMuted(false);
        audioProcessingAction.setPlaybackMode((int) videoEditor.getVideoSource().getDurationMs());
        audioProcessingAction.setTitle(getString(StringIds.PREPARING));

        // The joined command line is built only for the log entry.
        String commandline = TextUtils.join(" ", command);
        Logger.debug("VideoEngineService.FFMPEGAudioEditor.generateFFMPEGCommand: " + commandline);
        ffmpegRunner.runAction(this, audioProcessingAction);
    }


    /**
     * Runs on the main thread for each MSG_PROCESS_VIDEO from a client: it unpacks the bundle,
     * replaces the editor, sets up the progress slots and queues the first step for the worker.
     */
    public final void handleVideoProcessingMessage(Message msg)
    {
        Bundle data = msg.getData();
        if (data == null)
        {
            Logger.error("VideoEngineService.handleVideoProcessingMessage ,bundle is Null!");
            return;
        }

        // If unzipping fails, the error is reported and the compressed bundle is used as is.
        if (BundleCompressor.isZipped(data))
        {
            try
            {
                data = BundleCompressor.unzipBundle(data);
            }
            catch (Exception e)
            {
                Logger.error("VideoEngineService.handleVideoProcessingMessage, unzip bundle, exception: " + e);
                CrashReporter.reportException(e);
            }
        }


        // The previous editor is destroyed before the new one is built, so each job renders from a
        // fresh editor.
        if (this.videoEditor != null)
        {
            this.videoEditor.destroy();
            this.videoEditor = null;
        }

        this.videoEditor = new VideoEditor(
                this,
                ServiceLocator.getMediaManager(),
                ServiceLocator.getSourceProvider(),
                ServiceLocator.getUriValidator(),
                ServiceLocator.getExportController(),
                ServiceLocator.getAudioUriValidator(),
                ServiceLocator.getEventBus(),
                ServiceLocator.getSessionListener()
        );

        this.videoEditor.restoreInstance(this, data);

        this.videoEditor.confirmVideoEditorInitialised();

        // Starts at 0 rather than -1, so a first report of 0 is not sent and only values above 0
        // reach the client.
        this.lastProgress = 0;

        // Without separate audio, one slot weighted 1 is used and the clone itself goes to the
        // worker; otherwise slots 0 and 1 are weighted 0.2 and 0.8 and a new MSG_PROCESS_AUDIO
        // carrying a copy of the unpacked data is queued.
        if (!this.videoEditor.requiresSeparateAudioProcessing())
        {
            // we have no audio processing, so just send it out
            this.progressTracker = new ProgressTracker(1);
            this.progressTracker.addSlot(new ProgressSegment(0, 100.0f, 1));

            messageQueue.add(msg);
        }
        else
        {
            // we need audio processing
            this.progressTracker = new ProgressTracker(2);
            this.progressTracker.addSlot(new ProgressSegment(0, 100.0f, 0.2f));
            this.progressTracker.addSlot(new ProgressSegment(1, 100.0f, 0.8f));
            msg = Message.obtain(null, MSG_PROCESS_AUDIO);
            msg.setData(new Bundle(data));
            messageQueue.add(msg);
        }
    }


    /**
     * handler for processing incoming messages from clients.
     */
    public class IncomingHandler extends Handler
    {
        public IncomingHandler(Looper looper)
        {
            super(looper);
        }


        @Override
        public void handleMessage(Message msg)
        {
            try
            {
                // Cloned because Looper recycles msg once handleMessage returns, while the worker
                // thread reads the queued copy later.
                Message msg_clone = Message.obtain(msg);
                switch (msg_clone.what)
                {
                    case MSG_CANCEL_CURRENT_VIDEO_PROCESSING:
                        Logger.debug("VideoEngineService.IncomingHandler.handleMessage.MSG_CANCEL_CURRENT_VIDEO_PROCESSING");
                        cancelTask();
                        break;
                    case MSG_REGISTER_CLIENT:
                        Logger.debug("_SVC_ VideoEngineService.IncomingHandler.handleMessage.MSG_REGISTER_CLIENT");
                        // Only one client is kept; a new registration replaces the previous reply
                        // messenger.
                        clientMessenger = msg.replyTo;
                        break;
                    case MSG_UNREGISTER_CLIENT:
                        Logger.debug("_SVC_ VideoEngineService.IncomingHandler.handleMessage.MSG_UNREGISTER_CLIENT");
                        // Clears only when the sender's replyTo is the same object as the
                        // registered messenger, so another sender does not remove the current
                        // client.
                        if (clientMessenger == msg.replyTo)
                        {
                            clientMessenger = null;
                        }
                        break;
                    case MSG_RUNNER_ACTIVITY_INFO:
                        Logger.debug("VideoEngineService.IncomingHandler.handleMessage.MSG_RUNNER_ACTIVITY_INFO");
                        Bundle data1 = msg.getData();
                        if (data1 != null)
                        {
                            runnerIntent = data1.getParcelable("runner_intent_bundle_key");
                        }
                        break;
                    case MSG_RESULT_ACTIVITY_INFO:
                        Logger.debug("VideoEngineService.IncomingHandler.handleMessage.MSG_RESULT_ACTIVITY_INFO");
                        Bundle data2 = msg.getData();
                        if (data2 != null)
                        {
                            resultIntent = data2.getParcelable("result_intent_bundle_key");
                        }
                        break;
                    case MSG_PROCESS_VIDEO:
                        Logger.debug("VideoEngineService.IncomingHandler.handleMessage.MSG_PROCESS_VIDEO, msg: " + msg.what);
                        handleVideoProcessingMessage(msg_clone);
                        break;
                    case MSG_SHOW_NOTIFICATION:
                        Logger.debug("VideoEngineService.IncomingHandler.handleMessage.MSG_SHOW_NOTIFICATION, msg: " + msg.what);
                        showNotification();
                        break;
                    case MSG_HIDE_NOTIFICATION:
                        Logger.debug("VideoEngineService.IncomingHandler.handleMessage.MSG_HIDE_NOTIFICATION, msg: " + msg.what);
                        dismissNotification();
                        break;
                    case MSG_GET_STATUS:
                        Logger.debug("VideoEngineService.IncomingHandler.handleMessage.MSG_GET_STATUS, msg: " + msg.what);
                        sendCurrentStatus();
                        break;
                    case MSG_CLEAR_STATUS:
                        Logger.debug("VideoEngineService.IncomingHandler.handleMessage.MSG_CLEAR_STATUS, msg: " + msg.what);
                        resetState();
                        break;
                    default:
                        Logger.debug("VideoEngineService.IncomingHandler.handleMessage-else, msg: " + msg.what);
                        // Codes not handled here go to the worker; put blocks the main thread
                        // while the queue holds 32 messages.
                        messageQueue.put(msg_clone);
                }
            }
            catch (Throwable e)
            {
                e.printStackTrace();
                Logger.error("VideoEngineService.IncomingHandler.handleMessage, exception: " + e);
            }
        }
    }
}
