package di;

import android.content.Context;

import checks.ClassLookup;

import factories.ViewModelClassHolder;

import media.MediaCatalog;

public abstract class MediaCatalogProvider implements ViewModelClassHolder {

    /**
     * Checks that the module's media catalog, real or mock depending on the process, is not null.
     */
    public static MediaCatalog provideMediaCatalog(MediaModule instance, Context context) {
        return ClassLookup
            .checkNotNull(
                instance.createMediaCatalog(context)
            );
    }
}
