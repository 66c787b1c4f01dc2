/*
 * Holds one static setter per injected dependency of AlvovanVideoEditorRunnerActivity, each
 * assigning its argument directly to the matching activity field. No setter checks for null or
 * copies anything, so a null argument leaves the field null and a repeated call overwrites the
 * earlier value. The setters are independent and may run in any order, yet all must complete
 * before editor code reads these fields, which nothing here enforces.
 */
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
 * Abstract, so it cannot be instantiated itself; only the static setters below carry out
 * injection.
 */
public abstract class RunnerEditorFieldSetters implements dagger.MembersInjector {
    /**
     * Each setter is named by the field it assigns.
     */
    public static void setAppConfig(AlvovanVideoEditorRunnerActivity activity, ApplicationConfig config) {
        activity.appConfig = config;
    }

    /**
     * Stores the provider reference; no audio is read here.
     */
    public static void setAudioInfoProvider(AlvovanVideoEditorRunnerActivity activity, AudioInfoProvider audioInfoProvider) {
        activity.audioInfoProvider = audioInfoProvider;
    }

    /**
     * Sets the task executor field.
     */
    public static void setTaskExecutor(AlvovanVideoEditorRunnerActivity activity, TaskExecutor taskExecutor) {
        activity.taskExecutor = taskExecutor;
    }

    /**
     * Sets the rating navigator field.
     */
    public static void setRatingNavigator(AlvovanVideoEditorRunnerActivity activity, RatingNavigator ratingNavigator) {
        activity.ratingNavigator = ratingNavigator;
    }

    /**
     * Assigns appSettings, a field separate from ratingSettings set below.
     */
    public static void setAppSettings(AlvovanVideoEditorRunnerActivity activity, AppSettings appSettings) {
        activity.appSettings = appSettings;
    }

    /**
     * Stores the presenter; no ad is shown by this call.
     */
    public static void setAdPresenter(AlvovanVideoEditorRunnerActivity activity, AdPresenter adPresenter) {
        activity.adPresenter = adPresenter;
    }

    /**
     * Accepts any IPremiumManager implementation.
     */
    public static void setPremiumManager(AlvovanVideoEditorRunnerActivity activity, IPremiumManager manager) {
        activity.premiumManager = manager;
    }

    /**
     * Sets the rating state manager field.
     */
    public static void setRatingStateManager(AlvovanVideoEditorRunnerActivity activity, RatingStateManager ratingStateManager) {
        activity.ratingStateManager = ratingStateManager;
    }

    /**
     * Stores a RatingDataManager in the field named ratingSettings, separate from
     * ratingStateManager and ratingNavigator.
     */
    public static void setRatingSettings(AlvovanVideoEditorRunnerActivity activity, app.feedback.RatingDataManager settings) {
        activity.ratingSettings = settings;
    }

    /**
     * Sets the media picker field.
     */
    public static void setMediaPicker(AlvovanVideoEditorRunnerActivity activity, MediaPicker mediaPicker) {
        activity.mediaPicker = mediaPicker;
    }

    /**
     * Stores the controller reference; no export starts here.
     */
    public static void setExportController(AlvovanVideoEditorRunnerActivity activity, ExportController exportController) {
        activity.exportController = exportController;
    }

    /**
     * Replaces any config provider set earlier.
     */
    public static void setVideoEditorConfigProvider(AlvovanVideoEditorRunnerActivity activity, VideoEditorConfigProvider videoEditorConfigProvider) {
        activity.videoEditorConfigProvider = videoEditorConfigProvider;
    }

    /**
     * Stores the layer manager; layers are not touched here.
     */
    public static void setLayerManager(AlvovanVideoEditorRunnerActivity activity, LayerManager layerManager) {
        activity.layerManager = layerManager;
    }

    /**
     * Sets the history manager field.
     */
    public static void setHistoryManager(AlvovanVideoEditorRunnerActivity activity, HistoryManager historyManager) {
        activity.historyManager = historyManager;
    }

    /**
     * Stores the gallery reference only.
     */
    public static void setVideoGallery(AlvovanVideoEditorRunnerActivity activity, VideoGallery gallery) {
        activity.videoGallery = gallery;
    }

    /**
     * Stores the provider reference only.
     */
    public static void setVideoInfoProvider(AlvovanVideoEditorRunnerActivity activity, VideoInfoProvider info) {
        activity.videoInfoProvider = info;
    }

    /**
     * Sets the video session manager field.
     */
    public static void setVideoSessionManager(AlvovanVideoEditorRunnerActivity activity, VideoSessionManager manager) {
        activity.videoSessionManager = manager;
    }

    /**
     * Stores the factory; no video source is created here.
     */
    public static void setVideoSourceFactory(AlvovanVideoEditorRunnerActivity activity, VideoSourceFactory factory) {
        activity.videoSourceFactory = factory;
    }
}
