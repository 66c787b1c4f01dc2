/*
 * Binds to FFMPEGService through Messengers, sends it requests to run a PlaybackController or to
 * read AV info for a video, and passes its status replies to registered listeners. Requests made
 * before the bind completes are held in m_Action, m_PendingAction and m_InfoBundlesQueue, and
 * onServiceConnected sends them. Replies arrive in ReplyHandler on the main looper, which picks a
 * notify or delivery method by msg.what. Each of these calls foreground listeners inline and hands
 * background listeners to the single-thread m_Executor. m_RequestIDs holds the AV info reads still
 * in flight and is cleared on disconnect or unbind, and run time is measured from recordStartTime
 * to updateElapsedTime.
 */
package app.media.helpers;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import app.core.CrashReporter;
import app.core.Logger;
import app.playback.PlaybackController;
import app.util.StringUtils;
import com.core.exp.FFMPEGFailException;
import com.core.media.av.AVInfo;
import com.core.media.video.info.IVideoInfo;
import com.core.media.video.info.VideoInfo;
import com.welnorel.FFMPEGService;
import media.action.ActionUtils;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RemoteServiceCommunicator implements AppSettings
{
    /**
     * Built from the binder in onServiceConnected and set to null in onServiceDisconnected;
     * runAction and readAVInfo send on it whenever m_Bound is true, with no null check.
     */
    public Messenger m_MessengerService;

    /**
     * True from onServiceConnected until onServiceDisconnected or unbindService; m_Binding marks a
     * bind that has been requested but has not connected yet.
     */
    public boolean m_Bound;
    public boolean m_Binding;

    /**
     * CopyOnWriteArrayList lets the notify loops iterate while listeners register or unregister;
     * the background list itself is handed to the runnables, so they see its contents at the time
     * they run.
     */
    public final List<FFMPEGServiceListener> m_ListenersFg;
    public final List<FFMPEGServiceListener> m_ListenersBg;

    /**
     * Keyed by video id. These maps are not thread-safe, so every access synchronizes on the map
     * itself, including AVInfoReadRunnable on the executor thread.
     */
    public final Map<Integer, AVInfoListener> m_InfoListenersFg;
    public final Map<Integer, AVInfoListener> m_InfoListenersBg;

    /**
     * Ids of AV info reads that were sent or queued and not yet answered; readAVInfo ignores an id
     * already here, and a 104 reply removes it. Guarded by synchronizing on the set.
     */
    public final Set<Integer> m_RequestIDs;
    /**
     * Saved video info bundles waiting for a connection; bindAndReadAVInfo adds to it and
     * onServiceConnected drains it.
     */
    public final Queue<Bundle> m_InfoBundlesQueue;

    // 0: nothing pending, 1: run FFMPEG action, 2: read AV info
    public int m_PendingAction;

    /**
     * Used for every bindService and unbindService call; the Context parameters of the bind
     * methods only build the Intent.
     */
    public Context m_Context;

    /**
     * Sent as replyTo with the register (1), unregister (2) and cancel (4) messages. Its handler
     * runs on the main looper, so replies and foreground callbacks happen on the main thread.
     */
    public final Messenger m_MessengerRpl;
    /**
     * A single thread, so background callbacks run one at a time in the order they were submitted.
     */
    public final ExecutorService m_Executor;

    /**
     * Action most recently passed to runAction or bindAndRunAction. It is sent on connect when
     * m_PendingAction is 1, reported as failed on disconnect, and cancelled locally when
     * cancelAction runs while unbound.
     */
    public PlaybackController m_Action;
    public PlaybackController m_LastAction;

    /**
     * Whole seconds of the last successful run, or -1 when unknown; m_StartTime is the wall-clock
     * millisecond at which the last run request was sent, or -1.
     */
    public int m_RunTimeSec;
    public long m_StartTime;

    public RemoteServiceCommunicator(Context context)
    {
        Logger.logDebug("RemoteServiceCommunicat", "RemoteServiceCommunicator: m_Context: " + context
                .getClass().getSimpleName());
        m_MessengerService = null;
        m_Binding = false;
        m_ListenersFg = new CopyOnWriteArrayList<>();
        m_ListenersBg = new CopyOnWriteArrayList<>();

        m_InfoListenersFg = new LinkedHashMap<>();
        m_InfoListenersBg = new LinkedHashMap<>();

        m_RequestIDs = new LinkedHashSet<>();
        // m_PendingAction tells onServiceConnected what is pending once the bind completes: 1 sends
        // m_Action, 2 marks queued reads; m_InfoBundlesQueue is drained whenever it holds bundles.
        // Each send path resets it to 0 after sending.
        m_PendingAction = 0;
        m_Context = context;
        // The handler is bound to the main looper whatever thread builds this object.
        m_MessengerRpl = new Messenger(new ReplyHandler(Looper.getMainLooper()));
        m_Action = null;
        m_LastAction = null;

        m_RunTimeSec = -1;
        m_StartTime = -1;

        m_InfoBundlesQueue = new ArrayDeque<>();

        m_Executor = Executors.newSingleThreadExecutor();
    }

    public final ServiceConnection m_ServiceConnection = new ServiceConnection()
    {
        // Registration (what 1) goes first, then a pending run request, then any queued reads.
        @Override
        public void onServiceConnected(ComponentName name, IBinder service)
        {
            m_MessengerService = new Messenger(service);
            m_Bound = true;
            m_Binding = false;
            Logger.debug("_SVC_ RemoteServiceCommunicator.onServiceConnected");
            try
            {
                // register the reply messenger with the service
                Message msg = Message.obtain(null, 1);
                msg.replyTo = m_MessengerRpl;
                m_MessengerService.send(msg);

                if ((m_PendingAction == 1) && (m_Action != null))
                {
                    // Inside this anonymous class, this.hashCode() is the hash of the
                    // ServiceConnection object, while runAction passes the hash of the
                    // communicator.
                    msg = Message.obtain(null, 3, this.hashCode(), 0);
                    Bundle data = new Bundle();
                    m_Action.saveInstance(data);
                    msg.setData(data);
                    m_MessengerService.send(msg);
                    m_PendingAction = 0;
                    recordStartTime();
                }
                else if ((m_PendingAction == 1) && (m_Action == null))
                    Logger.error("RemoteServiceCommunicator.onServiceConnected, RUN_FFMPEG_COMMMAND, m_Action is NULL!");
                if (m_InfoBundlesQueue.size() > 0)
                {
                    // One VideoInfo is reused to decode each bundle only to get its id; the bundle
                    // itself is forwarded unchanged.
                    VideoInfo videoInfo = new VideoInfo.Builder().build();

                    // The queue is drained fully in one pass. If send throws partway through, the
                    // remaining bundles stay queued and m_PendingAction is not reset.
                    while (!m_InfoBundlesQueue.isEmpty()) {
                        Bundle bundle = m_InfoBundlesQueue.poll();
                        if (bundle == null) {
                            break;
                        }

                        msg = Message.obtain(null, 5, this.hashCode(), 0);
                        videoInfo.restoreInstance(m_Context, bundle);
                        // Overwrites the hash passed to obtain, so arg1 carries the video id that
                        // the 104 reply echoes back and that keys m_RequestIDs and the info
                        // listener maps.
                        msg.arg1 = videoInfo.getId();
                        msg.setData(bundle);

                        m_MessengerService.send(msg);
                    }
                    m_PendingAction = 0;
                }
            }
            catch (RemoteException e)
            {
                // One RemoteException ends the whole sequence, so if registration fails neither
                // the pending action nor the queued reads are sent.
                Logger.error("RemoteServiceCommunicator.onServiceConnected, exception: " + e);
                CrashReporter.reportException(e);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name)
        {
            Logger.debug("_SVC_ RemoteServiceCommunicator.onServiceDisconnected");
            // Clearing m_RequestIDs lets later reads for the same ids be sent again. The info
            // listener maps and m_InfoBundlesQueue are left as they are.
            m_MessengerService = null;
            m_Bound = false;
            m_Binding = false;
            synchronized (m_RequestIDs) {
                m_RequestIDs.clear();
            }

            // Listeners hear that m_Action failed; if it is null, they receive null.
            notifyFailed(m_Action);
            m_Action = null;
            Logger.debug("RemoteServiceCommunicator.onServiceDisconnected, action set to NULL!");
        }
    };

    /**
     * These four runnables are alike: each holds the live background listener list and calls one
     * callback on every listener from the executor thread.
     */
    public static class CompletedRunnable implements Runnable
    {
        public final PlaybackController action;
        public final List<FFMPEGServiceListener> listeners;

        public CompletedRunnable(PlaybackController action, List<FFMPEGServiceListener> listeners)
        {
            this.action = action;
            this.listeners = listeners;
        }

        @Override
        public void run()
        {
            for (FFMPEGServiceListener listener : listeners) {
                listener.onActionCompleted(action);
            }
        }
    }

    public static class FailedRunnable implements Runnable
    {
        public final PlaybackController action;
        public final List<FFMPEGServiceListener> listeners;

        public FailedRunnable(PlaybackController action, List<FFMPEGServiceListener> listeners)
        {
            this.action = action;
            this.listeners = listeners;
        }

        @Override
        public void run()
        {
            for (FFMPEGServiceListener listener : listeners) {
                listener.onActionFailed(action);
            }
        }
    }

    public static class CanceledRunnable implements Runnable
    {
        public final PlaybackController action;
        public final List<FFMPEGServiceListener> listeners;

        public CanceledRunnable(PlaybackController action, List<FFMPEGServiceListener> listeners)
        {
            this.action = action;
            this.listeners = listeners;
        }

        @Override
        public void run()
        {
            for (FFMPEGServiceListener listener : listeners) {
                listener.onActionCanceled(action);
            }
        }
    }

    public static class ProgressRunnable implements Runnable
    {
        public final int actionId;
        public final List<FFMPEGServiceListener> listeners;

        public ProgressRunnable(int actionId, List<FFMPEGServiceListener> listeners)
        {
            this.actionId = actionId;
            this.listeners = listeners;
        }

        @Override
        public void run()
        {
            for (FFMPEGServiceListener listener : listeners) {
                listener.onActionProgress(actionId);
            }
        }
    }

    /**
     * msg.what 100 to 104 are status replies. For 100, 101 and 102 the action is rebuilt from the
     * reply bundle, so listeners receive a new object rather than m_Action.
     */
    public class ReplyHandler extends Handler
    {
        public ReplyHandler(Looper looper)
        {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                // processCancelation also resets the run clock, and it only logs when the rebuilt
                // action is null.
                case 102: // command canceled
                    Logger.warn("RemoteServiceCommunicator.handleMessage, STATUS_FFMPEG_COMMAND_CANCELED");
                    PlaybackController canceledPlaybackController = ActionUtils.createAction(msg.getData());
                    processCancelation(canceledPlaybackController);
                    break;
                case 100: // command completed
                    Logger.info("RemoteServiceCommunicator.handleMessage, STATUS_FFMPEG_COMMAND_SUCCESSFULLY_COMPLETED");
                    // Runs before notifying so listeners read this run's m_RunTimeSec; for
                    // example, a start at 10 000 ms and a reply at 73 500 ms gives 63 s.
                    updateElapsedTime(true);
                    PlaybackController completedAction = ActionUtils.createAction(msg.getData());
                    notifyCompleted(completedAction);
                    break;
                case 103: // progress
                    // arg1 is passed on unchanged; listeners receive only this int.
                    notifyProgress(msg.arg1);
                    break;
                case 101: // command failed
                    Logger.error("RemoteServiceCommunicator.handleMessage, STATUS_FFMPEG_COMMAND_FAILED");
                    updateElapsedTime(false);
                    PlaybackController failedAction = ActionUtils.createAction(msg.getData());
                    // Listeners are notified first, so an exception while building or filing the
                    // crash report, caught below, does not stop them.
                    notifyFailed(failedAction);
                    try {
                        if (failedAction != null) {
                            String msgEx = "FFMPEG FAILURE: " + StringUtils.join(failedAction.getTrackIds());
                            CrashReporter.reportException(new FFMPEGFailException(msgEx));
                        }
                        else {
                            Logger.debug("RemoteServiceCommunicator.handleMessage, action is NULL!");
                            CrashReporter.reportException(new FFMPEGFailException());
                        }
                    }
                    catch (Throwable t)
                    {
                        Logger.error("RemoteServiceCommunicator.handleMessage, STATUS_FFMPEG_COMMAND_FAILED: " + t);
                        CrashReporter.reportException(t);
                    }
                    Logger.debug("RemoteServiceCommunicator.handleMessage, action set to NULL!");
                    break;
                case 104: // AV info read
                    Logger.info("RemoteServiceCommunicator.handleMessage, STATUS_AVINFO_READ : " + msg.arg1);
                    // The AV info is stamped with its arrival time in m_CacheTime. The id is
                    // removed from m_RequestIDs before delivery, so a listener may request the
                    // same id again from inside its callback.
                    AVInfo avInfo = new AVInfo();
                    avInfo.readFromBundle(msg.getData());
                    avInfo.m_CacheTime = System.currentTimeMillis();
                    synchronized (m_RequestIDs) {
                        m_RequestIDs.remove(msg.arg1);
                    }
                    deliverAvInfo(msg.arg1, avInfo);
                    break;
                default:
                    Logger.warn("RemoteServiceCommunicator.handleMessage, UNHANDLED message!");
                    super.handleMessage(msg);
                    break;
            }
        }
    }

    /**
     * The foreground listener is removed from m_InfoListenersFg and called inline.
     * Background listeners are removed by AVInfoReadRunnable after they are called.
     */
    public final void deliverAvInfo(int id, AVInfo info)
    {
        // The foreground callback runs on the reply thread while holding this map's lock.
        synchronized (m_InfoListenersFg) {
            AVInfoListener listener = m_InfoListenersFg.remove(id);
            if (listener != null) {
                listener.onAVInfoRead(id, info, true);
            }
        }
        synchronized (m_InfoListenersBg) {
            // Submitted whenever any background listener exists, not only one for this id; if none
            // matches when the task runs, it only logs.
            if (!m_InfoListenersBg.isEmpty()) {
                m_Executor.submit(new AVInfoReadRunnable(id, info, m_InfoListenersBg));
            }
        }
    }

    /**
     * Looks up the id when it runs, under the map's lock, so a listener stored for that id after
     * submission is still called, and then removed.
     */
    public static class AVInfoReadRunnable implements Runnable
    {
        public final int id;
        public final AVInfo info;
        public final Map<Integer, AVInfoListener> listeners;

        public AVInfoReadRunnable(int id, AVInfo info, Map<Integer, AVInfoListener> listeners)
        {
            this.id = id;
            this.info = info;
            this.listeners = listeners;
        }

        @Override
        public void run()
        {
            synchronized (listeners) {
                AVInfoListener listener = listeners.get(id);
                if (listener != null) {
                    listener.onAVInfoRead(id, info, true);
                    listeners.remove(id);
                }
                else {
                    Logger.logError("RemoteServiceCommunicat", "AVInfoReadRunnable run: No Listener!");
                }
            }
        }
    }

    /**
     * Foreground listeners run on the caller's thread, which is the main thread when called from
     * ReplyHandler; background ones run later on m_Executor and get the same action object.
     */
    public final void notifyCanceled(PlaybackController action)
    {
        //Synchronous callback
        for (FFMPEGServiceListener listener : m_ListenersFg)
        {
            listener.onActionCanceled(action);
        }

        //Asynchronous callback
        if (!m_ListenersBg.isEmpty()) {
            m_Executor.submit(new CanceledRunnable(action, m_ListenersBg));
        }
    }

    /**
     * Also called from onServiceDisconnected with m_Action, which may be null.
     */
    public final void notifyFailed(PlaybackController action)
    {
        //Synchronous callback
        for (FFMPEGServiceListener listener : m_ListenersFg)
        {
            listener.onActionFailed(action);
        }

        //Asynchronous callback
        if (!m_ListenersBg.isEmpty()) {
            m_Executor.submit(new FailedRunnable(action, m_ListenersBg));
        }
    }

    public final void notifyCompleted(PlaybackController action)
    {
        //Synchronous callback
        for (FFMPEGServiceListener listener : m_ListenersFg)
        {
            listener.onActionCompleted(action);
        }

        //Asynchronous callback
        if (!m_ListenersBg.isEmpty()) {
            m_Executor.submit(new CompletedRunnable(action, m_ListenersBg));
        }
    }

    /**
     * The int is the arg1 of a 103 reply.
     */
    public final void notifyProgress(int action)
    {
        //Synchronous callback
        for (FFMPEGServiceListener listener : m_ListenersFg)
        {
            listener.onActionProgress(action);
        }

        //Asynchronous callback
        if (!m_ListenersBg.isEmpty()) {
            m_Executor.submit(new ProgressRunnable(action, m_ListenersBg));
        }
    }

    public final void processCancelation(PlaybackController action)
    {
        updateElapsedTime(false);

        if (action != null)
        {
            // Set on the action before any listener receives it.
            action.setNotifyOnUiThread(true);
            notifyCanceled(action);
        }
        else
            Logger.error("RemoteServiceCommunicator.processActionCancelation, action is Null!");
    }

    /**
     * Called right after a run request is sent; clearing m_RunTimeSec keeps an earlier run's
     * duration from being read while this one runs.
     */
    public final void recordStartTime() {
        m_StartTime = System.currentTimeMillis();
        m_RunTimeSec = -1;
    }

    @Override
    public boolean isBound()
    {
        return m_Bound;
    }

    @Override
    public boolean isBinding()
    {
        return m_Binding;
    }

    /**
     * Each list ignores duplicates, but one listener registered once with each flag sits in both
     * lists and receives every callback twice.
     */
    @Override
    public void registerListener(FFMPEGServiceListener fFMPEGServiceListener, boolean isForeground)
    {
        if (fFMPEGServiceListener == null) { return; }

        if (isForeground && !m_ListenersFg.contains(fFMPEGServiceListener))
        {
            Logger.debug("RemoteServiceCommunicator.registerFFMPEGServiceEventsListener:  " + fFMPEGServiceListener);
            m_ListenersFg.add(fFMPEGServiceListener);
        }
        else if (!isForeground && !m_ListenersBg.contains(fFMPEGServiceListener)) {
            m_ListenersBg.add(fFMPEGServiceListener);
        }
    }

    @Override
    public void unregisterListener(FFMPEGServiceListener listener)
    {
        if (listener == null) { return; }

        Logger.debug("RemoteServiceCommunicator.unregisterFFMPEGServiceEventsListener: " + listener);

        m_ListenersFg.remove(listener);
        m_ListenersBg.remove(listener);
    }

    @Override
    public void unbindService()
    {
        Logger.debug("_SVC_ RemoteServiceCommunicator.unbindService");

        // Cleared even when not bound.
        synchronized (m_RequestIDs) {
            m_RequestIDs.clear();
        }

        if (m_Bound)
        {
            if (m_MessengerService != null)
            {
                try
                {
                    // Unregisters the reply Messenger (what 2) before the unbind.
                    Message msg = Message.obtain(null, 2);
                    msg.replyTo = m_MessengerRpl;
                    m_MessengerService.send(msg);
                }
                catch (RemoteException e) {
                    Logger.error("RemoteServiceCommunicator.unbindService, exception: " + e);
                    CrashReporter.reportException(e);
                }
            }
            // Android does not call onServiceDisconnected for an explicit unbind, so
            // m_MessengerService and m_Action keep their values and m_Binding is not reset here.
            m_Context.unbindService(m_ServiceConnection);
            m_Bound = false;
        }
        else
            Logger.warn("RemoteServiceCommunicator.unbindService, not bound!");
    }

    @Override
    public void bindService(Context context)
    {
        Logger.debug("RemoteServiceCommunicator.bindService, context: " + context.getClass().getSimpleName());
        Intent intent = new Intent(context, FFMPEGService.class);
        // bindService is still called when already bound; only the m_Binding flag depends on
        // m_Bound.
        if (!m_Bound) {
            m_Binding = true;
        }
        m_Context.bindService(intent, m_ServiceConnection, Context.BIND_AUTO_CREATE);
    }

    public final void bindAndRunAction(Context context, PlaybackController action)
    {
        Logger.debug("RemoteServiceCommunicator.bindAndRunAction...");
        Intent intent = new Intent(context, FFMPEGService.class);
        m_Binding = true;

        // When called on the main thread, onServiceConnected cannot run before the two assignments
        // below, because it is delivered on that thread.
        m_Context.bindService(intent, m_ServiceConnection, Context.BIND_AUTO_CREATE);
        m_Action = action;
        m_PendingAction = 1;
    }

    @Override
    public void runAction(Context context, PlaybackController action)
    {
        Logger.debug("RemoteServiceCommunicator.runAction");
        // While unbound, the action is stored and sent from onServiceConnected.
        if (!m_Bound) {
            Logger.warn("RemoteServiceCommunicator.runAction, service not bound!");
            bindAndRunAction(context, action);
        }
        else {
            try {
                m_Action = action;
                // A null action is stored but nothing is sent; after a RemoteException, m_Action
                // stays set and the clock is not started.
                if (m_Action != null) {
                    Message msg = Message.obtain(null, 3, this.hashCode(), 0);
                    Bundle data = new Bundle();
                    m_Action.saveInstance(data);
                    msg.setData(data);
                    m_MessengerService.send(msg);
                    recordStartTime();
                }
            } catch (RemoteException e) {
                Logger.error("RemoteServiceCommunicator.onServiceConnected, exception: " + e);
                CrashReporter.reportException(e);
            }
        }
    }

    @Override
    public void cancelAction()
    {
        Logger.debug("RemoteServiceCommunicator.cancelAction");
        // When bound, only what 4 is sent, and listeners learn of the result from the 102 reply;
        // when unbound, m_Action is cancelled locally.
        if (m_Bound) {
            try {
                if (m_MessengerService != null) {
                    Message msg = Message.obtain(null, 4);
                    msg.replyTo = m_MessengerRpl;
                    m_MessengerService.send(msg);
                }
            } catch (RemoteException e) {
                Logger.error("RemoteServiceCommunicator.cancelAction, exception: " + e);
                CrashReporter.reportException(e);
            }
        } else {
            processCancelation(m_Action);
        }
    }

    @Override
    public void sendActivityInfo(Bundle data)
    {
        Logger.debug("RemoteServiceCommunicator.sendRunnerActivityInfo:  ");
        try
        {
            // Nothing is queued: data sent while unbound is dropped with an error log, and any
            // Throwable is caught and reported.
            if (data == null)
                Logger.error("RemoteServiceCommunicator.sendRunnerActivityInfo, data is NULL!");
            else if (m_MessengerService == null)
                Logger.error("RemoteServiceCommunicator.sendRunnerActivityInfo, m_MessengerService is NULL!");
            else
            {
                Message msg = Message.obtain(null, 6, this.hashCode(), 0);
                msg.setData(data);
                m_MessengerService.send(msg);
            }
        }
        catch (Throwable throwable)
        {
            Logger.error("RemoteServiceCommunicator.sendRunnerActivityInfo, exception: " + throwable);
            CrashReporter.reportException(throwable);
        }
    }

    @Override
    public void readAVInfo(Context context, IVideoInfo info, AVInfoListener listener,
            boolean fromForeground)
    {
        // A second call for an id already in flight returns before its listener is stored, so only
        // the first caller's listener gets the result.
        synchronized (m_RequestIDs) {
            if (m_RequestIDs.contains(info.getId())) {
                return;
            }
            Logger.debug("RemoteServiceCommunicator.readAVInfo, video id: " + info.getId());
            m_RequestIDs.add(info.getId());
        }

        // A null listener still sends the request; the reply then finds no listener in the
        // foreground map.
        if (listener != null) {
            if (fromForeground) {
                synchronized (m_InfoListenersFg) {
                    m_InfoListenersFg.put(info.getId(), listener);
                }
            }
            else {
                synchronized (m_InfoListenersBg) {
                    m_InfoListenersBg.put(info.getId(), listener);
                }
            }
        }

        if (!m_Bound)
        {
            Logger.warn("RemoteServiceCommunicator.readAVInfo, service not bound!");
            bindAndReadAVInfo(context, info);
        }
        else
        {
            try {
                Message msg = Message.obtain(null, 5, this.hashCode(), 0);
                Bundle data = new Bundle();
                info.saveInstance(data);
                msg.arg1 = info.getId();
                msg.setData(data);
                m_MessengerService.send(msg);
            } catch (RemoteException e) {
                Logger.error("RemoteServiceCommunicator.onServiceConnected, exception: " + e);
                CrashReporter.reportException(e);
                // A failed send falls back to bind-and-queue, so onServiceConnected retries the
                // read once a connection is made.
                bindAndReadAVInfo(context, info);
            }
        }
    }

    public void bindAndReadAVInfo(Context context, IVideoInfo info)
    {
        // This is set before binding unless an action is already pending, and onServiceConnected
        // drains the queue however the bind completes.
        if (m_PendingAction != 1) {
            // A pending run request (1) is kept, and onServiceConnected drains the queue in either
            // case.
            m_PendingAction = 2;
        }
        if (!m_Binding) {
            Intent intent = new Intent(context, FFMPEGService.class);
            m_Binding = true;
            // A false result is only logged; m_Binding stays true and the bundle is still queued
            // below.
            if (m_Context.bindService(intent, m_ServiceConnection, Context.BIND_AUTO_CREATE)) {
                Logger.debug("RemoteServiceCommunicator.bindAndReadAVInfo, binding successful.");
            }
            else {
                Logger.debug("RemoteServiceCommunicator.bindAndReadAVInfo, binding failed!");
            }
        }
        else {
            Logger.warn("RemoteServiceCommunicator.bindAndReadAVInfo, binding is already in progress!");
            // Binding already requested.
            Timer timer = new Timer();
            // While another bind is pending, the timer retries bindService after 4 s. It cancels
            // itself on its first run, whether or not m_Binding still holds.
            timer.schedule(new TimerTask()
            {
                @Override
                public void run()
                {
                    // Read from the Timer's own thread.
                    if (m_Binding)
                    {
                        Intent intent = new Intent(context, FFMPEGService.class);
                        m_Context.bindService(intent, m_ServiceConnection, Context.BIND_AUTO_CREATE);
                    }
                    timer.cancel();
                }
            }, 4000, 5000000);
        }
        // When this runs on the main thread, the bundle is queued before onServiceConnected can
        // run, since that callback is delivered on the same thread.
        Bundle data = new Bundle();
        info.saveInstance(data);
        m_InfoBundlesQueue.add(data);
    }

    /**
     * Failure or cancel resets both fields to -1. Success without a recorded start gives -1, and
     * otherwise integer division truncates: a start at 5 000 ms and now at 17 900 ms gives 12 s.
     */
    public final void updateElapsedTime(boolean success) {
        if (!success) {
            m_StartTime = -1;
            m_RunTimeSec = -1;
        }
        else if (m_StartTime > 0) {
            m_RunTimeSec = (int) ((System.currentTimeMillis() - m_StartTime) / 1000);
        }
        else {
            m_RunTimeSec = -1;
        }
    }
}
