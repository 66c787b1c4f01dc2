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
 * Field setters used by injection; each method name differs from the field it sets, so match by
 * parameter type, not by name.
 */
public abstract class HomeActivityInjector implements MembersInjector {
    public static void setEventTracker(HomeActivity instance, ActivityInitializer activityInitializer) {
        instance.activityInitializer = activityInitializer;
    }

    public static void setPurchaseHelper(HomeActivity instance, PurchaseEvents purchaseEvents) {
        instance.purchaseEvents = purchaseEvents;
    }

    public static void setSettingsStore(HomeActivity instance, LifecycleHook lifecycleHook) {
        instance.lifecycleHook = lifecycleHook;
    }

    public static void setAppConfig(HomeActivity instance, ApplicationConfig application) {
        instance.appConfig = application;
    }

    /**
     * Despite the name, this sets the billing provider.
     */
    public static void setMediaScanner(HomeActivity instance, BillingProvider scanner) {
        instance.billingProvider = scanner;
    }

    public static void setBackgroundExecutor(HomeActivity instance, ExecutorService executor) {
        instance.executor = executor;
    }

    /**
     * Despite the name, this sets the rating navigator.
     */
    public static void setFileManager(HomeActivity instance, RatingNavigator fileManager) {
        instance.ratingNavigator = fileManager;
    }

    /**
     * Despite the name, this sets the app settings.
     */
    public static void setNavigator(HomeActivity instance, AppSettings navigator) {
        instance.appSettings = navigator;
    }

    /**
     * Despite the name, this sets the consent host.
     */
    public static void setBillingHelper(HomeActivity instance, GdprConsentHost billingHelper) {
        instance.consentHost = billingHelper;
    }

    /**
     * Despite the name, this sets the image gallery.
     */
    public static void setAdManager(HomeActivity instance, ImageGallery adManager) {
        instance.imageGallery = adManager;
    }

    /**
     * Despite the name, this sets the premium router.
     */
    public static void setStorageHelper(HomeActivity instance, PremiumRouter helper) {
        instance.premiumRouter = helper;
    }

    public static void setLanguageHelper(HomeActivity instance, AudioNavigator helper) {
        instance.audioNavigator = helper;
    }

    public static void setPremiumManager(HomeActivity instance, IPremiumManager manager) {
        instance.premiumManager = manager;
    }

    /**
     * Despite the name, this sets the recycle bin.
     */
    public static void setPermissionHelper(HomeActivity instance, RecycleBin recycleBin) {
        instance.recycleBin = recycleBin;
    }

    public static void setLifecycleHelper(HomeActivity instance, LifecycleHook helper) {
        instance.lifecycleHelper = helper;
    }

    public static void setVideoRepository(HomeActivity instance, VideoGallery repository) {
        instance.videoGallery = repository;
    }
}
