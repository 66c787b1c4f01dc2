/*
 * Declares a loader that takes a source string with a context, CacheManager, lifecycle owner and
 * observer, and that can be switched on or off with setEnabled.
 */
package app.holder;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;

import timedcache.CacheManager;

public interface ContentLoader
{
    void load(final String source,
              final Context context,
              final CacheManager cacheManager,
              final LifecycleOwner owner,
              final Observer listener);


    void setEnabled(final boolean loadEnabled);
}
