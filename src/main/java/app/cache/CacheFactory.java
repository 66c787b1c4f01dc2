/*
 * Builds bitmap caches: a BitmapCache limited by maxSize, with Integer.MAX_VALUE as its second
 * argument, returned inside a CacheWrapper.
 */
package app.cache;

import memcache.BitmapMemoryCache;

public abstract class CacheFactory {


    public static BitmapMemoryCache newBitmapCache(final int maxSize) {
        final BitmapMemoryCache cache = new BitmapCache(
                maxSize,
                Integer.MAX_VALUE
        );
        return wrapCache(cache);
    }

    /**
     * Any BitmapMemoryCache can be wrapped this way, and callers get back the wrapper rather than
     * the given instance.
     */
    public static BitmapMemoryCache wrapCache(final BitmapMemoryCache cache) {
        return new CacheWrapper(cache);
    }
}
