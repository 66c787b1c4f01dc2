/*
 * Static setters that each write one dependency straight into a field of an
 * EmptyImageListActivity. None of them checks for null, so whatever value is passed is stored as
 * given, and nothing here sets the order of the four calls.
 */
package app.injection2;

import app.startup.LifecycleHook;
import audio.AudioNavigator;

import com.alvovan.videokit.imagelist.EmptyImageListActivity;
import com.core.app.ApplicationConfig;
import com.core.app.IAppDataCollector;

public abstract class EmptyImageListFieldInjector implements dagger.MembersInjector
{
    public static void injectLifecycleHook(EmptyImageListActivity activity, LifecycleHook lifecycleHook) {
        activity.lifecycleHook = lifecycleHook;
    }


    public static void injectAppDataCollector(EmptyImageListActivity activity, IAppDataCollector dataCollector) {
        activity.appDataCollector = dataCollector;
    }


    public static void injectApplicationConfig(EmptyImageListActivity activity, ApplicationConfig config) {
        activity.applicationConfig = config;
    }


    public static void injectAudioNavigator(EmptyImageListActivity activity, AudioNavigator audioNavigator) {
        activity.audioNavigator = audioNavigator;
    }
}
