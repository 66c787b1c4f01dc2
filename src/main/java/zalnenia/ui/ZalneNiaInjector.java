/*
 * Static setters that each write one dependency straight into a ZalneNiaActivity field, in the
 * form used by Dagger MembersInjector member injection. None of them checks, copies or wraps its
 * argument.
 */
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

public abstract class ZalneNiaInjector implements MembersInjector {

    /**
     * The activity keeps the exact reference passed in, so only code that reads the field after
     * this call sees the new config.
     */
    public static void setAppConfig(ZalneNiaActivity target, ApplicationConfig config) {
        target.appConfig = config;
    }

    /**
     * Assigns audioPlaylist.
     */
    public static void setAudioPlaylist(ZalneNiaActivity target, AudioPlaylist audioPlaylist) {
        target.audioPlaylist = audioPlaylist;
    }

    public static void setVideoPlaylist(ZalneNiaActivity target, VideoPlaylist videoPlaylist) {
        target.videoPlaylist = videoPlaylist;
    }

    public static void setAppSettings(ZalneNiaActivity target, AppSettings settings) {
        target.appSettings = settings;
    }

    public static void setRequestRegistry(ZalneNiaActivity target, RequestRegistry requestRegistry) {
        target.requestRegistry = requestRegistry;
    }

    /**
     * Stores the PremiumRouter, overwriting any earlier value.
     */
    public static void setPremiumRouter(ZalneNiaActivity target, PremiumRouter premiumRouter) {
        target.premiumRouter = premiumRouter;
    }

    /**
     * This setter does no validation, like the others, so passing null clears the activity's
     * factory.
     */
    public static void setVideoSourceFactory(ZalneNiaActivity target, VideoSourceFactory videoSourceFactory) {
        target.videoSourceFactory = videoSourceFactory;
    }

}
