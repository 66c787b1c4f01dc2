package di;

import android.content.Context;

import app.startup.ActivityListener;

import checks.ClassLookup;

import com.core.app.IPremiumManager;

import app.gdpr.consent.GdprConsentHost;

import factories.ViewModelClassHolder;

import java.util.concurrent.ExecutorService;

public abstract class SubscriptionProvider implements ViewModelClassHolder {

    /**
     * Checks the module's activity listener for null. Depending on the process and premium state
     * this is the mock, the no-op listener or the ad initialiser.
     */
    public static ActivityListener provideSubscription(
        ServicesModule instance,
        Context context,
        GdprConsentHost consentHost,
        IPremiumManager premiumManager,
        ExecutorService executorService
    ) {
        return ClassLookup
            .checkNotNull(
                instance.createSubscription(context, consentHost, premiumManager, executorService)
            );
    }
}
