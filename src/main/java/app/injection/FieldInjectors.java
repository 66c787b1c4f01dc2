package app.injection;

import dagger.MembersInjector;

import timedcache.CacheManager;

import premium.PremiumRouter;

import app.billing2.BillingProvider;

import rating.AppSettings;

import ads.rewarded.AudioAdHelper;

/**
 * Static setters that write the fields of an InjectedDialogFragment directly, one per dependency,
 * so injection code can fill them.
 */
public abstract class FieldInjectors implements MembersInjector {
    public static void setCacheManager(InjectedDialogFragment activity,
                                       CacheManager cacheManager) {
        activity.cacheManager = cacheManager;
    }

    public static void setBillingProvider(InjectedDialogFragment instance,
                                          BillingProvider billingProvider) {
        instance.billingProvider = billingProvider;
    }

    public static void setPremiumRouter(InjectedDialogFragment instance,
                                        PremiumRouter premiumRouter) {
        instance.premiumRouter = premiumRouter;
    }

    public static void setAppSettings(InjectedDialogFragment instance,
                                      AppSettings appSettings) {
        instance.appSettings = appSettings;
    }

    public static void setAudioAdHelper(InjectedDialogFragment instance,
                                        AudioAdHelper audioAdHelper) {
        instance.audioAdHelper = audioAdHelper;
    }
}
