/*
 * Holds one static setter per injected dependency of AlvovanRunnerActivity, each writing its
 * argument straight into the matching activity field. No setter checks for null, copies or
 * validates, so passing null leaves that field null and a second call replaces the earlier value.
 * The setters do not depend on one another and may run in any order, but they must all finish
 * before activity code reads those fields; nothing here enforces that order.
 */
package app.runner.callbacks;

import com.alvovan.videokit.runner.AlvovanRunnerActivity;
import com.core.app.ApplicationConfig;
import com.core.app.IAppDataCollector;
import com.core.app.IPremiumManager;

import app.launcher.ActivityUtils;
import app.ads4.ThumbnailLoader;
import timedcache.CacheManager;
import premium.analytics.PurchaseEvents;
import app.audio.gallery.AudioGallery;
import app.audio.AudioInfoProvider;
import rating.AppSettings;
import app.ads2.AdPresenter;
import premium.PremiumRouter;
import app.holder.ContentLoader;
import audio.AudioNavigator;
import app.feedback.RatingStateManager;
import recycle.RecycleBin;
import app.task.ExportController;
import app.video.gallery.VideoGallery;
import videoinfo.VideoInfoProvider;
import app.request.RequestRegistry;

/**
 * Abstract, so it cannot be instantiated itself; all work is done by the static setters, which
 * need only the activity and the value.
 */
public abstract class RunnerActivityFieldSetters implements dagger.MembersInjector {
    /**
     * Each setter is named by the field it assigns.
     */
    public static void setActivityUtils(AlvovanRunnerActivity activity, ActivityUtils activityUtils) {
        activity.activityUtils = activityUtils;
    }

    /**
     * Only stores the loader reference; nothing is loaded or started here.
     */
    public static void setThumbnailLoader(AlvovanRunnerActivity activity, ThumbnailLoader thumbnailLoader) {
        activity.thumbnailLoader = thumbnailLoader;
    }

    /**
     * Sets the cache manager field.
     */
    public static void setCacheManager(AlvovanRunnerActivity activity, CacheManager cacheManager) {
        activity.cacheManager = cacheManager;
    }

    /**
     * Sets the purchase events field.
     */
    public static void setPurchaseEvents(AlvovanRunnerActivity activity, PurchaseEvents purchaseEvents) {
        activity.purchaseEvents = purchaseEvents;
    }

    /**
     * Stores the given ApplicationConfig reference itself, so the activity sees later changes made
     * to that same object.
     */
    public static void setAppConfig(AlvovanRunnerActivity activity, ApplicationConfig config) {
        activity.appConfig = config;
    }

    /**
     * Typed by the IAppDataCollector interface, so any implementation is accepted.
     */
    public static void setAppDataCollector(AlvovanRunnerActivity activity, IAppDataCollector collector) {
        activity.appDataCollector = collector;
    }

    /**
     * Sets the audio gallery field.
     */
    public static void setAudioGallery(AlvovanRunnerActivity activity, AudioGallery audioGallery) {
        activity.audioGallery = audioGallery;
    }

    /**
     * Sets the audio info provider field.
     */
    public static void setAudioInfoProvider(AlvovanRunnerActivity activity, AudioInfoProvider audioInfoProvider) {
        activity.audioInfoProvider = audioInfoProvider;
    }

    /**
     * Assigns appSettings, a field separate from ratingSettings and ratingStateManager set further
     * down.
     */
    public static void setAppSettings(AlvovanRunnerActivity activity, AppSettings appSettings) {
        activity.appSettings = appSettings;
    }

    /**
     * Sets the ad presenter field.
     */
    public static void setAdPresenter(AlvovanRunnerActivity activity, AdPresenter adPresenter) {
        activity.adPresenter = adPresenter;
    }

    /**
     * Sets the premium router field.
     */
    public static void setPremiumRouter(AlvovanRunnerActivity activity, PremiumRouter premiumRouter) {
        activity.premiumRouter = premiumRouter;
    }

    /**
     * Stores the loader reference only; no content is fetched at this point.
     */
    public static void setContentLoader(AlvovanRunnerActivity activity, ContentLoader contentLoader) {
        activity.contentLoader = contentLoader;
    }

    /**
     * Assigns the navigator reference with no check on its state.
     */
    public static void setAudioNavigator(AlvovanRunnerActivity activity, AudioNavigator audioNavigator) {
        activity.audioNavigator = audioNavigator;
    }

    /**
     * Accepts any IPremiumManager implementation; this field is separate from premiumRouter.
     */
    public static void setPremiumManager(AlvovanRunnerActivity activity, IPremiumManager manager) {
        activity.premiumManager = manager;
    }

    /**
     * Sets the rating state manager field.
     */
    public static void setRatingStateManager(AlvovanRunnerActivity activity, RatingStateManager ratingStateManager) {
        activity.ratingStateManager = ratingStateManager;
    }

    /**
     * Sets the recycle bin field.
     */
    public static void setRecycleBin(AlvovanRunnerActivity activity, RecycleBin bin) {
        activity.recycleBin = bin;
    }

    /**
     * Sets the rating settings field.
     */
    public static void setRatingSettings(AlvovanRunnerActivity activity, app.feedback.RatingDataManager settings) {
        activity.ratingSettings = settings;
    }

    /**
     * Sets the export controller field.
     */
    public static void setExportController(AlvovanRunnerActivity activity, ExportController exportController) {
        activity.exportController = exportController;
    }

    /**
     * Replaces any gallery set earlier on this activity.
     */
    public static void setVideoGallery(AlvovanRunnerActivity activity, VideoGallery gallery) {
        activity.videoGallery = gallery;
    }

    /**
     * Stores the provider reference; no video information is read here.
     */
    public static void setVideoInfoProvider(AlvovanRunnerActivity activity, VideoInfoProvider info) {
        activity.videoInfoProvider = info;
    }

    /**
     * Stores the registry reference only; nothing is registered by this call.
     */
    public static void setRequestRegistry(AlvovanRunnerActivity activity, RequestRegistry registry) {
        activity.requestRegistry = registry;
    }
}
