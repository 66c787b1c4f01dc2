package di;

import android.content.Context;

import checks.ClassLookup;

import effects.BlurEffect;

import factories.ViewModelClassHolder;

public abstract class AdLoaderProvider implements ViewModelClassHolder {

    /**
     * Passes the blur effect through a not-null check before it is given to callers.
     */
    public static BlurEffect provideAdLoader(
        AdsModule instance, Context context
    ) {
        return ClassLookup
            .checkNotNull(
                instance.createAdLoader(context)
            );
    }
}
