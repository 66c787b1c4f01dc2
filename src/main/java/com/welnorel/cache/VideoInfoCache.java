/*
 * Keeps AVInfo per video id in an in-memory SparseArray and answers load requests through
 * listeners registered per id. init starts an asynchronous load of the persisted entries, which
 * later swaps the array through replaceCache. loadVideo and loadSource register the listener, then
 * serve a cached entry, build image info directly with createAVInfo, or call
 * AppSettings.readAVInfo with this instance as the callback. onAVInfoRead stores and persists
 * results marked directCall, then notifyListeners calls each id's listener once. Sync listeners
 * run on the current thread, async ones on a single-thread executor.
 */
package com.welnorel.cache;

import android.util.SparseArray;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.media.helpers.AppSettings;

import app.metadata.AVInfoProvider;
import app.metadata.ImageMetadata;

import app.core.CoreLibrary;
import app.core.Logger;

import app.player.helpers.AVInfoListener;
import app.player.helpers.VideoPlaylist;

import com.core.media.av.AVInfo;
import com.core.media.image.data.ExifData;
import com.core.media.image.info.ImageInfo;
import com.core.media.video.data.IVideoSource;
import com.core.media.video.info.IVideoInfo;
import com.core.media.video.info.VideoInfo;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * In-memory cache of AVInfo by video id, backed by the shared preferences.
 */
public class VideoInfoCache implements VideoPlaylist, app.media.helpers.AVInfoListener {

    /**
     * Maps video id to AVInfo. The locked reads and writes, replaceCache too, lock the instance.
     */
    public SparseArray cache;
    public final AppSettings settings;
    /**
     * One thread runs each AsyncNotifier in submission order, one at a time.
     */
    public final ExecutorService executor;
    public final AVInfoProvider mediaReader;

    /**
     * Holds one listener per id, so a second registration for the same id replaces the first; each
     * map is also the lock guarding it.
     */
    public final Map syncListeners = new LinkedHashMap<>();
    /**
     * AsyncNotifier gets this live map, not a copy, and reads it only when it runs.
     */
    public final Map asyncListeners = new LinkedHashMap<>();

    /**
     * Set by init after the first loadAll, so later init calls start no second load.
     */
    public boolean initialized;

    public VideoInfoCache(AppSettings settings,
                          AVInfoProvider mediaReader){
        this.initialized = false;
        this.cache = new SparseArray();
        this.settings = settings;
        this.mediaReader = mediaReader;
        this.executor = Executors.newSingleThreadExecutor();
    }

    @Override
    public synchronized boolean isLoaded(int id) {
        return cache.get(id)!=null;
    }

    @Override
    public AVInfo getAVInfo(int id) {
        return (AVInfo) cache.valueAt(id);
    }

    @Override
    public synchronized AVInfo getVideoAVInfo(IVideoInfo videoInfo){
        return (AVInfo) cache.get(videoInfo.getId());
    }

    /**
     * Checks if the AVInfo is already cached in memory.<br>
     * If it is not found in memory, {@link AppSettings#loadVideoInfo} is called<br>
     * to queue the background loading (images are read directly).<br>
     * On completion, {@link AVInfoListener#onAVInfoReady(int, AVInfo)} will be called with the AVInfo<br>
     * that was loaded. If the cached AVInfo has a cache code that no longer matches the video,<br>
     * the entry is deleted and loaded again. Otherwise the cached AVInfo is<br>
     * delivered directly to {@link AVInfoListener#onAVInfoReady(int, AVInfo)}.<br>
     */
    @Override
    public void loadVideo(IVideoInfo videoInfo, AVInfoListener listener, boolean syncCallback) {

        // onAVInfoRead returns at once on a null info, so nobody is notified for this request.
        if(videoInfo == null) {
            Logger.error("AVInfoCacheVideo.readAVInfo, videoinfo is null!");
            onAVInfoRead(-1, null, false);
            return;
        }

        // Registered before the lookup so that a result delivered synchronously below still finds
        // the listener.
        addListener(videoInfo.getId(), listener, syncCallback);

        final AVInfo cachedInfo = getVideoAVInfo(videoInfo);
        if(cachedInfo == null) {
            // not available from cache, calculate it
            if(videoInfo.getMediaType().isImage()) {
                AVInfo avInfo = createAVInfo(videoInfo);
                onAVInfoRead(videoInfo.getId(), avInfo, false);
            } else {
                settings.readAVInfo(CoreLibrary.getContext(), videoInfo, this, syncCallback);
            }
        } else {
            // Stale only when the code is not -1, the video has a valid duration, and the code
            // differs from the recalculated one; for example, stored 5000 against a recalculated
            // 6000 deletes the entry on disk and in memory and reloads, while a stored -1 is
            // always served.
            if(cachedInfo.m_CacheCode != -1 && videoInfo.hasValidDuration() && (cachedInfo.m_CacheCode != AVInfo.calculateCacheCode(videoInfo))){
                // cached entry is outdated, drop it and load it again
                AVInfoPersistence.deleteEntry(AVInfoPersistence.VIDEO_CACHE_KEY, videoInfo.getId());
                cache.delete(videoInfo.getId());
                if(videoInfo.getMediaType().isImage()) {
                    AVInfo avInfo = createAVInfo(videoInfo);
                    onAVInfoRead(videoInfo.getId(), avInfo, false);
                } else {
                    settings.readAVInfo(CoreLibrary.getContext(), videoInfo, this, syncCallback);
                }
            }
            else
                onAVInfoRead(videoInfo.getId(), getVideoAVInfo(videoInfo), false);
        }
    }

