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
    public static void injectApplicationConfig(ImageResultActivity obj, ApplicationConfig config) {
        obj.applicationConfig = config;
    }

    /**
     * Stores the FragmentFactory in nativeAdFactory.
     */
    public static void injectNativeAdFactory(ImageResultActivity obj, FragmentFactory nativeAdFactory) {
        obj.nativeAdFactory = nativeAdFactory;
    }

    /**
     * Stores the LifecycleCallback in adsHelper.
     */
    public static void injectAdsHelper(ImageResultActivity obj, LifecycleCallback adsHelper) {
        obj.adsHelper = adsHelper;
    }

    /**
     * Stores the ImageGallery in ratingHelper.
     */
    public static void injectRatingHelper(ImageResultActivity obj, ImageGallery ratingHelper) {
        obj.ratingHelper = ratingHelper;
    }

    public static void injectMediaRepository(ImageResultActivity obj, AVInfoProvider provider) {
        obj.mediaRepository = provider;
    }

    public static void injectInterstitialAd(ImageResultActivity obj, AdPresenter interstitialAd) {
        obj.interstitialAd = interstitialAd;
    }

    /**
     * Stores the MediaJobBuilder in deleteActionFactory.
     */
    public static void injectDeleteActionFactory(ImageResultActivity obj, MediaJobBuilder deleteActionFactory) {
        obj.deleteActionFactory = deleteActionFactory;
    }

    public static void injectPremiumManager(ImageResultActivity obj, IPremiumManager manager) {
        obj.premiumManager = manager;
    }

    public static void injectRatingManager(ImageResultActivity obj, RatingStateManager ratingManager) {
        obj.ratingManager = ratingManager;
    }

    /**
     * Stores the AppSettings in adsConfigProvider.
     */
    public static void injectAdsConfigProvider(ImageResultActivity obj, AppSettings adsConfigProvider) {
        obj.adsConfigProvider = adsConfigProvider;
    }

    public static void injectResultManager(ImageResultActivity obj, ResultManager resultManager) {
        obj.resultManager = resultManager;
    }
}
