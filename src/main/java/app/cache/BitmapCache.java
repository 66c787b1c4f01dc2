/*
 * Keeps Bitmaps in memory under String keys, backed by a SizedLruCache whose entry weight is each
 * bitmap's allocation size in bytes. The untyped put and get from BitmapMemoryCache cast their
 * arguments and hand off to putBitmap and getBitmap, which read and write the LRU.
 */
package app.cache;

import android.graphics.Bitmap;

import lrucache.SizedLruCache;
import memcache.BitmapMemoryCache;

public class BitmapCache implements BitmapMemoryCache
{
    public int maxSize;
    public SizedLruCache lruCache;


    /**
     * The LRU is built with _maxSize, so entries are weighed against that limit; the
     * _maxMemoryDevice argument is stored only in the maxSize field.
     */
    public BitmapCache(final int _maxSize, final int _maxMemoryDevice) {
        maxSize = _maxMemoryDevice;

        // sizeOf is overridden so each entry weighs its bitmap's byte count; for example, a
        // freshly allocated 100x100 ARGB_8888 bitmap weighs 100*100*4 = 40,000, and a null value
        // weighs 0.
        lruCache = new SizedLruCache(_maxSize)
        {
            @Override
            public int sizeOf(final Object key, final Object value)
            {
                return sizeOfBitmap((String)key, (Bitmap)value);
            }

            public int sizeOfBitmap(final String key, final Bitmap bitmap) {
                if (bitmap == null)
                    return 0;
                final int _bitmapSize = BitmapCache.bitmapSize(bitmap);
                return _bitmapSize;
            }
        };
    }


    public static int bitmapSize(final Bitmap bitmap) {
        if (bitmap == null)
            return 0;

        // getAllocationByteCount is used rather than getByteCount because a reused bitmap's buffer
        // can be larger than its current pixels need, and the larger figure is what the bitmap
        // actually holds.
        final int bitmapSize = bitmap.getAllocationByteCount();
        return bitmapSize;
    }


    @Override
    public boolean put(Object key, Object value) {
        // A key that is not a String or a value that is not a Bitmap throws ClassCastException
        // here, before any null check runs.
        return putBitmap((String)key, (Bitmap)value);
    }


    public boolean putBitmap(final String id, final Bitmap bitmap) {
        // A null id or bitmap stores nothing and returns false; any other pair is put into the LRU
        // and returns true.
        if ((id == null) || (bitmap == null)) {
            return false;
        }
        lruCache.put(id, bitmap);
        return true;
    }


    public Bitmap getBitmap(final String id) {
        return (Bitmap) lruCache.get(id);
    }


    @Override
    public Object get(Object key) {
        return getBitmap((String)key);
    }
}
