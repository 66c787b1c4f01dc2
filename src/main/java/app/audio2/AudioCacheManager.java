/*
 * Holds the shared media3 objects for audio playback and downloads: an HTTP data source factory, a
 * cache-reading factory, a database provider, a disk cache, and a DownloadManager with its
 * DownloadNotifier. init builds them in that dependency order. It creates the cache factory and
 * download manager only when a cache exists. SimpleAudioPlayer reads these objects through the
 * getters, and getDownloadManager reruns init when no download manager exists yet.
 */
package app.audio2;

import android.content.Context;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.offline.DownloadManager;

import app.core.CoreLibrary;
import app.core.CrashReporter;
import app.core.Logger;

import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;

import java.io.File;
import java.util.concurrent.Executors;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.database.StandaloneDatabaseProvider;

import androidx.media3.common.util.Util;

import rating.DirectoryConfig;

public class AudioCacheManager {

    public static AudioCacheManager instance = null;

    public static AudioCacheManager getInstance() {
        if (instance == null) {
            instance = new AudioCacheManager();
        }
        return instance;
    }

    public Context context;

    public Cache cache = null;
    public DownloadNotifier downloadNotifier;
    public DownloadManager downloadManager;

    public DataSource.Factory dataSourceFactory;
    public CacheDataSource.Factory cacheFactory;

    public DatabaseProvider databaseProvider = null;

    public boolean cacheReady = false;

    /**
     * Sources from the returned factory read from the cache first and fall back to the given
     * upstream factory on a miss; the listener only logs cache hits and the reasons the cache was
     * skipped.
     */
    public final CacheDataSource.Factory createCacheFactory(DataSource.Factory dataSourceFactory, Cache cache) {
        CacheDataSource.EventListener cacheEventListener = new CacheDataSource.EventListener() {
            @Override
            public void onCachedBytesRead(long cacheSizeBytes, long cachedBytesRead) {
                Logger.debug("_EXOCACHE_ SimpleAudioPlayer.onCachedBytesRead, cacheSize: " +
                        cacheSizeBytes + " cacheRead: " + cachedBytesRead);
            }

            @Override
            public void onCacheIgnored(int reason) {
                Logger.debug("_EXOCACHE_ SimpleAudioPlayer.onCacheIgnored, reason: " + reason);
            }
        };

        CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory();
        cacheFactory.setCache(cache);
        cacheFactory.setUpstreamDataSourceFactory(dataSourceFactory);
        cacheFactory.setEventListener(cacheEventListener);
        // A null sink factory makes the cache read-only here, so this factory never writes
        // streamed bytes into it.
        cacheFactory.setCacheWriteDataSinkFactory(null);
        // After a cache read error, the rest of the request is served from upstream instead of
        // failing.
        cacheFactory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);

        return cacheFactory;
    }

    public CacheDataSource.Factory getCacheFactory() {
        return cacheFactory;
    }

    public DatabaseProvider getDatabaseProvider() {
        return databaseProvider;
    }

    public Cache getCache() {
        return cache;
    }

    /**
     * When no download manager exists and the core library has a context, init runs again; if the
     * cache is still null or init fails, this still returns null.
     */
    public DownloadManager getDownloadManager() {
        if (downloadManager == null) {
            Context context = CoreLibrary.getContext();
            if (context != null) {
                cacheReady = false;
                init(context);
            }
        }
        return downloadManager;
    }

    public DownloadNotifier getDownloadNotifier() {
        return downloadNotifier;
    }

    public DataSource.Factory getDataSourceFactory() {
        return dataSourceFactory;
    }

    public synchronized void init(Context context) {
        this.context = context.getApplicationContext();
        try {
            databaseProvider = new StandaloneDatabaseProvider(context);
            File storageDir = DirectoryConfig.getInstance().getExoPlayerCacheDir();
            // The evictor caps the cache at 10 * 1024 * 1024 = 10,485,760 bytes, dropping least
            // recently used content first; CacheInstance reuses an earlier cache, so these
            // arguments only matter on its first successful creation.
            cache = CacheInstance.getInstance().getCache(storageDir, new LeastRecentlyUsedCacheEvictor(10 * 1024 * 1024), databaseProvider);
            dataSourceFactory = new DefaultHttpDataSource.Factory().setUserAgent(Util.getUserAgent(context, context.getApplicationInfo().name));
            DefaultDataSource.Factory upstreamFactory = new DefaultDataSource.Factory(context, dataSourceFactory);
            // Without a cache, neither the cache factory nor the download manager is built here,
            // so on a first init their getters return null.
            if (cache != null) {
                cacheFactory = createCacheFactory(upstreamFactory, cache);
                initDownloadManager();
            }
        } catch (Throwable t) {
            Logger.debug("SimpleAudioPlayer.init, cache/download initialization failed!");
            CrashReporter.reportException(t);
        }
    }

    /**
     * Builds the download manager and notifier only once, from the context, database provider,
     * cache and data source factory fields that init sets; downloads run on a single-thread
     * executor.
     */
    public final synchronized void initDownloadManager() {
        if (downloadManager == null) {
            downloadManager = new DownloadManager(context,
                    databaseProvider, cache, dataSourceFactory, Executors.newSingleThreadExecutor());
            downloadNotifier = new DownloadNotifier(context, dataSourceFactory, downloadManager);
        }
    }

    public boolean isCacheReady() {
        return cacheReady;
    }
}
