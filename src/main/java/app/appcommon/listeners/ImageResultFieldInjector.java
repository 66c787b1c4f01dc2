/*
 * Writes each dependency into one field of an ImageResultActivity. The setters keep no state and
 * perform no checks, so they can run in any order, and a repeat call replaces the field's value,
 * null included. Several field names differ from the type they hold, so follow the parameter type
 * when tracing a dependency.
 */
package app.appcommon.listeners;

import com.pelrivo.activity.ImageResultActivity;
import com.core.app.ApplicationConfig;
import com.core.app.IPremiumManager;

import app.ads2.AdPresenter;
import app.metadata.AVInfoProvider;
import editorui.FragmentFactory;
import media.export.LifecycleCallback;
import app.feedback.RatingStateManager;
import gallery.ImageGallery;
import app.media.job.MediaJobBuilder;
import rating.AppSettings;
import results.ResultManager;

/**
 * Static setters that assign injected dependencies to {@link ImageResultActivity}.
 */
public abstract class ImageResultFieldInjector implements dagger.MembersInjector {

    /**
     * Each setter writes a single field and is named after it.
     */
    public static void injectApplicationConfig(ImageResultActivity activity, ApplicationConfig config) {
        activity.applicationConfig = config;
    }

    public static void injectNativeAdFactory(ImageResultActivity activity, FragmentFactory nativeAdFactory) {
        // The nativeAdFactory field receives a FragmentFactory.
        activity.nativeAdFactory = nativeAdFactory;
    }

    public static void injectAdsHelper(ImageResultActivity activity, LifecycleCallback adsHelper) {
        // The adsHelper field receives a LifecycleCallback; ViewSingleImageActivity's adsHelper
        // field holds a LifecycleHook instead.
        activity.adsHelper = adsHelper;
    }

    public static void injectRatingHelper(ImageResultActivity activity, ImageGallery ratingHelper) {
        // The ratingHelper field holds an ImageGallery, while rating state itself goes to
        // ratingManager.
        activity.ratingHelper = ratingHelper;
    }

    public static void injectMediaRepository(ImageResultActivity activity, AVInfoProvider provider) {
        // The mediaRepository field holds an AVInfoProvider, the type CollageManagerActivity keeps
        // in analyticsTracker.
        activity.mediaRepository = provider;
    }

    public static void injectInterstitialAd(ImageResultActivity activity, AdPresenter interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }

    public static void injectDeleteActionFactory(ImageResultActivity activity, MediaJobBuilder deleteActionFactory) {
        activity.deleteActionFactory = deleteActionFactory;
    }

    public static void injectPremiumManager(ImageResultActivity activity, IPremiumManager manager) {
        activity.premiumManager = manager;
    }

    public static void injectRatingManager(ImageResultActivity activity, RatingStateManager ratingManager) {
        activity.ratingManager = ratingManager;
    }

    public static void injectAdsConfigProvider(ImageResultActivity activity, AppSettings adsConfigProvider) {
        // The adsConfigProvider field receives AppSettings.
        activity.adsConfigProvider = adsConfigProvider;
    }

    public static void injectResultManager(ImageResultActivity activity, ResultManager resultManager) {
        activity.resultManager = resultManager;
    }
}
