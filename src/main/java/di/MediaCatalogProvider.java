/*
 * Supplies the MediaCatalog from MediaModule.createMediaCatalog, which calls MediaCatalogs.create
 * in the main process and returns MockMediaCatalog elsewhere; checkNotNull rejects null.
 */
package di;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import media.MediaCatalog;

public abstract class MediaCatalogProvider implements Factory {

    public static MediaCatalog provideMediaCatalog(MediaModule instance, Context context) {
        return Preconditions
            .checkNotNull(
                instance.createMediaCatalog(context)
            );
    }
}
