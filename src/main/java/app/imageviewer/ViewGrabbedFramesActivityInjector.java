/*
 * Static setters that each assign one dependency to a public field of ViewGrabbedFramesActivity,
 * with no null checks or return value. The class is abstract and has no instance members, so
 * callers use the static methods directly. Parameter names do not always match the field they
 * fill, so read the assignment rather than the name.
 */
package app.imageviewer;

import audio.AudioNavigator;
import dagger.MembersInjector;
import app.launcher.ActivityUtils;
import app.media.job.MediaJobBuilder;
import app.metadata.AVInfoProvider;
import app.startup.ActivityInitializer;
import app.startup.LifecycleHook;
import com.alvovan.videokit.imageview.ViewGrabbedFramesActivity;
import com.core.app.IPremiumManager;
import gallery.ImageGallery;
import premium.analytics.PurchaseEvents;

public abstract class ViewGrabbedFramesActivityInjector implements MembersInjector {

    public static void injectFrameCallback(ViewGrabbedFramesActivity activity, ActivityInitializer frameCallback) {
        activity.frameCallback = frameCallback;
    }

    public static void injectFrameGrabber(ViewGrabbedFramesActivity activity, LifecycleHook frameCapture) {
        activity.frameGrabber = frameCapture;
    }

    /**
     * A PurchaseEvents instance becomes the activity's viewerSettings.
     */
    public static void injectViewerSettings(ViewGrabbedFramesActivity activity, PurchaseEvents settings) {
        activity.viewerSettings = settings;
    }

    public static void injectPremiumManager(ViewGrabbedFramesActivity activity, IPremiumManager premiumManager) {
        activity.premiumManager = premiumManager;
    }

    public static void injectMediaRepository(ViewGrabbedFramesActivity activity, ImageGallery mediaRepository) {
        activity.mediaRepository = mediaRepository;
    }

    /**
     * Despite the parameter name, the AVInfoProvider goes into imageInfoSource, not
     * mediaRepository.
     */
    public static void injectImageInfoSource(ViewGrabbedFramesActivity activity, AVInfoProvider mediaRepository) {
        activity.imageInfoSource = mediaRepository;
    }

    /**
     * An AudioNavigator is assigned to imageProcessor.
     */
    public static void injectImageProcessor(ViewGrabbedFramesActivity activity, AudioNavigator imageProcessor) {
        activity.imageProcessor = imageProcessor;
    }

    public static void injectAdHelper(ViewGrabbedFramesActivity activity, ActivityUtils adHelper) {
        activity.adHelper = adHelper;
    }

    /**
     * Stores a MediaJobBuilder in the eventSink field.
     */
    public static void injectEventSink(ViewGrabbedFramesActivity activity, MediaJobBuilder mediaJobBuilder) {
        activity.eventSink = mediaJobBuilder;
    }
}
