/*
 * Writes dependencies into an ExternalImageShareForEditActivity: each public static method stores
 * one passed value straight into one field of the target, with no null check. The class is
 * abstract and implements Dagger's MembersInjector, so it is reached through these static helpers,
 * which can run in any order.
 */
package app.intent;

import com.alvovan.share.ExternalImageShareForEditActivity;
import com.core.app.ApplicationConfig;
import app.launcher.ActivityUtils;
import app.startup.LifecycleHook;
import app.metadata.AVInfoProvider;
import audio.AudioNavigator;
import dagger.MembersInjector;

public abstract class EditImageShareBinder implements MembersInjector {

    public static void setApplicationConfig(ExternalImageShareForEditActivity target, ApplicationConfig connfig) {
        target.applicationConfig = connfig;
    }

    public static void injectPermissionManager(ExternalImageShareForEditActivity target, LifecycleHook permissionManager) {
        target.permissionManager = permissionManager;
    }

    /**
     * The AVInfoProvider goes into the field named loader.
     */
    public static void injectLoader(ExternalImageShareForEditActivity target, AVInfoProvider imageLoader) {
        target.loader = imageLoader;
    }

    public static void injectFileManager(ExternalImageShareForEditActivity target, AudioNavigator fileManager) {
        target.fileManager = fileManager;
    }

    public static void injectShareRouter(ExternalImageShareForEditActivity target, ActivityUtils shareRouter) {
        target.shareRouter = shareRouter;
    }

}
