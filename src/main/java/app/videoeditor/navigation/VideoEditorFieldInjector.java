/*
 * Static setters that copy each injected dependency into its matching field on a
 * VideoEditorActivity, one setter per field. Each setter is a plain assignment with no checks. A
 * null argument leaves the field null, and a second call for the same field replaces the earlier
 * value. The setters share no state and do not depend on each other, so callers may invoke them in
 * any order. The class declares Dagger's MembersInjector but adds no instance method of its own,
 * which is why it stays abstract.
 */
package app.videoeditor.navigation;

import com.pelrivo.video.editor.VideoEditorActivity;
import com.core.app.ApplicationConfig;
import com.core.app.IPremiumManager;

import app.audio.AudioInfoProvider;
import app.dispatch.TaskExecutor;
import app.media.helpers.AppSettings;
import app.ads2.AdPresenter;
import app.feedback.RatingStateManager;
import app.player.helpers.VideoPlaylist;
import app.video.VideoSessionManager;
import app.video.gallery.VideoSourceFactory;
import app.videoeditor.config.VideoEditorConfigProvider;
import dagger.MembersInjector;
import timedcache.CacheManager;
import videoengine.MediaPicker;
import app.task.ExportController;
import media2.HistoryManager;
import media2.LayerManager;
import editing.SaveManager;
import videoinfo.VideoInfoProvider;
import renderer.Renderer;
import ads.rewarded.AudioAdHelper;
import premium.PremiumRouter;

/**
 * Field injection helpers for VideoEditorActivity.
 */
public abstract class VideoEditorFieldInjector implements MembersInjector {

    /**
     * Each setter writes exactly one activity field, the one it is named after.
     */
    public static void setCacheManager(VideoEditorActivity activity, CacheManager field) {
        // These writes compile across packages only because the activity's fields are public; this
        // class keeps nothing of its own between calls.
        activity.cacheManager = field;
    }

    public static void setApplicationConfig(VideoEditorActivity activity, ApplicationConfig field) {
        // Until this runs, the activity's field keeps its default value, so code that reads the
        // config before injection sees that default.
        activity.applicationConfig = field;
    }

    public static void setActivityClass(VideoEditorActivity activity, Class field) {
        // Takes a raw Class, so nothing here restricts which type the stored class object refers
        // to.
        activity.activityClass = field;
    }

    /**
     * Assigns audioInfoProvider.
     */
    public static void setAudioInfoProvider(VideoEditorActivity activity, AudioInfoProvider field) {
        activity.audioInfoProvider = field;
    }

    public static void setVideoPlaylist(VideoEditorActivity activity, VideoPlaylist field) {
        activity.videoPlaylist = field;
    }

    public static void setTaskExecutor(VideoEditorActivity activity, TaskExecutor field) {
        activity.taskExecutor = field;
    }

    public static void setMediaPicker(VideoEditorActivity activity, MediaPicker field) {
        activity.mediaPicker = field;
    }

    public static void setAppSettings(VideoEditorActivity activity, AppSettings field) {
        // The activity receives the settings object itself, so later changes made through it are
        // visible wherever else that same object is used.
        activity.appSettings = field;
    }

    public static void setAdPresenter(VideoEditorActivity activity, AdPresenter field) {
        activity.adPresenter = field;
    }

    public static void setPremiumRouter(VideoEditorActivity activity, PremiumRouter field) {
        activity.premiumRouter = field;
    }

    public static void setPremiumManager(VideoEditorActivity activity, IPremiumManager field) {
        // Typed by the IPremiumManager interface, so any implementation of it can be stored here.
        activity.premiumManager = field;
    }

    public static void setRatingStateManager(VideoEditorActivity activity, RatingStateManager field) {
        activity.ratingStateManager = field;
    }

    public static void setAudioAdHelper(VideoEditorActivity activity, AudioAdHelper field) {
        activity.audioAdHelper = field;
    }

    public static void setExportController(VideoEditorActivity activity, ExportController field) {
        activity.exportController = field;
    }

    public static void setRenderer(VideoEditorActivity activity, Renderer field) {
        activity.renderer = field;
    }

    public static void setVideoEditorConfigProvider(VideoEditorActivity activity, VideoEditorConfigProvider field) {
        // A null provider is stored as-is; a problem would only surface later, when the activity
        // uses the field.
        activity.videoEditorConfigProvider = field;
    }

    public static void setLayerManager(VideoEditorActivity activity, LayerManager field) {
        activity.layerManager = field;
    }

    public static void setHistoryManager(VideoEditorActivity activity, HistoryManager field) {
        activity.historyManager = field;
    }

    public static void setSaveManager(VideoEditorActivity activity, SaveManager field) {
        activity.saveManager = field;
    }

    public static void setVideoInfoProvider(VideoEditorActivity activity, VideoInfoProvider field) {
        activity.videoInfoProvider = field;
    }

    public static void setVideoSessionManager(VideoEditorActivity activity, VideoSessionManager field) {
        activity.videoSessionManager = field;
    }

    public static void setVideoSourceFactory(VideoEditorActivity activity, VideoSourceFactory field) {
        activity.videoSourceFactory = field;
    }
}
