/*
 * Supplies the ImageInfoLoader by passing the reader, catalog and ImageInfoCache to
 * MediaModule.createImageInfoLoader, so those three must be built first. In a secondary process
 * the result is MockImageInfoLoader, otherwise ImageInfoLoaderImpl; checkNotNull rejects null.
 */
package di;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import imageinfo.ImageInfoCache;
import imageinfo.ImageInfoLoader;

import media.MediaCatalog;
import media.MediaReader;

public abstract class ImageInfoLoaderProvider implements Factory {

    public static ImageInfoLoader provideImageInfoLoader(
        MediaModule instance,
        Context context,
        MediaReader mediaReader,
        MediaCatalog mediaCatalog,
        ImageInfoCache imageInfoCache
    ) {
        return Preconditions
            .checkNotNull(
                instance.createImageInfoLoader(context, mediaReader, mediaCatalog, imageInfoCache)
            );
    }
}
