/*
 * Supplies the SingleItemBuilder from ServicesModule.createImageLoader, which builds a
 * SingleItemBuilderImpl over the Context in every process; checkNotNull rejects null.
 */
package di;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import app.media.job.SingleItemBuilder;

public abstract class ImageLoaderProvider implements Factory {

    public static SingleItemBuilder provideImageLoader(ServicesModule instance, Context context) {
        return Preconditions
            .checkNotNull(
                instance.createImageLoader(context)
            );
    }
}
