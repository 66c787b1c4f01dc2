/*
 * Holds static setters that assign dependencies to a VideoEditorProjectSelectionActivity's fields,
 * one field per method. The class is abstract and stateless, and is used only through these static
 * methods, each taking the target activity and the value to store. None of them checks for null or
 * for an earlier value. The fields must be visible from the app.projects package for these
 * assignments to compile. The class declares MembersInjector without implementing injectMembers,
 * so a concrete subclass must supply it.
 */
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
 * Each setter is named after the field it sets.
 */
public abstract class ProjectSelectionFieldInjector implements MembersInjector<VideoEditorProjectSelectionActivity> {

    /**
     * Sets activityUtils.
     */
    public static void setActivityUtils(VideoEditorProjectSelectionActivity instance,
                                        ActivityUtils activityUtils) {
        instance.activityUtils = activityUtils;
    }

    public static void setAudioInfoProvider(VideoEditorProjectSelectionActivity instance,
                                            AudioInfoProvider audioInfoProvider) {
        instance.audioInfoProvider = audioInfoProvider;
    }

    /**
     * The parameter is named accessor, but the value is stored in premiumManager.
     */
    public static void setPremiumManager(VideoEditorProjectSelectionActivity instance,
                                         IPremiumManager accessor) {
        instance.premiumManager = accessor;
    }

    public static void setAppSettings(VideoEditorProjectSelectionActivity instance,
                                      AppSettings appSettings) {
        instance.appSettings = appSettings;
    }

    public static void setVideoInfoProvider(VideoEditorProjectSelectionActivity instance,
                                            VideoInfoProvider videoInfoProvider) {
        instance.videoInfoProvider = videoInfoProvider;
    }

    /**
     * Replaces any session manager set earlier on the same activity.
     */
    public static void setVideoSessionManager(VideoEditorProjectSelectionActivity instance,
                                              VideoSessionManager videoSessionManager) {
        instance.videoSessionManager = videoSessionManager;
    }

    public static void setVideoSourceFactory(VideoEditorProjectSelectionActivity instance,
                                             VideoSourceFactory videoSourceFactory) {
        instance.videoSourceFactory = videoSourceFactory;
    }
}
