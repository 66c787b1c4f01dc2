package di;

import android.content.Context;

import checks.ClassLookup;

import factories.ViewModelClassHolder;

import app.media.job.SingleItemBuilder;

public abstract class ImageLoaderProvider implements ViewModelClassHolder {

    /**
     * Checks that the module's single item builder is not null before handing it out.
     */
    public static SingleItemBuilder provideImageLoader(ServicesModule instance, Context context) {
        return ClassLookup
            .checkNotNull(
                instance.createImageLoader(context)
            );
    }
}
