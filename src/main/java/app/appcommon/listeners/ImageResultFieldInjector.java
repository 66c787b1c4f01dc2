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
    public static void injectConfig(ImageResultActivity obj, ApplicationConfig config) {
        obj.applicationConfig = config;
    }

    /**
     * Stores the FragmentFactory in nativeAdFactory.
     */
    public static void injectPreferences(ImageResultActivity obj, FragmentFactory provider) {
        obj.nativeAdFactory = provider;
    }

    /**
     * Stores the LifecycleCallback in adsHelper.
     */
    public static void injectSettingsRepo(ImageResultActivity obj, LifecycleCallback helper) {
        obj.adsHelper = helper;
    }

    /**
     * Stores the ImageGallery in ratingHelper.
     */
    public static void injectStateHolder(ImageResultActivity obj, ImageGallery provider) {
        obj.ratingHelper = provider;
    }

    public static void injectEventBus(ImageResultActivity obj, AVInfoProvider provider) {
        obj.mediaRepository = provider;
    }

    public static void injectLoader(ImageResultActivity obj, AdPresenter provider) {
        obj.interstitialAd = provider;
    }

    /**
     * Stores the MediaJobBuilder in deleteActionFactory.
     */
    public static void injectImageCache(ImageResultActivity obj, MediaJobBuilder provider) {
        obj.deleteActionFactory = provider;
    }

    public static void injectPremiumManager(ImageResultActivity obj, IPremiumManager manager) {
        obj.premiumManager = manager;
    }

    public static void injectScheduler(ImageResultActivity obj, RatingStateManager provider) {
        obj.ratingManager = provider;
    }

    /**
     * Stores the AppSettings in adsConfigProvider.
     */
    public static void injectRecorder(ImageResultActivity obj, AppSettings provider) {
        obj.adsConfigProvider = provider;
    }

    public static void injectViewModelFactory(ImageResultActivity obj, ResultManager provider) {
        obj.resultManager = provider;
    }
}
