/*
 * Static setters that write each dependency straight into a field of a HomeActivity, one field per
 * method, so the injection framework can fill the activity after it is built. Each method is a
 * plain assignment with no null check and no required call order, and calling one twice replaces
 * the earlier value. The class is abstract and declares MembersInjector without implementing any
 * instance method, so it is used through these static methods.
 */
package app.home;

import com.alvovan.videokit.home.HomeActivity;
import com.core.app.ApplicationConfig;
import com.core.app.IPremiumManager;

import premium.analytics.PurchaseEvents;
import audio.AudioNavigator;
import app.billing2.BillingProvider;
import app.gdpr.consent.GdprConsentHost;
import gallery.ImageGallery;
import dagger.MembersInjector;
import premium.PremiumRouter;
import app.feedback.RatingNavigator;
import recycle.RecycleBin;
import rating.AppSettings;
import app.startup.ActivityInitializer;
import app.startup.LifecycleHook;
import app.video.gallery.VideoGallery;

import java.util.concurrent.ExecutorService;

/**
 * Field setters used by injection; each method is named after the field it sets.
 */
public abstract class HomeActivityInjector implements MembersInjector {
    /**
     * HomeActivity is in another package, so every field these setters write must be public on it
     * for the assignments to compile.
     */
    public static void setActivityInitializer(HomeActivity instance, ActivityInitializer activityInitializer) {
        instance.activityInitializer = activityInitializer;
    }

    public static void setPurchaseEvents(HomeActivity instance, PurchaseEvents purchaseEvents) {
        instance.purchaseEvents = purchaseEvents;
    }

    /**
     * This and setLifecycleHelper both take a LifecycleHook but fill separate fields,
     * lifecycleHook here and lifecycleHelper below, so renaming or merging one must not redirect
     * the other.
     */
    public static void setLifecycleHook(HomeActivity instance, LifecycleHook lifecycleHook) {
        instance.lifecycleHook = lifecycleHook;
    }

    /**
     * The parameter is named application but is stored in appConfig.
     */
    public static void setAppConfig(HomeActivity instance, ApplicationConfig application) {
        instance.appConfig = application;
    }

    /**
     * Sets the billing provider.
     */
    public static void setBillingProvider(HomeActivity instance, BillingProvider billingProvider) {
        instance.billingProvider = billingProvider;
    }

    /**
     * The executor is stored as given; nothing here starts or shuts it down.
     */
    public static void setExecutor(HomeActivity instance, ExecutorService executor) {
        instance.executor = executor;
    }

    /**
     * Sets the rating navigator.
     */
    public static void setRatingNavigator(HomeActivity instance, RatingNavigator ratingNavigator) {
        instance.ratingNavigator = ratingNavigator;
    }

    /**
     * Sets the app settings.
     */
    public static void setAppSettings(HomeActivity instance, AppSettings appSettings) {
        instance.appSettings = appSettings;
    }

    /**
     * Sets the consent host.
     */
    public static void setConsentHost(HomeActivity instance, GdprConsentHost consentHost) {
        instance.consentHost = consentHost;
    }

    /**
     * Sets the image gallery.
     */
    public static void setImageGallery(HomeActivity instance, ImageGallery imageGallery) {
        instance.imageGallery = imageGallery;
    }

    /**
     * Sets the premium router.
     */
    public static void setPremiumRouter(HomeActivity instance, PremiumRouter premiumRouter) {
        instance.premiumRouter = premiumRouter;
    }

    public static void setAudioNavigator(HomeActivity instance, AudioNavigator audioNavigator) {
        instance.audioNavigator = audioNavigator;
    }

    /**
     * The parameter is named manager but is stored in premiumManager.
     */
    public static void setPremiumManager(HomeActivity instance, IPremiumManager manager) {
        instance.premiumManager = manager;
    }

    /**
     * Sets the recycle bin.
     */
    public static void setRecycleBin(HomeActivity instance, RecycleBin recycleBin) {
        instance.recycleBin = recycleBin;
    }

    /**
     * The second LifecycleHook slot; see setLifecycleHook for the field it must be kept apart
     * from.
     */
    public static void setLifecycleHelper(HomeActivity instance, LifecycleHook helper) {
        instance.lifecycleHelper = helper;
    }

    public static void setVideoGallery(HomeActivity instance, VideoGallery videoGallery) {
        instance.videoGallery = videoGallery;
    }
}