    /** Registers the listener that onAVInfoRead notifies for this id. */
    private void addListener(int id, AVInfoListener listener, boolean syncCallback) {
        // A null listener registers nothing; the load still runs but its result reaches no
        // listener here.
        if(listener != null) {
            if(syncCallback)
                synchronized (syncListeners) {
                    syncListeners.put(id, listener);
                }
            else
                synchronized (asyncListeners) {
                    asyncListeners.put(id, listener);}
        }
    }

    @Override
    public void loadSource(IVideoSource videoSource, AVInfoListener listener, boolean syncCallback) {
        // For images the listener is registered here, so an image request reaches it
        // through notifyListeners.
        final VideoInfo videoInfo = new VideoInfo.Builder().fromSource(videoSource).build();
        // Images skip loadVideo's cache lookup and are always rebuilt; other media go through
        // loadVideo, which registers the listener itself.
        if(videoSource.getMediaType().isImage()) {
            addListener(videoInfo.getId(), listener, syncCallback);
            AVInfo avInfo = createAVInfo(videoInfo);
            onAVInfoRead(videoInfo.getId(), avInfo, false);
        } else {
            loadVideo(videoInfo, listener, syncCallback);
        }
    }

    // builds the AVInfo of an image from its metadata or exif data
    public final AVInfo createAVInfo(IVideoInfo videoInfo) {
        AVInfo avInfo = new AVInfo();

        if(videoInfo.hasFilePath()){
            avInfo.m_FullPath = videoInfo.getFilePath().getAbsolutePath();
        }

        // if image metadata not available try capturing exif
        final ImageInfo imageInfo = new ImageInfo.Builder()
                .withId(videoInfo.getId())
                .withUri(videoInfo.getUri())
                .withFilePath(videoInfo.getFilePath())
                .build();

        // Metadata wins whenever the reader returns any, and each field is copied only if valid,
        // otherwise it keeps its AVInfo default. Exif is read only when metadata is null and the
        // video has a URI, and is used only if isValid holds.
        ImageMetadata metadata = mediaReader.getMetaData(imageInfo);
        if(metadata != null){
            if(metadata.hasValidHeight()) { avInfo.m_Height = metadata.getHeight(); }
            if(metadata.hasValidWidth()) { avInfo.m_Width = metadata.getWidth(); }
            if(metadata.hasValidRotation()) { avInfo.m_RotationAngle = metadata.getRotation(); }
        } else {
            if(videoInfo.hasUri()){
                ExifData exifData = mediaReader.readExif(videoInfo.getUri());
                if(exifData!=null && exifData.isValid()){
                    avInfo.m_Height = exifData.getHeight();
                    avInfo.m_Width = exifData.getWidth();
                    avInfo.m_RotationAngle = exifData.getRotation();
                }
            }
        }
        return avInfo;
    }

    @Override
    public void onAVInfoRead(int requestID, AVInfo avinfo, boolean directCall) {

        // Returning here skips notification, so the listeners for this id stay registered.
        if(avinfo == null)
            return;

        if(directCall) {
            // if avinfo does not come from cache index, than store it immediateley
            synchronized (this){
                // Setting the code to the duration lets the stored entry pass readAllData's check
                // when loaded again; for example, duration 3200 stores code 3200. The caller's
                // object is changed in place.
                avinfo.m_CacheCode = avinfo.m_Duration;
                cache.put(requestID, avinfo);
                // Only the submission happens under the lock; the commit runs later on an
                // AsyncTask.
                AVInfoPersistence.writeEntryAsync(AVInfoPersistence.VIDEO_CACHE_KEY, requestID, avinfo);
            }
        }
        notifyListeners(requestID, avinfo);
    }

    /**
     * Removes every registration of the given listener, compared by identity, from both maps.
     */
    @Override
    public void removeListener(AVInfoListener listener) {

        // An AsyncNotifier already queued for a removed listener finds no entry and does nothing.
        synchronized (syncListeners) {
            Iterator<Map.Entry<Integer,AVInfoListener>> it = syncListeners.entrySet().iterator();
            while(it.hasNext()) {
                Map.Entry<Integer,AVInfoListener> e = it.next();
                if(e.getValue()==listener)
                    it.remove();
            }
        }

        synchronized (asyncListeners) {
            Iterator<Map.Entry<Integer,AVInfoListener>> it = asyncListeners.entrySet().iterator();
            while(it.hasNext()) {
                Map.Entry<Integer,AVInfoListener> e = it.next();
                if(e.getValue()==listener)
                    it.remove();
            }
        }
    }

