/*
 * Member injection for ViewImageActivity through static methods, one per public field, each
 * storing its argument unchanged. It mirrors the grabbed-frames injector field for field; the
 * types stored, not the parameter names, show what each field receives.
 */
package app.imageviewer;

import audio.AudioNavigator;
import dagger.MembersInjector;
import app.launcher.ActivityUtils;
import app.media.job.MediaJobBuilder;
import app.metadata.AVInfoProvider;
import app.startup.ActivityInitializer;
import app.startup.LifecycleHook;
import com.alvovan.videokit.imageview.ViewImageActivity;
import com.core.app.IPremiumManager;
import gallery.ImageGallery;
import premium.analytics.PurchaseEvents;

public abstract class ViewImageActivityInjector implements MembersInjector {

    public static void injectFrameCallback(ViewImageActivity activity, ActivityInitializer frameCallback) {
        activity.frameCallback = frameCallback;
    }

    /**
     * frameGrabber takes a LifecycleHook, and frameCallback above takes an ActivityInitializer.
     */
    public static void injectFrameGrabber(ViewImageActivity activity, LifecycleHook frameCapture) {
        activity.frameGrabber = frameCapture;
    }

    public static void injectViewerSettings(ViewImageActivity activity, PurchaseEvents settings) {
        activity.viewerSettings = settings;
    }

    public static void injectPremiumManager(ViewImageActivity activity, IPremiumManager premiumManager) {
        activity.premiumManager = premiumManager;
    }

    public static void injectMediaRepository(ViewImageActivity activity, ImageGallery mediaRepository) {
        activity.mediaRepository = mediaRepository;
    }

    /**
     * The parameter is named mediaRepository but fills imageInfoSource with an AVInfoProvider.
     */
    public static void injectImageInfoSource(ViewImageActivity activity, AVInfoProvider mediaRepository) {
        activity.imageInfoSource = mediaRepository;
    }

    public static void injectImageProcessor(ViewImageActivity activity, AudioNavigator imageProcessor) {
        activity.imageProcessor = imageProcessor;
    }

    /**
     * adHelper receives an ActivityUtils instance.
     */
    public static void injectAdHelper(ViewImageActivity activity, ActivityUtils adHelper) {
        activity.adHelper = adHelper;
    }

    public static void injectEventSink(ViewImageActivity activity, MediaJobBuilder mediaJobBuilder) {
        // eventSink holds a MediaJobBuilder.
        activity.eventSink = mediaJobBuilder;
    }
}
