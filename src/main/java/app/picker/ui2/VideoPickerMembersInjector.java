/*
 * Static helpers that each assign one dependency to the matching field of a VideoPickerActivity,
 * with no checks and no other effects. The activity's fields must be visible to this package for
 * these assignments to compile.
 */
package app.picker.ui2;

import com.evverex.ui.VideoPickerActivity;

import ui.fullscreen.FullscreenHelper;
import app.video.gallery.VideoGallery;
import audio.AudioNavigator;
import app.holder.ContentLoader;
import premium.PremiumRouter;
import app.ads4.ThumbnailLoader;
import timedcache.CacheManager;
import videoinfo.VideoInfoProvider;
import videopicker.VideoSelectionListener;

/**
 * Abstract, with only static members, so it cannot be instantiated directly and its methods are
 * called on the class.
 */
public abstract class VideoPickerMembersInjector implements dagger.MembersInjector {

    /**
     * Each method overwrites the field on every call, and a null argument is stored as null.
     */
    public static void injectVideoInfoProvider(VideoPickerActivity activity, VideoInfoProvider videoInfoProvider) {
        activity.videoInfoProvider = videoInfoProvider;
    }

    public static void injectVideoGallery(VideoPickerActivity activity, VideoGallery videoGallery) {
        activity.videoGallery = videoGallery;
    }

    public static void injectAudioNavigator(VideoPickerActivity activity, AudioNavigator audioNavigator) {
        activity.audioNavigator = audioNavigator;
    }

    public static void injectContentLoader(VideoPickerActivity activity, ContentLoader contentLoader) {
        activity.contentLoader = contentLoader;
    }

    public static void injectCacheManager(VideoPickerActivity activity, CacheManager cacheManager) {
        activity.cacheManager = cacheManager;
    }

    public static void injectPremiumRouter(VideoPickerActivity activity, PremiumRouter premiumRouter) {
        activity.premiumRouter = premiumRouter;
    }

    public static void injectThumbnailLoader(VideoPickerActivity activity, ThumbnailLoader thumbnailLoader) {
        activity.thumbnailLoader = thumbnailLoader;
    }

    /**
     * The FullscreenHelper is stored in the field named systemUiVisibilityController.
     */
    public static void injectSystemUiVisibilityController(VideoPickerActivity activity, FullscreenHelper systemUiVisibilityController) {
        activity.systemUiVisibilityController = systemUiVisibilityController;
    }

    /**
     * The VideoSelectionListener is stored in the field named resultProcessor.
     */
    public static void injectResultProcessor(VideoPickerActivity activity, VideoSelectionListener resultProcessor) {
        activity.resultProcessor = resultProcessor;
    }
}
