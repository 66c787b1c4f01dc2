package di;

import android.content.Context;

import checks.ClassLookup;

import factories.ViewModelClassHolder;

import imageinfo.ImageInfoCache;

public abstract class ImageInfoCacheProvider implements ViewModelClassHolder {

    /**
     * Checks that the module's image info cache, real or mock depending on the process, is not
     * null.
     */
    public static ImageInfoCache provideImageInfoCache(MediaModule instance, Context context) {
        return ClassLookup
            .checkNotNull(
                instance.createImageInfoCache(context)
            );
    }
}
