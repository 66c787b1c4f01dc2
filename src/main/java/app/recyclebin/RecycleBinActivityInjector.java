/*
 * Static setters that assign each dependency directly to a field of a RecycleBinActivity for the
 * injection framework, one field per method. Each call is a plain assignment with no null check or
 * required order, and a repeated call overwrites the field.
 */
package app.recyclebin;

import com.alvovan.videokit.recycle.RecycleBinActivity;
import com.core.app.IAppDataCollector;
import com.core.app.IPremiumManager;

import dagger.MembersInjector;
import app.launcher.ActivityUtils;
import app.media.job.MediaJobBuilder;
import recycle.RecycleBin;
import app.request.RequestRegistry;
import app.startup.ActivityInitializer;
import app.video.gallery.VideoGallery;

/**
 * Field setters used by injection; each method is named after the field it sets.
 */
public abstract class RecycleBinActivityInjector implements MembersInjector {
    /**
     * RecycleBinActivity is in another package, so each field written here must be public for
     * these assignments to compile.
     */
    public static void setActivityUtils(RecycleBinActivity instance, ActivityUtils activityUtils) {
        instance.activityUtils = activityUtils;
    }

    public static void setActivityInitializer(RecycleBinActivity instance, ActivityInitializer activityInitializer) {
        instance.activityInitializer = activityInitializer;
    }

    public static void setAppDataCollector(RecycleBinActivity instance, IAppDataCollector appDataCollector) {
        instance.appDataCollector = appDataCollector;
    }

    /**
     * Sets the media job builder.
     */
    public static void setMediaJobBuilder(RecycleBinActivity instance, MediaJobBuilder mediaJobBuilder) {
        instance.mediaJobBuilder = mediaJobBuilder;
    }

    /**
     * Sets the request registry.
     */
    public static void setRequestRegistry(RecycleBinActivity instance, RequestRegistry requestRegistry) {
        instance.requestRegistry = requestRegistry;
    }

    public static void setPremiumManager(RecycleBinActivity instance, IPremiumManager premiumManager) {
        instance.premiumManager = premiumManager;
    }

    /**
     * Sets the recycle bin.
     */
    public static void setRecycleBin(RecycleBinActivity instance, RecycleBin recycleBin) {
        instance.recycleBin = recycleBin;
    }

    /**
     * Sets the trash video gallery.
     */
    public static void setTrashVideoGallery(RecycleBinActivity instance, app.trash.VideoGallery trashVideoGallery) {
        // app.trash.VideoGallery is a different type from the imported
        // app.video.gallery.VideoGallery that setVideoGallery stores, hence the fully qualified
        // name; the two fields must not be swapped.
        instance.trashVideoGallery = trashVideoGallery;
    }

    /**
     * Takes the imported app.video.gallery.VideoGallery, not the trash gallery type.
     */
    public static void setVideoGallery(RecycleBinActivity instance, VideoGallery videoGallery) {
        instance.videoGallery = videoGallery;
    }
}
