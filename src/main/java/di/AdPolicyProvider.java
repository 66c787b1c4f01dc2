package di;

import app.ads2.AdPolicy;

import checks.ClassLookup;

import factories.ViewModelClassHolder;

import rating.AppSettings;

public abstract class AdPolicyProvider implements ViewModelClassHolder {

    /**
     * Checks that the ad policy, an expiry timer built from the settings, is not null.
     */
    public static AdPolicy provideAdPolicy(ServicesModule instance, AppSettings settings) {
        return ClassLookup
            .checkNotNull(
                instance.createAdManager(settings)
            );
    }
}
