/*
 * Copies each dependency onto one field of a ViewSingleImageActivity. The setters keep no state
 * and perform no checks, so their order does not matter, and a repeat call replaces the field's
 * value, null included.
 */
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
     * Each setter writes a single field and is named after it.
     */
    public static void injectApplicationConfig(ViewSingleImageActivity activity, ApplicationConfig config) {
        activity.applicationConfig = config;
    }

    public static void injectAdsHelper(ViewSingleImageActivity activity, LifecycleHook adsHelper) {
        activity.adsHelper = adsHelper;
    }

    public static void injectMediaRepository(ViewSingleImageActivity activity, AVInfoProvider provider) {
        activity.mediaRepository = provider;
    }

    public static void injectDeleteActionFactory(ViewSingleImageActivity activity, MediaJobBuilder deleteActionFactory) {
        activity.deleteActionFactory = deleteActionFactory;
    }

    public static void injectPermissionHelper(ViewSingleImageActivity activity, AudioNavigator permissionHelper) {
        // The permissionHelper field holds an AudioNavigator; follow the parameter type, not the
        // field name, when tracing this dependency.
        activity.permissionHelper = permissionHelper;
    }

}
