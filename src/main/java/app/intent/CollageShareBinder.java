/*
 * Writes dependencies into an ExternalImageShareForCollageActivity: each public static method
 * stores one passed value straight into one field of the target, with no null check. The class is
 * abstract and implements Dagger's MembersInjector, so it is reached through these static helpers,
 * which can run in any order.
 */
package app.intent;

import com.alvovan.share.ExternalImageShareForCollageActivity;
import com.core.app.ApplicationConfig;
import app.launcher.ActivityUtils;
import app.startup.LifecycleHook;
import app.metadata.AVInfoProvider;
import audio.AudioNavigator;
import dagger.MembersInjector;

public abstract class CollageShareBinder implements MembersInjector {

    public static void setApplicationConfig(ExternalImageShareForCollageActivity target, ApplicationConfig connfig) {
        target.applicationConfig = connfig;
    }

    public static void injectPermissionManager(ExternalImageShareForCollageActivity target, LifecycleHook permissionManager) {
        target.permissionManager = permissionManager;
    }

    /**
     * Image info arrives as an AVInfoProvider and is kept in imageLoader.
     */
    public static void injectImageLoader(ExternalImageShareForCollageActivity target, AVInfoProvider imageLoader) {
        target.imageLoader = imageLoader;
    }

    public static void injectFileManager(ExternalImageShareForCollageActivity target, AudioNavigator fileManager) {
        target.fileManager = fileManager;
    }

    public static void injectShareRouter(ExternalImageShareForCollageActivity target, ActivityUtils shareRouter) {
        target.shareRouter = shareRouter;
    }

}
