/*
 * Copies each dependency straight onto one field of a CollageManagerActivity. The setters keep no
 * state and check nothing, so they can run in any order, and calling one again simply overwrites
 * its field with the new argument, null included. Several field names do not describe the type
 * they hold, so go by the parameter type when tracing where a dependency lands.
 */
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
    public static void injectApplicationConfig(CollageManagerActivity activity, ApplicationConfig config) {
        activity.applicationConfig = config;
    }

    public static void injectFontProvider(CollageManagerActivity activity, ActionContract fontProvider) {
        // The fontProvider field receives an ActionContract; the parameter type must track the
        // field's declared type, so changing one means changing the other.
        activity.fontProvider = fontProvider;
    }

    public static void injectAdHelper(CollageManagerActivity activity, ImageEditorConfigSource adHelper) {
        activity.adHelper = adHelper;
    }

    public static void injectAnalyticsTracker(CollageManagerActivity activity, AVInfoProvider provider) {
        // The analyticsTracker field holds an AVInfoProvider, the same type ImageResultActivity
        // and ViewSingleImageActivity keep in their mediaRepository fields.
        activity.analyticsTracker = provider;
    }

    public static void injectStorageManager(CollageManagerActivity activity, DiskCacheStore storageManager) {
        activity.storageManager = storageManager;
    }

    public static void injectInterstitialAd(CollageManagerActivity activity, AdPresenter interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }

    public static void injectAdDisplayer(CollageManagerActivity activity, TaskBuilder adDisplayer) {
        activity.adDisplayer = adDisplayer;
    }

    public static void injectShareHelper(CollageManagerActivity activity, PremiumRouter shareHelper) {
        activity.shareHelper = shareHelper;
    }

    public static void injectPremiumManager(CollageManagerActivity activity, IPremiumManager provider) {
        activity.premiumManager = provider;
    }

    public static void injectImageLoader(CollageManagerActivity activity, RatingStateManager manager) {
        // The imageLoader field holds a RatingStateManager, the same type ImageResultActivity
        // keeps in its ratingManager field.
        activity.imageLoader = manager;
    }

    public static void injectAdConsentHelper(CollageManagerActivity activity, AppSettings adConsentHelper) {
        activity.adConsentHelper = adConsentHelper;
    }

    public static void injectRewardedAdManager(CollageManagerActivity activity, AudioAdHelper rewardedAdManager) {
        // The rewardedAdManager field holds an AudioAdHelper.
        activity.rewardedAdManager = rewardedAdManager;
    }

    public static void injectStickerDataStore(CollageManagerActivity activity, SegmentationEditor stickerDataStore) {
        activity.stickerDataStore = stickerDataStore;
    }

    public static void injectTextEditorHelper(CollageManagerActivity activity, TaskExecutor textEditorHelper) {
        activity.textEditorHelper = textEditorHelper;
    }
}
