/*
 * Builds a ByteArrayCache whose LRU limit is maxSize, with Integer.MAX_VALUE as the second
 * constructor argument.
 */
package app.cache;

import memcache.ByteMemoryCache;

public abstract class ByteArrayCacheFactory {

    public static ByteMemoryCache newByteArrayCache(final int maxSize)
    {
        return new ByteArrayCache(
                maxSize,
                Integer.MAX_VALUE
        );
    }
}
