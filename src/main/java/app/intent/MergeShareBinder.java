/*
 * Writes dependencies into an ExternalVideoShareForMergeActivity: each public static method stores
 * one passed value straight into one field of the target, with no null check. The class is
 * abstract and implements Dagger's MembersInjector, so it is reached through these static helpers,
 * which can run in any order.
 */
package app.intent;

import com.alvovan.share.ExternalVideoShareForMergeActivity;
import com.core.app.ApplicationConfig;
import app.launcher.ActivityUtils;
import app.startup.LifecycleHook;
import audio.AudioNavigator;
import videoinfo.VideoInfoProvider;
import dagger.MembersInjector;

abstract public class MergeShareBinder implements MembersInjector {

    public static void setApplicationConfig(ExternalVideoShareForMergeActivity target, ApplicationConfig connfig) {
        target.applicationConfig = connfig;
    }

    public static void injectPermissionManager(ExternalVideoShareForMergeActivity target, LifecycleHook permissionManager) {
        target.permissionManager = permissionManager;
    }



    public static void injectFileManager(ExternalVideoShareForMergeActivity target, AudioNavigator fileManager) {
        target.fileManager = fileManager;
    }

    /**
     * Here the target field is videoLoader rather than loader.
     */
    public static void injectVideoLoader(ExternalVideoShareForMergeActivity target, VideoInfoProvider videoLoader) {
        target.videoLoader = videoLoader;
    }

    public static void injectShareRouter(ExternalVideoShareForMergeActivity target, ActivityUtils shareRouter) {
        target.shareRouter = shareRouter;
    }

}
