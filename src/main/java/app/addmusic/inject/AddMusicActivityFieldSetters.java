/*
 * Static setters that store each dependency into the matching field of VideoAddMusicActivity:
 * config, playlist, settings and request registry. Each one only assigns its argument, so passing
 * null leaves that field null.
 */
package app.addmusic.inject;

import app.media.helpers.AppSettings;
import app.player.helpers.VideoPlaylist;
import app.request.RequestRegistry;

import com.alvovan.videokit.addmusic.VideoAddMusicActivity;
import com.core.app.ApplicationConfig;

import dagger.MembersInjector;

public abstract class AddMusicActivityFieldSetters implements MembersInjector {
    public static void setConfig(VideoAddMusicActivity activity, ApplicationConfig config) {
        activity.config = config;
    }

    public static void setPlayerHelper(VideoAddMusicActivity activity, VideoPlaylist playerHelper) {
        activity.playerHelper = playerHelper;
    }

    public static void setMediaHelper(VideoAddMusicActivity activity, AppSettings mediaHelper) {
        activity.mediaHelper = mediaHelper;
    }

    public static void setTaskHelper(VideoAddMusicActivity activity, RequestRegistry taskHelper) {
        activity.taskHelper = taskHelper;
    }
}
