package app.appcommon.listeners;

import com.pelrivo.activity.CollageManagerActivity;
import com.core.app.ApplicationConfig;
import com.core.app.IPremiumManager;

import actions.ActionContract;
import app.ads2.AdPresenter;
import imageconfig.ImageEditorConfigSource;
import app.metadata.AVInfoProvider;
import app.cache2.DiskCacheStore;
import app.dispatch.TaskExecutor;
import app.feedback.RatingStateManager;
import app.media.job.TaskBuilder;
import premium.PremiumRouter;
import rating.AppSettings;
import ads.rewarded.AudioAdHelper;
import segmentation.SegmentationEditor;

/**
 * Static setters that assign injected dependencies to {@link CollageManagerActivity}.
 */
public abstract class CollageManagerFieldInjector implements dagger.MembersInjector {

    /**
     * Each setter writes a single field and is named after it.
     */
    public static void injectApplicationConfig(CollageManagerActivity obj, ApplicationConfig config) {
        obj.applicationConfig = config;
    }

    /**
     * Stores the ActionContract in fontProvider.
     */
    public static void injectFontProvider(CollageManagerActivity obj, ActionContract fontProvider) {
        obj.fontProvider = fontProvider;
    }

    public static void injectAdHelper(CollageManagerActivity obj, ImageEditorConfigSource adHelper) {
        obj.adHelper = adHelper;
    }

    /**
     * Stores the AVInfoProvider in analyticsTracker.
     */
    public static void injectAnalyticsTracker(CollageManagerActivity obj, AVInfoProvider provider) {
        obj.analyticsTracker = provider;
    }

    public static void injectStorageManager(CollageManagerActivity obj, DiskCacheStore storageManager) {
        obj.storageManager = storageManager;
    }

    public static void injectInterstitialAd(CollageManagerActivity obj, AdPresenter interstitialAd) {
        obj.interstitialAd = interstitialAd;
    }

    /**
     * Stores the TaskBuilder in adDisplayer.
     */
    public static void injectAdDisplayer(CollageManagerActivity obj, TaskBuilder adDisplayer) {
        obj.adDisplayer = adDisplayer;
    }

    /**
     * Stores the PremiumRouter in shareHelper.
     */
    public static void injectShareHelper(CollageManagerActivity obj, PremiumRouter shareHelper) {
        obj.shareHelper = shareHelper;
    }

    public static void injectPremiumManager(CollageManagerActivity obj, IPremiumManager provider) {
        obj.premiumManager = provider;
    }

    /**
     * Stores the RatingStateManager in imageLoader.
     */
    public static void injectImageLoader(CollageManagerActivity obj, RatingStateManager manager) {
        obj.imageLoader = manager;
    }

    public static void injectAdConsentHelper(CollageManagerActivity obj, AppSettings adConsentHelper) {
        obj.adConsentHelper = adConsentHelper;
    }

    public static void injectRewardedAdManager(CollageManagerActivity obj, AudioAdHelper rewardedAdManager) {
        obj.rewardedAdManager = rewardedAdManager;
    }

    public static void injectStickerDataStore(CollageManagerActivity obj, SegmentationEditor stickerDataStore) {
        obj.stickerDataStore = stickerDataStore;
    }

    /**
     * Stores the TaskExecutor in textEditorHelper.
     */
    public static void injectTextEditorHelper(CollageManagerActivity obj, TaskExecutor textEditorHelper) {
        obj.textEditorHelper = textEditorHelper;
    }
}
