/*
 * Static setters that each write one dependency directly into a field of an ImageListActivity,
 * thirteen in all. Each is a plain assignment with no null check and no ordering requirement, so a
 * later call for the same field overwrites the earlier value.
 */
package app.injection2;

import app.launcher.ActivityUtils;
import app.media.job.MediaJobBuilder;
import app.startup.LifecycleHook;
import gallery.ImageGallery;
import audio.AudioNavigator;
import app.settings2.ImageGalleryPreferencesContract;
import premium.PremiumRouter;
import premium.analytics.PurchaseEvents;
import rating.AppSettings;
import recycle.RecycleBin;

import com.alvovan.videokit.imagelist.ImageListActivity;
import com.core.app.ApplicationConfig;
import com.core.app.IAppDataCollector;
import com.core.app.IPremiumManager;

public abstract class ImageListFieldInjector implements dagger.MembersInjector
{


    /**
     * Parameter names in several setters differ from the field they fill, so match each setter by
     * its target field.
     */
    public static void injectActivityUtils(ImageListActivity activity, ActivityUtils activityUtils) {
        activity.activityUtils = activityUtils;
    }


    public static void injectPurchaseEvents(ImageListActivity activity, PurchaseEvents purchaseEvents) {
        activity.purchaseEvents = purchaseEvents;
    }


    /**
     * Stores the LifecycleHook the activity receives, which AppInitializer implements.
     */
    public static void injectLifecycleHook(ImageListActivity activity, LifecycleHook initializer) {
        activity.lifecycleHook = initializer;
    }


    public static void injectApplicationConfig(ImageListActivity activity, ApplicationConfig config) {
        activity.applicationConfig = config;
    }


    public static void injectAppDataCollector(ImageListActivity activity, IAppDataCollector dataCollector) {
        activity.appDataCollector = dataCollector;
    }


    /**
     * The stored value is typed by ImageGalleryPreferencesContract, so any implementation of that
     * contract can be injected.
     */
    public static void injectGalleryPreferences(ImageListActivity activity, ImageGalleryPreferencesContract helper) {
        activity.galleryPreferences = helper;
    }


    public static void injectImageGallery(ImageListActivity activity, ImageGallery imageGallery) {
        activity.imageGallery = imageGallery;
    }


    public static void injectMediaJobBuilder(ImageListActivity activity, MediaJobBuilder jobFactory) {
        activity.mediaJobBuilder = jobFactory;
    }


    public static void injectPremiumRouter(ImageListActivity activity, PremiumRouter premiumRouter) {
        activity.premiumRouter = premiumRouter;
    }


    public static void injectAudioNavigator(ImageListActivity activity, AudioNavigator helper) {
        activity.audioNavigator = helper;
    }


    public static void injectPremiumManager(ImageListActivity activity, IPremiumManager premiumManager) {
        activity.premiumManager = premiumManager;
    }


    public static void injectRecycleBin(ImageListActivity activity, RecycleBin recycleBin) {
        activity.recycleBin = recycleBin;
    }


    public static void injectAppSettings(ImageListActivity activity, AppSettings settings) {
        activity.appSettings = settings;
    }
}
