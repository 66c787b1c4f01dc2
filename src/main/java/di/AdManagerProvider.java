/*
 * Supplies the AdPresenter by forwarding the Context, AdPolicy and AdCache to
 * AdsModule.createAdManager, which picks the implementation by process; checkNotNull rejects a
 * null result before it is injected.
 */
package di;

import android.content.Context;

import app.ads2.AdCache;
import app.ads2.AdPolicy;
import app.ads2.AdPresenter;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class AdManagerProvider implements Factory {

    public static AdPresenter provideAdManager(
        AdsModule instance,
        Context context,
        AdPolicy settings,
        AdCache callback
    ) {
        return Preconditions
            .checkNotNull(
                instance.createAdManager(context, settings, callback)
            );
    }
}
