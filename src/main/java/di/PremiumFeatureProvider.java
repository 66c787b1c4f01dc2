/*
 * Supplies the ApplicationInitializer by forwarding eleven dependencies, from the Initializable
 * and AppSettings through the RecycleBin and ExecutorService, to
 * ServicesModule.createPremiumFeature in the same order. That method builds a
 * CommonApplicationInitializer with no process check. Secondary processes therefore also get the
 * real initializer, fed with whatever the other factories chose for that process, such as
 * MockImageGallery or MockRecycleManager. checkNotNull rejects a null result.
 */
package di;

import app.ads2.AdPolicy;

import app.startup.ApplicationInitializer;

import dagger.internal.Preconditions;

import com.core.app.ApplicationConfig;
import com.core.app.IPremiumManager;

import dagger.internal.Factory;

import app.feedback.RatingDataManager;
import app.feedback.RatingStateManager;

import gallery.ImageGallery;

import app.prefs2.Initializable;

import rating.AppSettings;

import recycle.RecycleBin;

import onlinedb.OnlineDbVersions;

import java.util.concurrent.ExecutorService;

public abstract class PremiumFeatureProvider implements Factory {

    public static ApplicationInitializer providePremiumFeature(
        ServicesModule instance,
        Initializable initializable,
        AppSettings appSettings,
        IPremiumManager premiumManager,
        OnlineDbVersions onlineDbVersions,
        AdPolicy adPolicy,
        ApplicationConfig applicationConfig,
        ImageGallery imageGallery,
        RatingStateManager ratingStateManager,
        RatingDataManager ratingDataManager,
        RecycleBin recycleBin,
        ExecutorService service
    ) {
        return Preconditions
            .checkNotNull(
                instance.createPremiumFeature(initializable, appSettings, premiumManager, onlineDbVersions, adPolicy,
                    applicationConfig, imageGallery, ratingStateManager, ratingDataManager, recycleBin, service)
            );
    }
}
