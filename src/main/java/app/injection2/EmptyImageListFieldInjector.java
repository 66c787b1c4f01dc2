package app.injection2;

import app.startup.LifecycleHook;
import audio.AudioNavigator;

import com.alvovan.videokit.imagelist.EmptyImageListActivity;
import com.core.app.ApplicationConfig;
import com.core.app.IAppDataCollector;

/**
 * Static setters that write each dependency straight into the activity's field.
 */
public abstract class EmptyImageListFieldInjector implements dagger.MembersInjector
{
    /**
     * The activity's lifecycleHook must be set before it relies on setup callbacks.
     */
    public static void injectField(EmptyImageListActivity activity, LifecycleHook initializer) {
        activity.lifecycleHook = initializer;
    }


    public static void injectDataCollector(EmptyImageListActivity activity, IAppDataCollector dataCollector) {
        activity.appDataCollector = dataCollector;
    }


    public static void injectConfig(EmptyImageListActivity activity, ApplicationConfig config) {
        activity.applicationConfig = config;
    }


    public static void injectHelper(EmptyImageListActivity activity, AudioNavigator helper) {
        activity.audioNavigator = helper;
    }
}
