package di;

import android.content.Context;

import app.ads2.AdCache;
import app.ads2.AdPolicy;
import app.ads2.AdPresenter;

import checks.ClassLookup;

import factories.ViewModelClassHolder;

public abstract class AdManagerProvider implements ViewModelClassHolder {

    /**
     * Passes the module's ad manager through a not-null check, so a null result fails here rather
     * than at a later use.
     */
    public static AdPresenter provideAdManager(
        AdsModule instance,
        Context context,
        AdPolicy settings,
        AdCache callback
    ) {
        return ClassLookup
            .checkNotNull(
                instance.createAdManager(context, settings, callback)
            );
    }
}
