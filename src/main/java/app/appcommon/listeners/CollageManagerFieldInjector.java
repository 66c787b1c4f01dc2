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
     * Each setter writes a single field; setter names do not always match the field they fill, so
     * check the field before changing a binding.
     */
    public static void injectConfig(CollageManagerActivity activity, ApplicationConfig config) {
        activity.applicationConfig = config;
    }

    /**
     * Stores the ActionContract in fontProvider.
     */
    public static void injectEventBus(CollageManagerActivity activity, ActionContract provider) {
        activity.fontProvider = provider;
    }

    public static void injectSettings(CollageManagerActivity activity, ImageEditorConfigSource manager) {
        activity.adHelper = manager;
    }

    /**
     * Stores the AVInfoProvider in analyticsTracker.
     */
    public static void injectEvents(CollageManagerActivity activity, AVInfoProvider provider) {
        activity.analyticsTracker = provider;
    }

    public static void injectSubscriptions(CollageManagerActivity activity, DiskCacheStore manager) {
        activity.storageManager = manager;
    }

    public static void injectLoader(CollageManagerActivity activity, AdPresenter provider) {
        activity.interstitialAd = provider;
    }

    /**
     * Stores the TaskBuilder in adDisplayer.
     */
    public static void injectImageCache(CollageManagerActivity activity, TaskBuilder factory) {
        activity.adDisplayer = factory;
    }

    /**
     * Stores the PremiumRouter in shareHelper.
     */
    public static void injectTracker(CollageManagerActivity activity, PremiumRouter provider) {
        activity.shareHelper = provider;
    }

    public static void injectPremiumManager(CollageManagerActivity activity, IPremiumManager provider) {
        activity.premiumManager = provider;
    }

    /**
     * Stores the RatingStateManager in imageLoader.
     */
    public static void injectScheduler(CollageManagerActivity activity, RatingStateManager manager) {
        activity.imageLoader = manager;
    }

    public static void injectRecorder(CollageManagerActivity activity, AppSettings helper) {
        activity.adConsentHelper = helper;
    }

    public static void injectLoad(CollageManagerActivity activity, AudioAdHelper provider) {
        activity.rewardedAdManager = provider;
    }

    public static void injectNavigator(CollageManagerActivity activity, SegmentationEditor manager) {
        activity.stickerDataStore = manager;
    }

    /**
     * Stores the TaskExecutor in textEditorHelper.
     */
    public static void injectPreferences(CollageManagerActivity activity, TaskExecutor helper) {
        activity.textEditorHelper = helper;
    }
}
