/*
 * Builds the ad cache by delegating to ServicesModule.createAdCallback, and checkNotNull throws a
 * NullPointerException instead of injecting a null result.
 */
package di;

import android.content.Context;

import app.ads2.AdCache;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class AdCallbackProvider implements Factory {

    public static AdCache provideAdCallback(ServicesModule instance, Context context) {
        return Preconditions
            .checkNotNull(
                instance.createAdCallback(context)
            );
    }
}
