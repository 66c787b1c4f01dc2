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
 * Field setters used by injection; several method names do not match the field they set, so go by
 * parameter type.
 */
public abstract class RecycleBinActivityInjector implements MembersInjector {
    public static void setActivityUtils(RecycleBinActivity instance, ActivityUtils activityUtils) {
        instance.activityUtils = activityUtils;
    }

    public static void setEventTracker(RecycleBinActivity instance, ActivityInitializer activityInitializer) {
        instance.activityInitializer = activityInitializer;
    }

    public static void setDataCollector(RecycleBinActivity instance, IAppDataCollector appDataCollector) {
        instance.appDataCollector = appDataCollector;
    }

    /**
     * Despite the name, this sets the media job builder.
     */
    public static void setDialogHelper(RecycleBinActivity instance, MediaJobBuilder mediaJobBuilder) {
        instance.mediaJobBuilder = mediaJobBuilder;
    }

    /**
     * Despite the name, this sets the request registry.
     */
    public static void setFileHelper(RecycleBinActivity instance, RequestRegistry requestRegistry) {
        instance.requestRegistry = requestRegistry;
    }

    public static void setPremiumManager(RecycleBinActivity instance, IPremiumManager premiumManager) {
        instance.premiumManager = premiumManager;
    }

    /**
     * Despite the name, this sets the recycle bin.
     */
    public static void setPermissionHelper(RecycleBinActivity instance, RecycleBin recycleBin) {
        instance.recycleBin = recycleBin;
    }

    /**
     * Despite the name, this sets the trash video gallery.
     */
    public static void setStorageHelper(RecycleBinActivity instance, app.trash.VideoGallery videoGallery) {
        instance.trashVideoGallery = videoGallery;
    }

    public static void setVideoRepository(RecycleBinActivity instance, VideoGallery videoGallery) {
        instance.videoGallery = videoGallery;
    }
}
