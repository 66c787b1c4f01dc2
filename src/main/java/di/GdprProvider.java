/*
 * Supplies the GdprConsentHost from ServicesModule.createGdpr: MockGDPRHelper outside the main
 * process, otherwise a helper running on the given ExecutorService; checkNotNull rejects a null
 * result.
 */
package di;

import android.content.Context;

import dagger.internal.Preconditions;

import app.gdpr.consent.GdprConsentHost;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

public abstract class GdprProvider implements Factory {

    public static GdprConsentHost provideGdpr(ServicesModule instance, Context context, ExecutorService service) {
        return Preconditions
            .checkNotNull(
                instance.createGdpr(context, service)
            );
    }
}
