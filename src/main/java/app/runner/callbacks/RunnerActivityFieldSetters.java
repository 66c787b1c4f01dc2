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
 * Static setters that assign each injected dependency straight onto the runner activity's fields.
 */
public abstract class RunnerActivityFieldSetters implements dagger.MembersInjector {
    /**
     * Setter names do not match the field or type they set; go by the parameter type and the
     * assigned field, not the name.
     */
    public static void setStorageHelper(AlvovanRunnerActivity activity, ActivityUtils helper) {
        activity.activityUtils = helper;
    }

    public static void setMediaInfo(AlvovanRunnerActivity activity, ThumbnailLoader info) {
        activity.thumbnailLoader = info;
    }

    /**
     * Sets the cache manager field despite the method name.
     */
    public static void setEncoderConfig(AlvovanRunnerActivity activity, CacheManager config) {
        activity.cacheManager = config;
    }

    /**
     * Sets the purchase events field despite the method name.
     */
    public static void setVideoInfo(AlvovanRunnerActivity activity, PurchaseEvents info) {
        activity.purchaseEvents = info;
    }

    public static void setAppConfig(AlvovanRunnerActivity activity, ApplicationConfig config) {
        activity.appConfig = config;
    }

    public static void setAppDataCollector(AlvovanRunnerActivity activity, IAppDataCollector collector) {
        activity.appDataCollector = collector;
    }

    /**
     * Sets the audio gallery field despite the method name.
     */
    public static void setExportSettings(AlvovanRunnerActivity activity, AudioGallery settings) {
        activity.audioGallery = settings;
    }

    /**
     * Sets the audio info provider field despite the method name.
     */
    public static void setProjectManager(AlvovanRunnerActivity activity, AudioInfoProvider manager) {
        activity.audioInfoProvider = manager;
    }

    public static void setPlaybackHelper(AlvovanRunnerActivity activity, AppSettings helper) {
        activity.appSettings = helper;
    }

    /**
     * Sets the ad presenter field despite the method name.
     */
    public static void setFileHelper(AlvovanRunnerActivity activity, AdPresenter helper) {
        activity.adPresenter = helper;
    }

    /**
     * Sets the premium router field despite the method name.
     */
    public static void setDeviceInfo(AlvovanRunnerActivity activity, PremiumRouter info) {
        activity.premiumRouter = info;
    }

    public static void setProgressHelper(AlvovanRunnerActivity activity, ContentLoader helper) {
        activity.contentLoader = helper;
    }

    public static void setDialogHelper(AlvovanRunnerActivity activity, AudioNavigator helper) {
        activity.audioNavigator = helper;
    }

    public static void setPremiumManager(AlvovanRunnerActivity activity, IPremiumManager manager) {
        activity.premiumManager = manager;
    }

    /**
     * Sets the rating state manager field despite the method name.
     */
    public static void setBillingHelper(AlvovanRunnerActivity activity, RatingStateManager helper) {
        activity.ratingStateManager = helper;
    }

    /**
     * Sets the recycle bin field despite the method name.
     */
    public static void setAdHelper(AlvovanRunnerActivity activity, RecycleBin bin) {
        activity.recycleBin = bin;
    }

    /**
     * Sets the rating settings field despite the method name.
     */
    public static void setTaskHelper(AlvovanRunnerActivity activity, app.feedback.RatingDataManager settings) {
        activity.ratingSettings = settings;
    }

    /**
     * Sets the export controller field despite the method name.
     */
    public static void setStatsHelper(AlvovanRunnerActivity activity, ExportController helper) {
        activity.exportController = helper;
    }

    public static void setToolHelper(AlvovanRunnerActivity activity, VideoGallery gallery) {
        activity.videoGallery = gallery;
    }

    public static void setLoaderHelper(AlvovanRunnerActivity activity, VideoInfoProvider info) {
        activity.videoInfoProvider = info;
    }

    /**
     * Sets the request registry field; no null check, so a null argument is stored as is.
     */
    public static void setCacheHelper(AlvovanRunnerActivity activity, RequestRegistry registry) {
        activity.requestRegistry = registry;
    }
}
