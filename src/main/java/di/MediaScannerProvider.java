/*
 * Supplies the MediaScanner by forwarding the Context, reader, catalog, AudioNavigator, image info
 * loader and cache to MediaModule.createMediaScanner in the order it declares them. The module
 * returns MockMediaScanner outside the main process and MediaScannerImpl otherwise. checkNotNull
 * turns a null result into a NullPointerException.
 */
package di;

import android.content.Context;

import audio.AudioNavigator;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import imageinfo.ImageInfoCache;
import imageinfo.ImageInfoLoader;

import media.MediaCatalog;
import media.MediaReader;

import scan.MediaScanner;

public abstract class MediaScannerProvider implements Factory {

    public static MediaScanner provideMediaScanner(
        MediaModule instance,
        Context context,
        MediaReader mediaReader,
        MediaCatalog mediaCatalog,
        AudioNavigator audioNavigator,
        ImageInfoLoader imageInfoLoader,
        ImageInfoCache imageInfoCache
    ) {
        return Preconditions
            .checkNotNull(
                instance.createMediaScanner(context, mediaReader, mediaCatalog, audioNavigator, imageInfoLoader,
                    imageInfoCache)
            );
    }
}
