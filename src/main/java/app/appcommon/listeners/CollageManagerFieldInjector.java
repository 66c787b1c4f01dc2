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
    public static void injectConfig(CollageManagerActivity obj, ApplicationConfig config) {
        obj.applicationConfig = config;
    }

    /**
     * Stores the ActionContract in fontProvider.
     */
    public static void injectEventBus(CollageManagerActivity obj, ActionContract provider) {
        obj.fontProvider = provider;
    }

    public static void injectSettings(CollageManagerActivity obj, ImageEditorConfigSource manager) {
        obj.adHelper = manager;
    }

    /**
     * Stores the AVInfoProvider in analyticsTracker.
     */
    public static void injectEvents(CollageManagerActivity obj, AVInfoProvider provider) {
        obj.analyticsTracker = provider;
    }

    public static void injectSubscriptions(CollageManagerActivity obj, DiskCacheStore manager) {
        obj.storageManager = manager;
    }

    public static void injectLoader(CollageManagerActivity obj, AdPresenter provider) {
        obj.interstitialAd = provider;
    }

    /**
     * Stores the TaskBuilder in adDisplayer.
     */
    public static void injectImageCache(CollageManagerActivity obj, TaskBuilder factory) {
        obj.adDisplayer = factory;
    }

    /**
     * Stores the PremiumRouter in shareHelper.
     */
    public static void injectTracker(CollageManagerActivity obj, PremiumRouter provider) {
        obj.shareHelper = provider;
    }

    public static void injectPremiumManager(CollageManagerActivity obj, IPremiumManager provider) {
        obj.premiumManager = provider;
    }

    /**
     * Stores the RatingStateManager in imageLoader.
     */
    public static void injectScheduler(CollageManagerActivity obj, RatingStateManager manager) {
        obj.imageLoader = manager;
    }

    public static void injectRecorder(CollageManagerActivity obj, AppSettings helper) {
        obj.adConsentHelper = helper;
    }

    public static void injectLoad(CollageManagerActivity obj, AudioAdHelper provider) {
        obj.rewardedAdManager = provider;
    }

    public static void injectNavigator(CollageManagerActivity obj, SegmentationEditor manager) {
        obj.stickerDataStore = manager;
    }

    /**
     * Stores the TaskExecutor in textEditorHelper.
     */
    public static void injectPreferences(CollageManagerActivity obj, TaskExecutor helper) {
        obj.textEditorHelper = helper;
    }
}
