/*
 * Builds the media layer: reader, catalog, image info cache and loader, scanner and gallery. Each
 * factory first checks ProcessUtils.isMainProcess and returns a Mock type in any other process,
 * ignoring the dependencies it was passed. In the main process the reader and catalog feed the
 * info loader; the loader then feeds both the scanner and the gallery, and the cache feeds the
 * loader and the scanner. The providers therefore have to resolve these dependencies in that
 * order.
 */
package di;

import android.content.Context;
import android.os.Build;

import audio.AudioNavigator;

import com.core.media.image.info.ImageInfoLoaderImpl;

import gallery.ImageGallery;
import app.gallery.ImageGalleryImpl;

import imageinfo.ImageInfoCache;
import imageinfo.ImageInfoCacheImpl;
import imageinfo.ImageInfoLoader;

import media.LegacyMediaReader;
import media.MediaCatalog;
import media.MediaCatalogs;
import media.MediaReader;
import media.ScopedMediaReader;

import mock.MockImageGallery;
import mock.MockImageInfoCache;
import mock.MockImageInfoLoader;
import mock.MockMediaCatalog;
import mock.MockMediaReader;
import mock.MockMediaScanner;

import preferences.ImageGalleryPreferencesContract;

import scan.MediaScanner;
import scan.MediaScannerImpl;

import app.util.ProcessUtils;

public class MediaModule {

    public ImageGallery createImageGallery(
        Context context,
        MediaReader mediaReader,
        MediaCatalog mediaCatalog,
        ImageInfoLoader imageInfoLoader,
        AudioNavigator audioNavigator,
        ImageGalleryPreferencesContract galleryPreferences
    ) {
        // The graph has already built every argument before this check runs; in a secondary
        // process they are simply not used.
        if (!ProcessUtils.isMainProcess(context))
            return new MockImageGallery();

        return new ImageGalleryImpl(context, mediaReader, mediaCatalog, imageInfoLoader, audioNavigator, galleryPreferences);
    }

    public MediaCatalog createMediaCatalog(Context context) {
        if (!ProcessUtils.isMainProcess(context))
            return new MockMediaCatalog();

        return MediaCatalogs.create(context);
    }

    public MediaReader createMediaReader(Context context) {
        // The process check comes before the SDK check, so a secondary process gets
        // MockMediaReader on every API level.
        if (!ProcessUtils.isMainProcess(context))
            return new MockMediaReader();

        // Android 10 (API 29) and newer get their own reader
        if (Build.VERSION.SDK_INT >= 29)
            return new ScopedMediaReader(context);

        // Only a main process below API 29 reaches this line. For example, SDK_INT 28 gives
        // LegacyMediaReader, while 29 or 30 give ScopedMediaReader.
        return new LegacyMediaReader(context);
    }

    public ImageInfoLoader createImageInfoLoader(
        Context context,
        MediaReader mediaReader,
        MediaCatalog mediaCatalog,
        ImageInfoCache imageInfoCache
    ) {
        if (!ProcessUtils.isMainProcess(context))
            return new MockImageInfoLoader();

        return new ImageInfoLoaderImpl(context, mediaReader, mediaCatalog, imageInfoCache);
    }

    public ImageInfoCache createImageInfoCache(Context context) {
        if (!ProcessUtils.isMainProcess(context))
            return new MockImageInfoCache();

        return new ImageInfoCacheImpl(context);
    }

    public MediaScanner createMediaScanner(
        Context context,
        MediaReader mediaReader,
        MediaCatalog mediaCatalog,
        AudioNavigator audioNavigator,
        ImageInfoLoader imageInfoLoader,
        ImageInfoCache imageInfoCache
    ) {
        if (!ProcessUtils.isMainProcess(context))
            return new MockMediaScanner();

        // In the main process the scanner is the only product here that receives both the
        // ImageInfoLoader and the ImageInfoCache that the loader was itself built with.
        return new MediaScannerImpl(context, mediaReader, mediaCatalog, audioNavigator, imageInfoLoader, imageInfoCache);
    }
}
