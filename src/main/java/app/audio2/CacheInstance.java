/*
 * Keeps one shared media3 disk cache for the process and creates it on first request, since
 * media3's SimpleCache allows only one instance per folder.
 */
package app.audio2;

import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import app.core.Logger;

import java.io.File;

import androidx.media3.database.DatabaseProvider;

public class CacheInstance {

    public static CacheInstance instance;

    public static CacheInstance getInstance() {
        if (instance == null) {
            instance = new CacheInstance();
        }
        return instance;
    }

    public Cache cache = null;

    /**
     * A failed construction is logged and swallowed, leaving cache null so the next getCache call
     * tries again.
     */
    public final void createCache(File exoPlayerCacheDir, CacheEvictor cacheEvictor, DatabaseProvider exoDatabaseProvider) {
        try {
            cache = new SimpleCache(exoPlayerCacheDir, cacheEvictor, exoDatabaseProvider);
        } catch (Throwable t) {
            Logger.error("SimpleCacheInstance.createCache: " + t);
        }
    }

    /**
     * The arguments are used only while no cache exists; after that, the stored cache is returned
     * even for another directory or evictor.
     */
    public Cache getCache(File exoPlayerCacheDir, CacheEvictor cacheEvictor, DatabaseProvider exoDatabaseProvider) {
        if (cache == null) {
            createCache(exoPlayerCacheDir, cacheEvictor, exoDatabaseProvider);
        }
        return cache;
    }
}
