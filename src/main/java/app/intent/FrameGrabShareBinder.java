/*
 * Writes dependencies into an ExternalVideoShareForFrameGrabActivity: each public static method
 * stores one passed value straight into one field of the target, with no null check. The class is
 * abstract and implements Dagger's MembersInjector, so it is reached through these static helpers,
 * which can run in any order.
 */
package app.intent;

import com.alvovan.share.ExternalVideoShareForFrameGrabActivity;
import com.core.app.ApplicationConfig;
import app.launcher.ActivityUtils;
import app.startup.LifecycleHook;
import audio.AudioNavigator;
import videoinfo.VideoInfoProvider;
import dagger.MembersInjector;

public abstract class FrameGrabShareBinder implements MembersInjector {

    public static void setApplicationConfig(ExternalVideoShareForFrameGrabActivity target, ApplicationConfig connfig) {
        target.applicationConfig = connfig;
    }

    public static void injectPermissionManager(ExternalVideoShareForFrameGrabActivity target, LifecycleHook permissionManager) {
        target.permissionManager = permissionManager;
    }



    public static void injectFileManager(ExternalVideoShareForFrameGrabActivity target, AudioNavigator fileManager) {
        target.fileManager = fileManager;
    }

    /**
     * Here the target field is videoLoader, unlike the loader field used by several sibling
     * activities.
     */
    public static void injectVideoLoader(ExternalVideoShareForFrameGrabActivity target, VideoInfoProvider videoLoader) {
        target.videoLoader = videoLoader;
    }

    public static void injectShareRouter(ExternalVideoShareForFrameGrabActivity target, ActivityUtils shareRouter) {
        target.shareRouter = shareRouter;
    }

}
