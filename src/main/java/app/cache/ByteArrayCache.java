/*
 * Keeps byte arrays in memory under String keys in a SizedLruCache whose entries are weighed by
 * array length. The generic put and get cast their arguments and go through putBytes and getBytes.
 */
package app.cache;

import lrucache.SizedLruCache;
import memcache.ByteMemoryCache;

public class ByteArrayCache implements ByteMemoryCache {
    public int maxSize;
    public SizedLruCache lruCache;

    public ByteArrayCache(final int _maxSize, final int totalMemory)
    {
        maxSize = totalMemory;

        // Weight is the array length, so a 512-byte array counts as 512 against _maxSize, and a
        // null array counts as 0; totalMemory only fills the maxSize field.
        lruCache = new SizedLruCache(_maxSize) {
            @Override
            public int sizeOf(final Object key, final Object value)
            {
                return sizeOfBitmap((String)key, (byte[])value);
            }
            public int sizeOfBitmap(final String key, final byte[] bitmap) {
                if (bitmap == null) {
                    return 0;
                }
                else {
                    return bitmap.length;
                }
            }
        };
    }

    @Override
    public boolean put(Object key, Object value) {
        // A non-String key or a non-byte[] value throws ClassCastException here.
        return putBytes((String)key, (byte[])value);
    }


    public boolean putBytes(final String id, final byte[] bitmap)
    {
        // A null key or array is refused with false and leaves the cache unchanged.
        if ((id == null) || (bitmap == null)) {
            return false;
        }

        lruCache.put(id, bitmap);
        return true;
    }


    public byte[] getBytes(final String key) {
        return (byte[]) lruCache.get(key);
    }

    @Override
    public Object get(Object key) {
        return getBytes((String)key);
    }
}
