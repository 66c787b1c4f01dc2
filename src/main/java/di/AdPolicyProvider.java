/*
 * Supplies the AdPolicy from ServicesModule.createAdManager(AppSettings), which builds an
 * AdExpiryTimer from the settings; checkNotNull rejects a null result.
 */
package di;

import app.ads2.AdPolicy;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import rating.AppSettings;

public abstract class AdPolicyProvider implements Factory {

    public static AdPolicy provideAdPolicy(ServicesModule instance, AppSettings settings) {
        return Preconditions
            .checkNotNull(
                instance.createAdManager(settings)
            );
    }
}
