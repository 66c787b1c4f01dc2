/*
 * Supplies a BlurEffect by calling AdsModule.createAdLoader with the given Context; checkNotNull
 * turns a null result into a NullPointerException rather than injecting null.
 */
package di;

import android.content.Context;

import dagger.internal.Preconditions;

import effects.BlurEffect;

import dagger.internal.Factory;

public abstract class AdLoaderProvider implements Factory {

    public static BlurEffect provideAdLoader(
        AdsModule instance, Context context
    ) {
        return Preconditions
            .checkNotNull(
                instance.createAdLoader(context)
            );
    }
}
