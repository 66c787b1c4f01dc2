package com.welnorel.cache;

import android.util.SparseArray;

import app.core.CoreLibrary;
import app.core.CrashReporter;
import app.core.Logger;
import app.media.helpers.AppSettings;
import app.player.helpers.AudioPlaylist;
import app.player.helpers.AVInfoListener;

import com.core.media.audio.info.IAudioInfo;
import com.core.media.av.AVInfo;
import com.core.media.video.info.VideoInfo;

/**
 * In-memory AVInfo store keyed by audio id and backed by AVInfoPersistence under the
 * "AVInfoCacheAudio" name.
 */
public class AVInfoCache implements AudioPlaylist, app.media.helpers.AVInfoListener
{
    public AVInfoListener listener = null;
    public SparseArray avInfoCache = null;
    public boolean initialized = false;
    public final AppSettings avInfoLoader;


    public AVInfoCache(AppSettings avInfoLoader)
    {
        avInfoCache = new SparseArray();
        this.avInfoLoader = avInfoLoader;
    }

    /**
     *
     * @param index index of the AVInfo in the cache
     * @return the AVInfo stored at the given index
     */
    @Override
    public AVInfo getAVInfo(int index)
    {
        // Index is a position in the SparseArray, not an id.
        return (AVInfo)avInfoCache.valueAt(index);
    }

    /**
     * @return true if the given id has been already loaded into the repository.
     */
    @Override
    public synchronized boolean isLoaded(int id)
    {
        return avInfoCache.get(id) != null;
    }

    /**
     * Read AVInfo if it is not already in the cache.
     *
     * @param audio audio whose AVInfo is read
     * @param listener is notified when av operation is complete
     */
    @Override
    public void loadAudio(IAudioInfo audio, AVInfoListener listener)
    {
        if (audio == null)
        {
            Logger.error("AVInfoCacheAudio.readAVInfo, MediaInfo is null!");
            // A null audio ends as onAVInfoRead(-1, null), which returns early, so the listener is
            // never called.
            onAVInfoRead(-1, null, false);
            return;
        }

        // One listener field for all requests; a later load replaces the listener of an earlier
        // one still in flight.
        this.listener = listener;

        // Probe to see if an AVInfo description is already present in the cache
        AVInfo av = probeAVInfo(audio);
        if (av == null)
        {
            VideoInfo audioFile = new VideoInfo.Builder()
                    .setId(audio.getId())
                    .setFilePath(audio.getFilePath())
                    .build();
            avInfoLoader.readAVInfo(CoreLibrary.getContext(), audioFile, this, true);
        } else {
            // Check whether the cached entry is still valid
            long m_CacheCode = av.m_CacheCode;

            // A cache code of -1 skips the validity check; any other code must equal the one
            // calculated for the audio.
            if ((m_CacheCode != -1) && (m_CacheCode != AVInfo.calculateCacheCode(audio)))
            {
                Logger.debug("AVInfoCacheAudio.readAVInfo, data in cache not " +
                        "valid : " + audio.getName() + " av.m_CacheCode" +
                        av.m_CacheCode + " calculatedCache: " + AVInfo.calculateCacheCode(audio));
                // The stale entry is removed from disk and memory before it is read again.
                AVInfoPersistence.deleteEntry("AVInfoCacheAudio", audio.getId());
                avInfoCache.delete(audio.getId());

                VideoInfo audioFile = new VideoInfo.Builder()
                        .setId(audio.getId())
                        .setFilePath(audio.getFilePath())
                        .build();
                avInfoLoader.readAVInfo(CoreLibrary.getContext(), audioFile, this, true);
            } else {
                // AVInfo found in cache and still valid
                Logger.debug("AVInfoCacheAudio.readAVInfo, data in cache is Valid : " + audio.getFilePath().getAbsolutePath());
                av = probeAVInfo(audio);
                onAVInfoRead(audio.getId(), av, false);
            }
        }
    }

    @Override
    public void onAVInfoRead(int id, AVInfo av, boolean addToCache)
    {
        Logger.debug("AVInfoCacheAudio.onAVInfoRead, id: " + id);

        if (av == null)
        {
            Logger.warn("AVInfoCacheAudio.onAVInfoRead, av is null, id: " + id);
            return;
        }

        if (addToCache)
        {
            synchronized (this)
            {
                // The cache code is set to the duration, so a later check compares it with
                // calculateCacheCode(audio).
                av.m_CacheCode = av.m_Duration;
                avInfoCache.put(id, av);
                AVInfoPersistence.writeEntryAsync("AVInfoCacheAudio", id, av);
            }
        }

        notifyListener(id, av);
    }

    /**
     * @param audio audio to look up
     * @return Check the in memory cache for a valid AVInfo associated with the audio.
     */
    @Override
    public synchronized AVInfo probeAVInfo(IAudioInfo audio)
    {
        if (audio == null)
        {
            return null;
        }

        AVInfo av = (AVInfo) avInfoCache.get(audio.getId());

        // Still not found
        if ((av == null) && (audio.getId() < 0))
        {
            // Check if there is parallel AVInfo in the cache
            for (int i = 0; i < avInfoCache.size(); i++)
            {
                int key = avInfoCache.keyAt(i);
                AVInfo cached = (AVInfo) avInfoCache.get(key);

                // Negative ids fall back to matching by cache code, returning the first cached
                // entry whose code matches.
                if (cached.m_CacheCode == AVInfo.calculateCacheCode(audio))
                {
                    return cached;
                }
            }
        }

        return av;
    }

    @Override
    public void release()
    {
        // Prevent AVInfo from leaking the active listener.
        synchronized (this)
        {
            listener = null;
        }
    }

    /**
     * Replace AVInfo contained in the cache.
     */
    @Override
    public void replaceCache(SparseArray newCache)
    {
        // Locks the instance, as the readers and onAVInfoRead do.
        synchronized (this)
        {
            if (avInfoCache != null)
            {
                avInfoCache.clear();
            }

            avInfoCache = newCache;
        }
    }

    public final void notifyListener(int id, AVInfo av)
    {
        Logger.warn("AVInfoCacheAudio.notifyListener");
        // Locks the same monitor as release, so the listener cannot be cleared in the middle of a
        // call.
        synchronized (AVInfoCache.this)
        {
            if (listener != null)
            {
                try
                {
                    listener.onAVInfoReady(id, av);
                } catch (Throwable t)
                {
                    Logger.error("AVInfoCacheAudio.onAVInfoRead, exception: " + t);
                    CrashReporter.reportException(t);
                }
            } else {
                Logger.warn("AVInfoCacheAudio.onAVInfoRead, No cache listener!");
            }
        }
    }

    @Override
    public void init()
    {
        if (!initialized)
        {
            // Loaded once per instance; later init calls do nothing.
            AVInfoPersistence.loadAll("AVInfoCacheAudio", this);
            initialized = true;
        }
    }

    @Override
    public int size()
    {
        return avInfoCache.size();
    }
}
