/*
 * Runs the actions of a MultipleFileProcessAction one after another as FFmpeg commands and reports
 * combined progress and one final result. Commands for later entries are generated up front from
 * the entry before them; then a blocking loop takes one action at a time from the next queue. A
 * single-thread executor moves actions from pending into next, and the main-thread handler
 * receives each command's callbacks. A success queues the following action, while a failure queues
 * a NullMediaAction instead.
 */
package app.ffmpeg2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.core.Logger;
import app.player.helpers.AudioPlaylist;
import app.player.helpers.VideoPlaylist;
import app.playback.PlaybackController;

import com.core.media.av.AVInfo;

import java.util.LinkedList;
import java.util.Queue;
import java.util.Vector;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import media.action.CommandGenerator;
import media.action.CommandGeneratorFactory;
import media.action.MultipleFileProcessAction;
import media.action.NullMediaAction;

public class MultipleFileRunner implements ActionRunner {
    public final Queue<PlaybackController> pending = new LinkedList<>();
    public final Handler handler;
    public final ExecutorService executor;
    /**
     * Hand-off from the executor to the run loop: take() blocks until an action is queued, and one
     * action is queued per finished command.
     */
    public BlockingQueue next = new LinkedBlockingQueue();
    public enum RunnerStatus { IN_PROGRESS, FAILED, CANCELED, SUCCESS;
        public static RunnerStatus[] allStatuses() {
            return new RunnerStatus[]{IN_PROGRESS, FAILED, CANCELED, SUCCESS};
        }
    }
    /**
     * Set on the main thread when a command fails or is canceled, and read by the run loop once it
     * takes the stop action.
     */
    public RunnerStatus status;
    public final Context context;
    public final MultipleFileProcessAction session;
    public final AudioPlaylist outputFactory;
    public final VideoPlaylist inputFactory;
    public MultipleFileRunner(Context context, MultipleFileProcessAction session,VideoPlaylist inputFactory,AudioPlaylist outputFactory) {
        status = RunnerStatus.IN_PROGRESS;
        this.context = context;
        this.session = session;
        this.outputFactory = outputFactory;
        this.inputFactory = inputFactory;
        pending.addAll(session.getActions());
        // a finished action at the end of the queue ends the run
        pending.add(new NullMediaAction());
        this.handler = new Handler(Looper.getMainLooper());
        executor = Executors.newSingleThreadExecutor();
    }
    private void triggerNext() {
        // Runs on the executor thread; once scheduling starts, pending is touched only there.
        PlaybackController next = pending.poll();
        Logger.logDebug("FfmpegKitRunnerMultiple","triggerNextAction: " + next);
        this.next.add(next);
    }
    private void triggerNullAction() {
        Logger.logDebug("FfmpegKitRunnerMultiple","triggerNextActionWithNull: ");
        this.next.add(new NullMediaAction());
    }
	@Override
    public void run(CommandListener callback) {
        // Resets the session flags before work starts. The same flags mark the outcome below, as
        // in SingleFileRunner: looping for success, completed for failure and notify-on-UI-thread
        // for cancel.
        session.setNotifyOnUiThread(false);
        session.setRunning(true);
        session.setLooping(false);
        if(pending.size() == 0) {
            session.setCompleted(true);
            callback.onCompleted(false, session);
            return;
        }
        String album,filepath;
        Vector<PlaybackController> filters = new Vector<>(pending);
        for(int x=0;x<filters.size();x++) {
            PlaybackController entry = filters.elementAt(x);
            // The first entry keeps its existing arguments. A later entry whose isMuted() is true
            // gets a command built from the previous entry's getArtist() value, probed as a file
            // path, and its output file is stored with setAlbum. A missing file gives a null
            // AVInfo, which is passed to the generator unchanged.
            if (x > 0) {
                if(entry.isMuted()) {
                    filepath = filters.elementAt(x - 1).getArtist();
                    AVInfo avInfo = AVInfoReader.getInstance().probePath(filepath);
                    CommandGenerator generator = CommandGeneratorFactory.create(entry.getMediaId());
                    if (generator != null) {
                        // setTrackIds stores the argument array that SingleFileRunner later hands
                        // to FfmpegArgs.buildArguments.
                        entry.setTrackIds(generator.generateCommand(context,filepath,avInfo,entry.getExtras(),inputFactory,outputFactory));
                        album = generator.getOutputFile();
                        entry.setAlbum(album);
                        if (x == filters.size() - 1) {
                            entry.setAlbum(generator.getOutputFile());
                        }
                    } else {
                        Logger.error("MultipleFileProcessAction.doAction, FMPEGCommandGenerator is null!");
                    }
                }
            }
        }
        // Queues the first action. The loop below blocks this thread until a stop action is taken,
        // so run does not return while commands are executing.
        scheduleNext();
        boolean finished = false;
        while(!finished) {
            PlaybackController action;
            try {
                Logger.logDebug("FfmpegKitRunnerMultiple","runAction: waiting for the next action...");
                action = (PlaybackController) next.take();
                Logger.logDebug("FfmpegKitRunnerMultiple","runAction: took next action: " + action);
            } catch(InterruptedException e) {
                Logger.logWarn("FfmpegKitRunnerMultiple","runAction: blocking queue interrupted!");
                status = RunnerStatus.CANCELED;
                session.setNotifyOnUiThread(true);
                callback.onCompleted(false, session);
                return;
            }
            if(action.isStopAction()) {
                finished = true;
                // The status is written before the NullMediaAction is scheduled, and both
                // hand-offs pass through the executor and the blocking queue, so the value read
                // here is the one left by the last callback.
                if(status == RunnerStatus.IN_PROGRESS) {
                    status = RunnerStatus.SUCCESS;
                    session.setLooping(true);
                    callback.onCompleted(true, session);
                } else if(status == RunnerStatus.FAILED) {
                    session.setCompleted(true);
                    callback.onCompleted(false, session);
                } else if(status == RunnerStatus.CANCELED) {
                    session.setNotifyOnUiThread(true);
                    callback.onCompleted(false, session);
                } else {
                    session.setCompleted(true);
                    callback.onCompleted(false, session);
                }
                Logger.logDebug("FfmpegKitRunnerMultiple","runAction: no next action, " + "finish with status: " + status.name());
            } else {
                // Only one command is in flight at a time, because the next action is queued only
                // from its completion callback.
                ActionRunner runner = new SingleFileRunner(context,action);
                runner.run(new CommandListener() {
                    private void reportProgress(PlaybackController action,int value,CommandListener callback) {
                        int progress = value;
                        // getVolume() is added as an offset and getSpeed() scales the command's
                        // value, so 25 plus 40 times 2 gives 105, which is clamped to 100.
                        progress = (int)(action.getVolume() + (progress * action.getSpeed()));
                        if(progress > 100) progress = 100;
                        callback.onProgress(progress,action);
                    }
                    @Override
                    public void onProgress(int value, PlaybackController action) {
                        // Both callbacks are posted to the main looper, so progress reports and
                        // status changes run on the main thread.
                        handler.post(() -> reportProgress(action,value,callback));
                    }
                    private void finishAction(boolean success,PlaybackController entry) {
                        Logger.logDebug("FfmpegKitRunnerMultiple","onActionCompleted: " + success);
                        if(success) {
                            onActionSucceeded();
                        } else {
                            if(entry.isCanceled())
                                setStatus(RunnerStatus.CANCELED);
                            else
                                setStatus(RunnerStatus.FAILED);
                            onActionFailed();
                        }
                    }
                    @Override
                    public void onCompleted(boolean success, PlaybackController action) {
                        handler.post(() -> finishAction(success,action));
                    }
                });
            }
        }
        Logger.logDebug("FfmpegKitRunnerMultiple","runAction: -end-, runner status: ");
    }
    public final void scheduleNext() {
        executor.submit(this::triggerNext);
    }
    public final void scheduleNull() {
        executor.submit(this::triggerNullAction);
    }
    private void onActionSucceeded() {
        scheduleNext();
    }
    private void onActionFailed() { scheduleNull(); }
    private void setStatus(RunnerStatus status) { this.status = status; }
}
