/*
 * Static setters, each storing one dependency in the matching public field of an
 * EmptyVideoListActivity. A null argument is stored as is, and a repeat call replaces the earlier
 * value.
 */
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

    public static void injectLifecycleHook(EmptyVideoListActivity instance, LifecycleHook member) {
        instance.lifecycleHook = member;
    }

    public static void injectAppDataCollector(EmptyVideoListActivity instance, IAppDataCollector member) {
        instance.appDataCollector = member;
    }

    /**
     * These setters do not depend on each other, so they can run in any order.
     */
    public static void injectAppConfig(EmptyVideoListActivity instance, ApplicationConfig member) {
        instance.appConfig = member;
    }

    /**
     * Assigns audioNavigator.
     */
    public static void injectAudioNavigator(EmptyVideoListActivity instance, AudioNavigator member) {
        instance.audioNavigator = member;
    }
}
