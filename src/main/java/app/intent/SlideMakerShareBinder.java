/*
 * Writes dependencies into an ExternalImageShareForSlideMakerActivity: each public static method
 * stores one passed value straight into one field of the target, with no null check. The class is
 * abstract and implements Dagger's MembersInjector, so it is reached through these static helpers,
 * which can run in any order.
 */
package app.intent;

import com.alvovan.share.ExternalImageShareForSlideMakerActivity;
import com.core.app.ApplicationConfig;
import app.launcher.ActivityUtils;
import app.startup.LifecycleHook;
import app.metadata.AVInfoProvider;
import audio.AudioNavigator;
import dagger.MembersInjector;

public abstract class SlideMakerShareBinder implements MembersInjector {

    public static void setApplicationConfig(ExternalImageShareForSlideMakerActivity target, ApplicationConfig connfig) {
        target.applicationConfig = connfig;
    }

    public static void injectPermissionManager(ExternalImageShareForSlideMakerActivity target, LifecycleHook permissionManager) {
        target.permissionManager = permissionManager;
    }

    /**
     * Image info arrives as an AVInfoProvider and is kept in the field imageLoader.
     */
    public static void injectImageLoader(ExternalImageShareForSlideMakerActivity target, AVInfoProvider imageLoader) {
        target.imageLoader = imageLoader;
    }

    public static void injectFileManager(ExternalImageShareForSlideMakerActivity target, AudioNavigator fileManager) {
        target.fileManager = fileManager;
    }

    public static void injectShareRouter(ExternalImageShareForSlideMakerActivity target, ActivityUtils shareRouter) {
        target.shareRouter = shareRouter;
    }

}
