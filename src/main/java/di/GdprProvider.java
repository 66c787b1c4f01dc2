package di;

import android.content.Context;

import checks.ClassLookup;

import app.gdpr.consent.GdprConsentHost;

import factories.ViewModelClassHolder;

import java.util.concurrent.ExecutorService;

public abstract class GdprProvider implements ViewModelClassHolder {

    /**
     * Wraps the module's consent host in a not-null check; in a secondary process this is still a
     * non-null mock.
     */
    public static GdprConsentHost provideGdpr(ServicesModule instance, Context context, ExecutorService service) {
        return ClassLookup
            .checkNotNull(
                instance.createGdpr(context, service)
            );
    }
}
