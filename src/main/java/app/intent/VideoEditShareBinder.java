/*
 * Writes dependencies into an ExternalVideoShareForEditActivity: each public static method stores
 * one passed value straight into one field of the target, with no null check. The class is
 * abstract and implements Dagger's MembersInjector, so it is reached through these static helpers,
 * which can run in any order.
 */
package app.intent;

import com.alvovan.share.ExternalVideoShareForEditActivity;
import com.core.app.ApplicationConfig;
import app.launcher.ActivityUtils;
import app.startup.LifecycleHook;
import audio.AudioNavigator;
import videoinfo.VideoInfoProvider;
import dagger.MembersInjector;

public abstract class VideoEditShareBinder implements MembersInjector {

    public static void setApplicationConfig(ExternalVideoShareForEditActivity target, ApplicationConfig connfig) {
        target.applicationConfig = connfig;
    }

    public static void injectPermissionManager(ExternalVideoShareForEditActivity target, LifecycleHook permissionManager) {
        target.permissionManager = permissionManager;
    }



    public static void injectFileManager(ExternalVideoShareForEditActivity target, AudioNavigator fileManager) {
        target.fileManager = fileManager;
    }

    /**
     * The VideoInfoProvider goes into the field named loader.
     */
    public static void injectLoader(ExternalVideoShareForEditActivity target, VideoInfoProvider videoLoader) {
        target.loader = videoLoader;
    }

    public static void injectShareRouter(ExternalVideoShareForEditActivity target, ActivityUtils shareRouter) {
        target.shareRouter = shareRouter;
    }

}
