package app.runner.callbacks;

import com.alvovan.videokit.runner.AlvovanVideoEditorRunnerActivity;
import com.core.app.ApplicationConfig;
import com.core.app.IPremiumManager;

import app.audio.AudioInfoProvider;
import app.dispatch.TaskExecutor;
import app.feedback.RatingNavigator;
import rating.AppSettings;
import app.ads2.AdPresenter;
import app.feedback.RatingStateManager;
import videoengine.MediaPicker;
import app.task.ExportController;
import app.videoeditor.config.VideoEditorConfigProvider;
import media2.LayerManager;
import media2.HistoryManager;
import app.video.gallery.VideoGallery;
import videoinfo.VideoInfoProvider;
import app.video.VideoSessionManager;
import app.video.gallery.VideoSourceFactory;

/**
 * Static setters that assign each injected dependency straight onto the editor activity's fields.
 */
public abstract class RunnerEditorFieldSetters implements dagger.MembersInjector {
    /**
     * Setter names do not match what they set; go by the parameter type and the assigned field.
     */
    public static void setAppConfig(AlvovanVideoEditorRunnerActivity activity, ApplicationConfig config) {
        activity.appConfig = config;
    }

    public static void setProjectManager(AlvovanVideoEditorRunnerActivity activity, AudioInfoProvider manager) {
        activity.audioInfoProvider = manager;
    }

    /**
     * Sets the task executor field despite the method name.
     */
    public static void setPreviewHelper(AlvovanVideoEditorRunnerActivity activity, TaskExecutor helper) {
        activity.taskExecutor = helper;
    }

    /**
     * Sets the rating navigator field despite the method name.
     */
    public static void setBillingHelper(AlvovanVideoEditorRunnerActivity activity, RatingNavigator helper) {
        activity.ratingNavigator = helper;
    }

    public static void setPlaybackHelper(AlvovanVideoEditorRunnerActivity activity, AppSettings helper) {
        activity.appSettings = helper;
    }

    public static void setFileHelper(AlvovanVideoEditorRunnerActivity activity, AdPresenter helper) {
        activity.adPresenter = helper;
    }

    public static void setPremiumManager(AlvovanVideoEditorRunnerActivity activity, IPremiumManager manager) {
        activity.premiumManager = manager;
    }

    /**
     * Sets the rating state manager field despite the method name.
     */
    public static void setAdHelper(AlvovanVideoEditorRunnerActivity activity, RatingStateManager helper) {
        activity.ratingStateManager = helper;
    }

    public static void setTaskHelper(AlvovanVideoEditorRunnerActivity activity, app.feedback.RatingDataManager settings) {
        activity.ratingSettings = settings;
    }

    /**
     * Sets the media picker field despite the method name.
     */
    public static void setEditHelper(AlvovanVideoEditorRunnerActivity activity, MediaPicker helper) {
        activity.mediaPicker = helper;
    }

    public static void setStatsHelper(AlvovanVideoEditorRunnerActivity activity, ExportController helper) {
        activity.exportController = helper;
    }

    /**
     * Sets the video editor config provider field.
     */
    public static void setTimelineHelper(AlvovanVideoEditorRunnerActivity activity, VideoEditorConfigProvider timeline) {
        activity.videoEditorConfigProvider = timeline;
    }

    public static void setClipHelper(AlvovanVideoEditorRunnerActivity activity, LayerManager helper) {
        activity.layerManager = helper;
    }

    /**
     * Sets the history manager field despite the method name.
     */
    public static void setTrackHelper(AlvovanVideoEditorRunnerActivity activity, HistoryManager helper) {
        activity.historyManager = helper;
    }

    public static void setToolHelper(AlvovanVideoEditorRunnerActivity activity, VideoGallery gallery) {
        activity.videoGallery = gallery;
    }

    public static void setLoaderHelper(AlvovanVideoEditorRunnerActivity activity, VideoInfoProvider info) {
        activity.videoInfoProvider = info;
    }

    /**
     * Sets the video session manager field despite the method name.
     */
    public static void setExportHelper(AlvovanVideoEditorRunnerActivity activity, VideoSessionManager manager) {
        activity.videoSessionManager = manager;
    }

    /**
     * Sets the video source factory field; no null check, so null is stored as is.
     */
    public static void setUndoHelper(AlvovanVideoEditorRunnerActivity activity, VideoSourceFactory factory) {
        activity.videoSourceFactory = factory;
    }
}
