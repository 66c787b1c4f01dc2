package di;

import android.content.Context;

import app.ads2.AdCache;

import checks.ClassLookup;

import factories.ViewModelClassHolder;

public abstract class AdCallbackProvider implements ViewModelClassHolder {

    /**
     * Checks that the ad cache, real or mock depending on the process, is not null.
     */
    public static AdCache provideAdCallback(ServicesModule instance, Context context) {
        return ClassLookup
            .checkNotNull(
                instance.createAdCallback(context)
            );
    }
}
