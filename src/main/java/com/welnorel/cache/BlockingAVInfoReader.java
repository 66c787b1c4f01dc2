/*
 * Gathers AVInfo for one or more videos and audios through the core library's primary store and
 * playlist access, then calls a ReadCallback once every requested id has a result. Each read
 * method stores the callback and result key, finishes at once when everything is already loaded,
 * and otherwise calls startReading, which may show a progress dialog and requests each item with
 * this object as listener. onAVInfoReady records each result by id and calls finishReading when
 * allResultsReceived is true. finishReading dismisses the dialog, notifies the callback and clears
 * it, then releases playlist access. Only one request's state is held at a time, so a new read
 * replaces the previous callback and key.
 */
package com.welnorel.cache;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.core.CoreLibrary;
import app.core.CrashReporter;
import app.core.Logger;
import app.player.helpers.AVInfoListener;

import com.core.media.audio.info.IAudioInfo;
import com.core.media.av.AVInfo;
import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.IVideoSource;
import com.core.media.video.info.IVideoInfo;
import com.core.media.video.info.VideoInfo;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class BlockingAVInfoReader implements AVInfoListener
{
    /**
     * The callback gets back the resultKey given to the read call, so one callback can tell
     * several reads apart.
     */
    public interface ReadCallback
    {
        void onReadFinished(String tag);
    }

    public List<IVideoInfo> videoInfos = null;
    public List<IAudioInfo> audioInfos = null;
    /**
     * Results are keyed by id and kept across reads, so an id answered for an earlier request
     * counts as received for a later one.
     */
    public final SparseArray avInfoResults = new SparseArray();
    public ProgressDialog progressDialog = null;
    public ReadCallback listener = null;
    public String resultKey = null;
    public boolean showProgress = false;
    public Activity activity;

    public void readAVInfo(final Activity activity, final IVideoInfo videoInfo, final ReadCallback listener, String resultKey)
    {
        Logger.debug("BlockingAVInfoReader.readAVInfo");
        this.listener = listener;
        this.resultKey = resultKey;

        // If the video is already loaded, the callback fires at once on the calling thread and
        // nothing is requested.
        if (CoreLibrary.getPrimaryStore().isLoaded(videoInfo.getId()))
        {
            finishReading();
            return;
        }

        this.activity = activity;
        resetVideoList();
        videoInfos.add(videoInfo);
        startReading();

        // The observer is added only for a FragmentActivity. On destroy it releases playlist
        // access and detaches this reader from the primary store, so later results are not
        // delivered to it.
        if (activity instanceof FragmentActivity)
        {
            ((FragmentActivity) activity).getLifecycle().addObserver(new LifecycleObserver() {

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                public void onDestroy()
                {
                    CoreLibrary.playlistAccess().release();
                    // Removes this reader as listener on destroy.
                    CoreLibrary.getPrimaryStore().removeListener(BlockingAVInfoReader.this);
                }
            });
        }
    }

    public void readAVInfoList(Activity activity, ILinkedVideoSource videoSourceList, final ReadCallback listener, String resultKey, boolean showProgress)
    {
        Logger.debug("BlockingAVInfoReader.readAVInfoList");

        // A null source list returns without ever calling the callback.
        if (videoSourceList == null)
        {
            Logger.error("BlockingAVInfoReader.readAVInfoList, videoSourceList is null!");
            return;
        }

        this.listener = listener;
        this.resultKey = resultKey;
        this.showProgress = showProgress;

        List<IVideoInfo> videos = new ArrayList<IVideoInfo>();

        VideoInfo info;
        for (int i = 0; i < videoSourceList.size(); i++)
        {
            IVideoSource source = videoSourceList.get(i);
            info = new VideoInfo.Builder()
                    .fromSource(source)
                    .build();
            videos.add(info);
        }

        if (allVideoCached(videos))
        {
            Logger.debug("BlockingAVInfoReader.readAVInfoList, all exist in cache.");
            finishReading();
            return;
        }

        this.activity = activity;

        videoInfos = videos;
        // Audio from an earlier request is cleared so the completion check does not wait for it.
        audioInfos = null;

        startReading();
    }

    public void readAudioAndVideoInfo(Activity activity, List<IVideoInfo> videos,
                                      List<IAudioInfo> audios, final ReadCallback listener,
                                      String resultKey)
    {
        Logger.debug("BlockingAVInfoReader.readAVInfoList");
        this.listener = listener;
        this.resultKey = resultKey;

        // A null video or audio list counts as fully cached, because both checks return true for
        // null.
        if (allVideoCached(videos) && allAudioCached(audios))
        {
            finishReading();
            return;
        }

        this.activity = activity;

        videoInfos = videos;
        audioInfos = audios;

        startReading();
    }

    /**
     * For ids 3 and 7 with only 3 loaded, the loop returns false at 7; a null or empty list
     * returns true.
     */
    public final boolean allVideoCached(List<IVideoInfo> videos)
    {
        if (videos != null)
        {
            for (IVideoInfo info : videos)
            {
                if (!CoreLibrary.getPrimaryStore().isLoaded(info.getId()))
                {
                    return false;
                }
            }
        }

        return true;
    }

    public final boolean allAudioCached(List<IAudioInfo> audios)
    {
        if (audios != null)
        {
            for (IAudioInfo info : audios)
            {
                // Null audio entries are skipped, so they never block the all-cached result.
                if (info != null)
                {
                    if (!CoreLibrary.playlistAccess().isLoaded(info.getId()))
                    {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    public final void startReading()
    {
        Logger.debug("BlockingAVInfoReader.startReading");

        // The dialog is shown only when progress was requested and the activity is neither
        // finishing nor destroyed; the last two arguments make it indeterminate and cancelable.
        if (showProgress && (activity != null) &&
                !activity.isFinishing() && !activity.isDestroyed())
        {
            progressDialog = ProgressDialog.show(activity, "", "Reading Videos ...", true, true);
        }

        // Audio items are requested before video items, each with this reader as listener, so
        // every result comes back through onAVInfoReady.
        if (audioInfos != null)
        {
            for (IAudioInfo info : audioInfos)
            {
                CoreLibrary.playlistAccess().loadAudio(info, this);
            }
        }

        if (videoInfos != null)
        {
            for (IVideoInfo info : videoInfos)
            {
                CoreLibrary.getPrimaryStore().loadVideo(info, this, true);
            }
        }
    }

    /**
     * Errors while dismissing, such as a window that is already gone, are reported instead of
     * thrown.
     */
    public void dismissDialog(DialogInterface dialog)
    {
        try
        {
            dialog.dismiss();
        } catch (Throwable t)
        {
            CrashReporter.reportException(t);
        }
    }

    public final void finishReading()
    {
        Logger.debug("BlockingAVInfoReader.finishReading");

        if ((progressDialog != null) && (progressDialog.isShowing()))
        {
            dismissDialog(progressDialog);
        }

        if (listener != null)
        {
            // A callback that is a LifecycleOwner is not called once its lifecycle is DESTROYED.
            // The callback and key are cleared either way, so a later finishReading does not
            // notify it again.
            if (listener instanceof LifecycleOwner)
            {
                if (((LifecycleOwner) listener).getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED)
                {
                    listener.onReadFinished(resultKey);
                } else {
                    Logger.logWarn("BlockingAVInfoReader", "notifyListener: already destroyed! " + listener.getClass().getSimpleName());
                }
            } else {
                listener.onReadFinished(resultKey);
            }

            listener = null;
            resultKey = null;
        }

        // Playlist access is released on every finish, including the early return when everything
        // was cached.
        CoreLibrary.playlistAccess().release();
    }

    public final void resetVideoList()
    {
        if (videoInfos == null)
        {
            videoInfos = new LinkedList<IVideoInfo>();
        } else {
            videoInfos.clear();
        }
    }

    /**
     * @return true if an AVInfo has been received for every requested video and audio.
     */
    public final boolean allResultsReceived()
    {
        // For requested videos 1 and 2 with a result only for 1, the lookup of 2 finds null and
        // the method returns false.
        boolean result = true;

        if (videoInfos != null)
        {
            for (IVideoInfo info : videoInfos)
            {
                AVInfo av = (AVInfo) avInfoResults.get(info.getId());

                if (av == null)
                {
                    result = false;
                    break;
                }
            }
        }

        if (audioInfos != null)
        {
            for (IAudioInfo info : audioInfos)
            {
                AVInfo av = (AVInfo)avInfoResults.get(info.getId());

                if (av == null)
                {
                    return false;
                }
            }
        }

        return result;
    }

    @Override
    public void onAVInfoReady(int id, final AVInfo avInfo)
    {
        Logger.debug("BlockingAVInfoReader.onAVInfoAdded");

        // Every result is stored, even for ids outside the current request, before completion is
        // checked.
        avInfoResults.put(id, avInfo);

        if (allResultsReceived())
        {
            finishReading();
        }
    }
}
