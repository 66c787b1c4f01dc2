/*
 * Provides static setters that write injected objects straight into an ImageEditorActivity's
 * fields, one field per setter, so a caller can use them in any order without creating an
 * instance. The activity is in another package, so these direct assignments need the fields to be
 * public. Being abstract, the class need not implement MembersInjector's own method itself.
 */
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
     * Each setter is named after the field it assigns and writes only that field.
     */
    public static void setLogger(ImageEditorActivity imageEditorActivity, CacheManager cacheManager) {
        // Stores the CacheManager argument in the activity's logger field. Like every setter here,
        // it assigns whatever it is given without a check, so passing null clears the field.
        imageEditorActivity.logger = cacheManager;
    }

    public static void setApplicationConfig(ImageEditorActivity imageEditorActivity, ApplicationConfig applicationConfig) {
        imageEditorActivity.applicationConfig = applicationConfig;
    }

    public static void setBitmapLoader(ImageEditorActivity imageEditorActivity, TaskExecutor taskExecutor) {
        // bitmapLoader receives a TaskExecutor.
        imageEditorActivity.bitmapLoader = taskExecutor;
    }

    public static void setEditorSettings(ImageEditorActivity imageEditorActivity, ImageEditorConfigSource editorSettings) {
        // editorSettings takes an ImageEditorConfigSource.
        imageEditorActivity.editorSettings = editorSettings;
    }

    public static void setDialogHelper(ImageEditorActivity imageEditorActivity, LifecycleCallback lifecycleCallback) {
        // A LifecycleCallback is what fills dialogHelper.
        imageEditorActivity.dialogHelper = lifecycleCallback;
    }

    /**
     * The parameter is written as editorui.FragmentFactory because the imported name
     * FragmentFactory refers to media.export.FragmentFactory, which is a different type.
     */
    public static void setFragmentFactory(ImageEditorActivity imageEditorActivity, editorui.FragmentFactory fragmentFactory) {
        imageEditorActivity.fragmentFactory = fragmentFactory;
    }

    public static void setMediaRepository(ImageEditorActivity imageEditorActivity, ImageGallery imageGallery) {
        // The ImageGallery is assigned to mediaRepository.
        imageEditorActivity.mediaRepository = imageGallery;
    }

    public static void setImageListManager(ImageEditorActivity imageEditorActivity, AVInfoProvider aVInfoProvider) {
        // imageListManager is filled from an AVInfoProvider.
        imageEditorActivity.imageListManager = aVInfoProvider;
    }

    public static void setGpuProvider(ImageEditorActivity imageEditorActivity, DiskCacheStore diskCacheStore) {
        // A DiskCacheStore is stored as gpuProvider.
        imageEditorActivity.gpuProvider = diskCacheStore;
    }

    public static void setInterstitialAdLoader(ImageEditorActivity imageEditorActivity, AdPresenter adPresenter) {
        imageEditorActivity.interstitialAdLoader = adPresenter;
    }

    public static void setImageSaver(ImageEditorActivity imageEditorActivity, TaskBuilder taskBuilder) {
        // imageSaver holds the TaskBuilder passed in.
        imageEditorActivity.imageSaver = taskBuilder;
    }

    public static void setUiHelper(ImageEditorActivity imageEditorActivity, PremiumRouter premiumRouter) {
        // The PremiumRouter argument is written to uiHelper.
        imageEditorActivity.uiHelper = premiumRouter;
    }

    public static void setPremiumManager(ImageEditorActivity imageEditorActivity, IPremiumManager iPremiumManager) {
        // premiumManager keeps the IPremiumManager interface type rather than a concrete class.
        imageEditorActivity.premiumManager = iPremiumManager;
    }

    public static void setAnalyticsTracker(ImageEditorActivity imageEditorActivity, RatingStateManager ratingStateManager) {
        // analyticsTracker receives a RatingStateManager.
        imageEditorActivity.analyticsTracker = ratingStateManager;
    }

    public static void setBillingHelper(ImageEditorActivity imageEditorActivity, AppSettings appSettings) {
        imageEditorActivity.billingHelper = appSettings;
    }

    public static void setRewardAdManager(ImageEditorActivity imageEditorActivity, AudioAdHelper audioAdHelper) {
        // rewardAdManager takes the AudioAdHelper argument.
        imageEditorActivity.rewardAdManager = audioAdHelper;
    }

    public static void setImageProcessor(ImageEditorActivity imageEditorActivity, SegmentationEditor imageProcessor) {
        // imageProcessor is set to the SegmentationEditor given.
        imageEditorActivity.imageProcessor = imageProcessor;
    }

    public static void setMediaStorage(ImageEditorActivity imageEditorActivity, ActionContract actionContract) {
        imageEditorActivity.mediaStorage = actionContract;
    }
}
