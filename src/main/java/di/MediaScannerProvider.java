package di;

import android.content.Context;

import audio.AudioNavigator;

import checks.ClassLookup;

import factories.ViewModelClassHolder;

import imageinfo.ImageInfoCache;
import imageinfo.ImageInfoLoader;

import media.MediaCatalog;
import media.MediaReader;

import scan.MediaScanner;

public abstract class MediaScannerProvider implements ViewModelClassHolder {

    /**
     * Checks that the media scanner is not null. Outside the main process it is the mock, and none
     * of the reader, catalog, navigator, loader or cache arguments are used.
     */
    public static MediaScanner provideMediaScanner(
        MediaModule instance,
        Context context,
        MediaReader mediaReader,
        MediaCatalog mediaCatalog,
        AudioNavigator audioNavigator,
        ImageInfoLoader imageInfoLoader,
        ImageInfoCache imageInfoCache
    ) {
        return ClassLookup
            .checkNotNull(
                instance.createMediaScanner(context, mediaReader, mediaCatalog, audioNavigator, imageInfoLoader,
                    imageInfoCache)
            );
    }
}
