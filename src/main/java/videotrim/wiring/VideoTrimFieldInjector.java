/*
 * Assigns six injected dependencies to public fields of VideoTrimActivity through static setters,
 * one per field. The field names do not match the injected types, so the setter name, not the
 * parameter type, shows which field is written. Each setter only assigns and can run in any order.
 */
package videotrim.wiring;

import app.media.helpers.AppSettings;
import videoinfo.MetadataLoader;
import app.player.helpers.AudioPlaylist;
import app.player.helpers.VideoPlaylist;
import app.request.RequestRegistry;
import com.alvovan.videokit.trim.VideoTrimActivity;
import com.core.app.ApplicationConfig;
import dagger.MembersInjector;

public abstract class VideoTrimFieldInjector implements MembersInjector {

    public static void injectTrimRepository(VideoTrimActivity target, VideoPlaylist value) {
        target.trimRepository = value;
    }

    public static void injectTrimController(VideoTrimActivity target, AudioPlaylist value) {
        target.trimController = value;
    }

    public static void injectTrimNavigator(VideoTrimActivity target, AppSettings value) {
        target.trimNavigator = value;
    }

    public static void injectConfig(VideoTrimActivity target, ApplicationConfig value) {
        target.config = value;
    }

    public static void injectTrimTracker(VideoTrimActivity target, RequestRegistry value) {
        target.trimTracker = value;
    }

    public static void injectTrimAnalytics(VideoTrimActivity target, MetadataLoader value) {
        target.trimAnalytics = value;
    }
}
