package app.appcommon.listeners;

import com.pelrivo.activity.ImageEditorActivity;
import com.core.app.ApplicationConfig;
import com.core.app.IPremiumManager;

import actions.ActionContract;
import app.cache2.DiskCacheStore;
import app.dispatch.TaskExecutor;
import app.media.job.TaskBuilder;
import app.ads2.AdPresenter;
import app.feedback.RatingStateManager;
import ads.rewarded.AudioAdHelper;
import app.metadata.AVInfoProvider;
import imageconfig.ImageEditorConfigSource;
import gallery.ImageGallery;
import segmentation.SegmentationEditor;
import dagger.MembersInjector;
import media.export.FragmentFactory;
import media.export.LifecycleCallback;
import premium.PremiumRouter;
import rating.AppSettings;
import timedcache.CacheManager;

/**
 * Static setters assigning the injected dependencies to the fields of {@link ImageEditorActivity}.
 */
public abstract class ImageEditorFieldInjector
        implements MembersInjector {
    
    /**
     * Setter names do not match the fields or types they assign. Each one writes only the field
     * shown in its body.
     */
    public static void setRenderer(ImageEditorActivity imageEditorActivity, CacheManager cacheManager) {
        // Assigns a CacheManager to the field named logger.
        imageEditorActivity.logger = cacheManager;
    }

    public static void setAppConfig(ImageEditorActivity imageEditorActivity, ApplicationConfig applicationConfig) {
        imageEditorActivity.applicationConfig = applicationConfig;
    }

    public static void setUtils(ImageEditorActivity imageEditorActivity, TaskExecutor taskExecutor) {
        // A TaskExecutor goes into bitmapLoader.
        imageEditorActivity.bitmapLoader = taskExecutor;
    }

    public static void setJobRunner(ImageEditorActivity imageEditorActivity, ImageEditorConfigSource editorSettings) {
        imageEditorActivity.editorSettings = editorSettings;
    }

    public static void setFeatureHandler(ImageEditorActivity imageEditorActivity, LifecycleCallback lifecycleCallback) {
        // A LifecycleCallback is stored as dialogHelper.
        imageEditorActivity.dialogHelper = lifecycleCallback;
    }

    public static void setImageLoader(ImageEditorActivity imageEditorActivity, editorui.FragmentFactory fragmentFactory) {
        imageEditorActivity.fragmentFactory = fragmentFactory;
    }

    public static void setNavigator(ImageEditorActivity imageEditorActivity, ImageGallery imageGallery) {
        // The ImageGallery is assigned to mediaRepository, although the setter is named
        // setNavigator.
        imageEditorActivity.mediaRepository = imageGallery;
    }

    public static void setMediaHelper(ImageEditorActivity imageEditorActivity, AVInfoProvider aVInfoProvider) {
        // An AVInfoProvider is placed in imageListManager.
        imageEditorActivity.imageListManager = aVInfoProvider;
    }

    public static void setViewModel(ImageEditorActivity imageEditorActivity, DiskCacheStore diskCacheStore) {
        // A DiskCacheStore is stored as gpuProvider, although the setter is named setViewModel.
        imageEditorActivity.gpuProvider = diskCacheStore;
    }

    public static void setLayoutHelper(ImageEditorActivity imageEditorActivity, AdPresenter adPresenter) {
        imageEditorActivity.interstitialAdLoader = adPresenter;
    }

    public static void setOptions(ImageEditorActivity imageEditorActivity, TaskBuilder taskBuilder) {
        imageEditorActivity.imageSaver = taskBuilder;
    }

    public static void setEventBus(ImageEditorActivity imageEditorActivity, PremiumRouter premiumRouter) {
        // A PremiumRouter goes into uiHelper.
        imageEditorActivity.uiHelper = premiumRouter;
    }

    public static void setPremiumManager(ImageEditorActivity imageEditorActivity, IPremiumManager iPremiumManager) {
        imageEditorActivity.premiumManager = iPremiumManager;
    }

    public static void setSettings(ImageEditorActivity imageEditorActivity, RatingStateManager ratingStateManager) {
        // A RatingStateManager is assigned to analyticsTracker.
        imageEditorActivity.analyticsTracker = ratingStateManager;
    }

    public static void setHistory(ImageEditorActivity imageEditorActivity, AppSettings appSettings) {
        // An AppSettings instance is stored in billingHelper.
        imageEditorActivity.billingHelper = appSettings;
    }

    public static void setQueue(ImageEditorActivity imageEditorActivity, AudioAdHelper audioAdHelper) {
        imageEditorActivity.rewardAdManager = audioAdHelper;
    }

    public static void setTracker(ImageEditorActivity imageEditorActivity, SegmentationEditor imageProcessor) {
        imageEditorActivity.imageProcessor = imageProcessor;
    }

    public static void setPrefs(ImageEditorActivity imageEditorActivity, ActionContract actionContract) {
        // An ActionContract is assigned to mediaStorage.
        imageEditorActivity.mediaStorage = actionContract;
    }
}
