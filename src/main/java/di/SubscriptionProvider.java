/*
 * Supplies the ActivityListener from ServicesModule.createSubscription, forwarding the Context,
 * GdprConsentHost, IPremiumManager and ExecutorService. The result depends on the process and on
 * pro status, so it may be a mock, a no-op listener or the third-party ads initialiser.
 * checkNotNull rejects null.
 */
package di;

import android.content.Context;

import app.startup.ActivityListener;

import dagger.internal.Preconditions;

import com.core.app.IPremiumManager;

import app.gdpr.consent.GdprConsentHost;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

public abstract class SubscriptionProvider implements Factory {

    public static ActivityListener provideSubscription(
        ServicesModule instance,
        Context context,
        GdprConsentHost consentHost,
        IPremiumManager premiumManager,
        ExecutorService executorService
    ) {
        return Preconditions
            .checkNotNull(
                instance.createSubscription(context, consentHost, premiumManager, executorService)
            );
    }
}
