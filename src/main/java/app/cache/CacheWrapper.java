/*
 * Forwards every BitmapMemoryCache call to the delegate it holds. Typed putBitmap and getBitmap
 * cast, then call the delegate's generic put and get.
 */
package app.cache;

import android.graphics.Bitmap;

import lrucache.CacheListener;
import memcache.BitmapMemoryCache;

public class CacheWrapper implements BitmapMemoryCache {

    public final BitmapMemoryCache delegate;


    public CacheWrapper(final BitmapMemoryCache _delegate) {
        this(_delegate, null);
    }


    public CacheWrapper(final BitmapMemoryCache _delegate, final CacheListener _listener)
    {
        delegate = _delegate;
    }


    @Override
    public boolean put(Object key, Object value) {
        // The casts run before delegation, so a wrong key or value type fails here with
        // ClassCastException.
        return putBitmap((String)key, (Bitmap)value);
    }


    public boolean putBitmap(final String id, final Bitmap bitmap) {
        // Whatever the delegate returns is passed through, including its handling of null ids or
        // bitmaps.
        return delegate.put(id, bitmap);
    }


    public Bitmap getBitmap(final String key) {
        return (Bitmap)delegate.get(key);
    }


    @Override
    public Object get(Object key) {
        return getBitmap((String)key);
    }
}
