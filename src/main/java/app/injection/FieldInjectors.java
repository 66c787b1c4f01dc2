/*
 * Each setter writes one distinct field with no checks, so the five can run in any order and a
 * repeat call overwrites the earlier value; the class keeps no state of its own.
 */
package app.injection;

import dagger.MembersInjector;

import timedcache.CacheManager;

import premium.PremiumRouter;

import app.billing2.BillingProvider;

import rating.AppSettings;

import ads.rewarded.AudioAdHelper;

/**
 * Static setters that write the fields of an RewardDialog directly, one per dependency,
 * so injection code can fill them.
 */
public abstract class FieldInjectors implements MembersInjector {
    public static void setCacheManager(RewardDialog activity,
                                       CacheManager cacheManager) {
        activity.cacheManager = cacheManager;
    }

    public static void setBillingProvider(RewardDialog instance,
                                          BillingProvider billingProvider) {
        instance.billingProvider = billingProvider;
    }

    public static void setPremiumRouter(RewardDialog instance,
                                        PremiumRouter premiumRouter) {
        instance.premiumRouter = premiumRouter;
    }

    public static void setAppSettings(RewardDialog instance,
                                      AppSettings appSettings) {
        instance.appSettings = appSettings;
    }

    public static void setAudioAdHelper(RewardDialog instance,
                                        AudioAdHelper audioAdHelper) {
        instance.audioAdHelper = audioAdHelper;
    }
}
