package app.videolist.di;

import com.alvovan.videokit.videolist.EmptyVideoListActivity;
import com.core.app.ApplicationConfig;
import com.core.app.IAppDataCollector;
import audio.AudioNavigator;
import dagger.MembersInjector;
import app.startup.LifecycleHook;

/**
 * Members Injector
 */
public abstract class EmptyVideoListMembersInjector implements MembersInjector {

    /**
     * Each setter only assigns one field; nothing checks for null or for a value set twice.
     */
    public static void injectFactory(EmptyVideoListActivity instance, LifecycleHook member) {
        instance.lifecycleHook = member;
    }

    public static void injectDataCollector(EmptyVideoListActivity instance, IAppDataCollector member) {
        instance.appDataCollector = member;
    }

    public static void injectConfig(EmptyVideoListActivity instance, ApplicationConfig member) {
        instance.appConfig = member;
    }

    /**
     * The method name does not match the field type; go by the parameter type when wiring.
     */
    public static void injectTracker(EmptyVideoListActivity instance, AudioNavigator member) {
        instance.audioNavigator = member;
    }
}
