/*
 * Writes dependencies into an ExternalVideoShareForAddMusicActivity: each public static method
 * stores one passed value straight into one field of the target, with no null check. The class is
 * abstract and implements Dagger's MembersInjector, so it is reached through these static helpers,
 * which can run in any order.
 */
package app.intent;

import com.alvovan.share.ExternalVideoShareForAddMusicActivity;
import com.core.app.ApplicationConfig;
import app.launcher.ActivityUtils;
import app.startup.LifecycleHook;
import audio.AudioNavigator;
import videoinfo.VideoInfoProvider;
import dagger.MembersInjector;

public abstract class AddMusicShareBinder implements MembersInjector {

    public static void setApplicationConfig(ExternalVideoShareForAddMusicActivity target, ApplicationConfig connfig) {
        target.applicationConfig = connfig;
    }

    public static void injectPermissionManager(ExternalVideoShareForAddMusicActivity target, LifecycleHook permissionManager) {
        target.permissionManager = permissionManager;
    }



    public static void injectFileManager(ExternalVideoShareForAddMusicActivity target, AudioNavigator fileManager) {
        target.fileManager = fileManager;
    }

    /**
     * The VideoInfoProvider is stored in the field named loader, not videoLoader.
     */
    public static void injectLoader(ExternalVideoShareForAddMusicActivity target, VideoInfoProvider videoLoader) {
        target.loader = videoLoader;
    }

    public static void injectShareRouter(ExternalVideoShareForAddMusicActivity target, ActivityUtils shareRouter) {
        target.shareRouter = shareRouter;
    }

}
