package app.projects;

import com.alvovan.videokit.projects.VideoEditorProjectSelectionActivity;
import com.core.app.IPremiumManager;

import app.audio.AudioInfoProvider;
import app.launcher.ActivityUtils;
import app.video.VideoSessionManager;
import app.video.gallery.VideoSourceFactory;

import dagger.MembersInjector;

import videoinfo.VideoInfoProvider;

import rating.AppSettings;

/**
 * Setters are named after unrelated roles; the parameter type shows which field each one sets.
 */
public abstract class ProjectSelectionFieldInjector implements MembersInjector<VideoEditorProjectSelectionActivity> {

    /**
     * Sets activityUtils, not a repository.
     */
    public static void setProjectRepository(VideoEditorProjectSelectionActivity instance,
                                        ActivityUtils accessor) {
        instance.activityUtils = accessor;
    }

    /**
     * Sets the audio info provider.
     */
    public static void setProjectSorter(VideoEditorProjectSelectionActivity instance,
                                        AudioInfoProvider accessor) {
        instance.audioInfoProvider = accessor;
    }

    public static void setPremiumManager(VideoEditorProjectSelectionActivity instance,
                                         IPremiumManager accessor) {
        instance.premiumManager = accessor;
    }

    /**
     * Sets the rating app settings.
     */
    public static void setProjectLoader(VideoEditorProjectSelectionActivity instance,
                                        AppSettings accessor) {
        instance.appSettings = accessor;
    }

    public static void setProjectThumbnails(VideoEditorProjectSelectionActivity instance,
                                            VideoInfoProvider accessor) {
        instance.videoInfoProvider = accessor;
    }

    /**
     * Sets the video session manager.
     */
    public static void setProjectExporter(VideoEditorProjectSelectionActivity instance,
                                          VideoSessionManager accessor) {
        instance.videoSessionManager = accessor;
    }

    /**
     * Sets the video source factory.
     */
    public static void setProjectEventLogger(VideoEditorProjectSelectionActivity instance,
                                             VideoSourceFactory access) {
        instance.videoSourceFactory = access;
    }
}
