/*
 * Supplies the ImageInfoCache from MediaModule.createImageInfoCache: MockImageInfoCache outside
 * the main process, otherwise ImageInfoCacheImpl; checkNotNull rejects null.
 */
package di;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import imageinfo.ImageInfoCache;

public abstract class ImageInfoCacheProvider implements Factory {

    public static ImageInfoCache provideImageInfoCache(MediaModule instance, Context context) {
        return Preconditions
            .checkNotNull(
                instance.createImageInfoCache(context)
            );
    }
}
