package app.appcommon.listeners;

import com.pelrivo.activity.ViewSingleImageActivity;
import com.core.app.ApplicationConfig;

import audio.AudioNavigator;
import app.metadata.AVInfoProvider;
import app.media.job.MediaJobBuilder;
import app.startup.LifecycleHook;

/**
 * Static setters that assign injected dependencies to {@link ViewSingleImageActivity}.
 */
public abstract class ViewSingleImageFieldInjector implements dagger.MembersInjector {

    /**
     * Each setter writes a single field; setter names do not always match the field they fill.
     */
    public static void injectConfig(ViewSingleImageActivity activity, ApplicationConfig config) {
        activity.applicationConfig = config;
    }

    /**
     * Stores the LifecycleHook in adsHelper.
     */
    public static void injectFilter(ViewSingleImageActivity activity, LifecycleHook helper) {
        activity.adsHelper = helper;
    }

    public static void injectEventBus(ViewSingleImageActivity activity, AVInfoProvider provider) {
        activity.mediaRepository = provider;
    }

    public static void injectImageCache(ViewSingleImageActivity activity, MediaJobBuilder factory) {
        activity.deleteActionFactory = factory;
    }

    /**
     * Stores the AudioNavigator in permissionHelper.
     */
    public static void injectPreferences(ViewSingleImageActivity activity, AudioNavigator helper) {
        activity.permissionHelper = helper;
    }

}
