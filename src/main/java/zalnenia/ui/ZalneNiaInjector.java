package zalnenia.ui;

import com.alvovan.videokit.joiner.ZalneNiaActivity;
import com.core.app.ApplicationConfig;

import app.media.helpers.AppSettings;
import app.player.helpers.AudioPlaylist;
import app.player.helpers.VideoPlaylist;
import app.request.RequestRegistry;
import app.video.gallery.VideoSourceFactory;

import dagger.MembersInjector;

import premium.PremiumRouter;

/**
 * Static setters write straight into the activity's fields, so those fields must stay non-private
 * for injection.
 */
public abstract class ZalneNiaInjector implements MembersInjector {

    public static void setConfig(ZalneNiaActivity target, ApplicationConfig config) {
        target.appConfig = config;
    }

    /**
     * Parameter names do not match the stored types; the field assigned is audioPlaylist.
     */
    public static void setPresenter(ZalneNiaActivity target, AudioPlaylist presenter) {
        target.audioPlaylist = presenter;
    }

    public static void setController(ZalneNiaActivity target, VideoPlaylist controller) {
        target.videoPlaylist = controller;
    }

    public static void setSettings(ZalneNiaActivity target, AppSettings settings) {
        target.appSettings = settings;
    }

    public static void setModel(ZalneNiaActivity target, RequestRegistry model) {
        target.requestRegistry = model;
    }

    /**
     * Stores the PremiumRouter despite the method name, overwriting any earlier value.
     */
    public static void setTracker(ZalneNiaActivity target, PremiumRouter paymentManager) {
        target.premiumRouter = paymentManager;
    }

    /**
     * Assigns videoSourceFactory; each setter replaces the previous value without checks, null
     * included.
     */
    public static void setTaskFactory(ZalneNiaActivity target, VideoSourceFactory taskInventory) {
        target.videoSourceFactory = taskInventory;
    }

}