    @Override
    public void replaceCache(SparseArray cache) {
        synchronized (this) {
            // The old array is emptied before the swap, so code still holding it sees no entries,
            // and anything put into memory before the load finished is gone from memory.
            if (this.cache != null) {
                this.cache.clear();
            }
            this.cache = cache;
        }
    }

    @Override
    public void init(){
        // Until the background load calls replaceCache, lookups see only entries added since
        // construction, so early loadVideo calls fall through to a fresh read.
        if(!this.initialized) {
            AVInfoPersistence.loadAll(AVInfoPersistence.VIDEO_CACHE_KEY, this);
            this.initialized = true;
        }
    }

    @Override
    public int size() {
        return cache.size();
    }

    /**
     * The sync listener runs while syncListeners is locked, so addListener on another thread waits
     * for it. An AsyncNotifier is queued whenever any async listener exists, even one for another
     * id, since it looks the id up only when it runs.
     */
    public final void notifyListeners(int requestId, AVInfo videoinfo) {
        synchronized (syncListeners) {
            AVInfoListener listener = (AVInfoListener) syncListeners.get(requestId);
            if (listener != null)
                notifyListener(listener, requestId, videoinfo);
            // Removed whether or not it was called, including when notifyListener skipped a
            // destroyed owner, so each registration fires at most once.
            syncListeners.remove(requestId);
        }

        synchronized (asyncListeners) {
            if (!asyncListeners.isEmpty()) {
                executor.submit(new AsyncNotifier(requestId, videoinfo, asyncListeners));
            }
        }
    }

    public final void notifyListener(AVInfoListener listener, int requestId, AVInfo videoinfo) {
        // Only LifecycleOwner listeners are checked; any state other than DESTROYED, even one
        // before start, gets the callback.
        if(listener instanceof LifecycleOwner) {
            // skip listeners whose lifecycle is already destroyed
            LifecycleOwner myFragment = (LifecycleOwner) listener;
            if(myFragment.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                listener.onAVInfoReady(requestId, videoinfo);
                Logger.logDebug(AVInfoPersistence.VIDEO_CACHE_KEY, "notifyListener: LifecycleOwner sync notified: "+listener.getClass().getSimpleName());
            } else
                Logger.logWarn(AVInfoPersistence.VIDEO_CACHE_KEY, "notifyListener: LifecycleOwner sync already destroyed! "+listener.getClass().getSimpleName());
        } else {
            listener.onAVInfoReady(requestId, videoinfo);
            Logger.logDebug(AVInfoPersistence.VIDEO_CACHE_KEY, "notifyListener: Not LifecycleOwner sync notified: "+listener.getClass().getSimpleName());
        }
    }

    /**
     * Delivers one id's result on the executor thread to whichever async listener is registered
     * for it when run, not when submitted.
     */
    public static class AsyncNotifier implements Runnable {

        public final int requestId;
        public final AVInfo info;
        public final Map listeners;

        public AsyncNotifier(final int requestId, final AVInfo info, final Map listeners){
            this.requestId = requestId;
            this.info = info;
            this.listeners = listeners;
        }

        public final void notifyListener(AVInfoListener listener, int requestId, AVInfo videoinfo) {
            if(listener instanceof LifecycleOwner) {
                    // skip listeners whose lifecycle is already destroyed
                    LifecycleOwner myFragment = (LifecycleOwner) listener;
                    if(myFragment.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                        listener.onAVInfoReady(requestId, videoinfo);
                        Logger.logDebug(AVInfoPersistence.VIDEO_CACHE_KEY, "notifyListener LifecycleOwner : async notified: "+listener.getClass().getSimpleName());
                    } else {
                        Logger.logWarn(AVInfoPersistence.VIDEO_CACHE_KEY, "notifyListener LifecycleOwner: async already destroyed! "+listener.getClass().getSimpleName());
                    }
            } else {
                listener.onAVInfoReady(requestId, videoinfo);
                Logger.logDebug(AVInfoPersistence.VIDEO_CACHE_KEY, "notifyListener Not LifecycleOwner: async notified: "+listener.getClass().getSimpleName());
            }
        }

        @Override
        public void run() {
            // The callback runs while the map is locked, so async addListener and removeListener
            // wait until it returns; the entry is removed afterwards whether or not it fired.
            synchronized (listeners) {
                AVInfoListener l = (AVInfoListener) listeners.get(requestId);
                if (l != null)
                    notifyListener(l, requestId, info);
                listeners.remove(requestId);
            }
        }
    }
}
