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
     * Each setter writes a single field; setter names do not always match the field they fill, so
     * check the field before changing a binding.
     */
    public static void injectConfig(ImageResultActivity activity, ApplicationConfig config) {
        activity.applicationConfig = config;
    }

    /**
     * Stores the FragmentFactory in nativeAdFactory.
     */
    public static void injectPreferences(ImageResultActivity activity, FragmentFactory provider) {
        activity.nativeAdFactory = provider;
    }

    /**
     * Stores the LifecycleCallback in adsHelper.
     */
    public static void injectSettingsRepo(ImageResultActivity activity, LifecycleCallback helper) {
        activity.adsHelper = helper;
    }

    /**
     * Stores the ImageGallery in ratingHelper.
     */
    public static void injectStateHolder(ImageResultActivity activity, ImageGallery provider) {
        activity.ratingHelper = provider;
    }

    public static void injectEventBus(ImageResultActivity activity, AVInfoProvider provider) {
        activity.mediaRepository = provider;
    }

    public static void injectLoader(ImageResultActivity activity, AdPresenter provider) {
        activity.interstitialAd = provider;
    }

    /**
     * Stores the MediaJobBuilder in deleteActionFactory.
     */
    public static void injectImageCache(ImageResultActivity activity, MediaJobBuilder provider) {
        activity.deleteActionFactory = provider;
    }

    public static void injectPremiumManager(ImageResultActivity activity, IPremiumManager manager) {
        activity.premiumManager = manager;
    }

    public static void injectScheduler(ImageResultActivity activity, RatingStateManager provider) {
        activity.ratingManager = provider;
    }

    /**
     * Stores the AppSettings in adsConfigProvider.
     */
    public static void injectRecorder(ImageResultActivity activity, AppSettings provider) {
        activity.adsConfigProvider = provider;
    }

    public static void injectViewModelFactory(ImageResultActivity activity, ResultManager provider) {
        activity.resultManager = provider;
    }
}
