/*
 * Supplies the ImageGallery by forwarding the Context, reader, catalog, image info loader,
 * AudioNavigator and gallery preferences unchanged to MediaModule.createImageGallery. Outside the
 * main process that method ignores them and returns MockImageGallery; otherwise all of them go
 * into ImageGalleryImpl. checkNotNull turns a null result into a NullPointerException.
 */
package di;

import android.content.Context;

import audio.AudioNavigator;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import gallery.ImageGallery;

import imageinfo.ImageInfoLoader;

import media.MediaCatalog;
import media.MediaReader;

import preferences.ImageGalleryPreferencesContract;

public abstract class ImageGalleryProvider implements Factory {

    public static ImageGallery provideImageGallery(
        MediaModule instance,
        Context context,
        MediaReader mediaReader,
        MediaCatalog mediaCatalog,
        ImageInfoLoader imageInfoLoader,
        AudioNavigator audioNavigator,
        ImageGalleryPreferencesContract galleryPreferences
    ) {
        return Preconditions
            .checkNotNull(
                instance.createImageGallery(context, mediaReader, mediaCatalog, imageInfoLoader, audioNavigator,
                    galleryPreferences)
            );
    }
}
