/*
 * Holds one shared instance of each of ten services in public static fields, so any class can
 * reach them without passing references around. init stores all ten in a single call, and each
 * getter only returns its field, so a getter called before init, or for a service passed in as
 * null, returns null. The fields are public and writable, so code can also replace a service
 * directly without going through init.
 */
package editor;

import com.core.app.ApplicationConfig;

import app.audio.AudioInfoProvider;
import app.dispatch.TaskExecutor;
import app.task.ExportController;
import app.request.RequestRegistry;
import app.video.VideoSessionManager;
import app.video.gallery.VideoSourceFactory;
import videoinfo.VideoInfoProvider;
import app.videoeditor.config.VideoEditorConfigProvider;
import videoengine.ProjectSessionManager;

public abstract class ServiceLocator {
    /**
     * Field names differ from their types, for example mediaManager holds a
     * VideoEditorConfigProvider and eventBus a TaskExecutor; go by the type to know what each
     * getter returns.
     */
    public static ProjectSessionManager sessionManager;
    public static ApplicationConfig appConfig;
    public static VideoEditorConfigProvider mediaManager;
    public static VideoSourceFactory sourceProvider;
    public static VideoInfoProvider uriValidator;
    public static RequestRegistry resourceManager;
    public static ExportController exportController;
    public static AudioInfoProvider audioUriValidator;
    public static TaskExecutor eventBus;
    public static VideoSessionManager sessionListener;

    public static ApplicationConfig getAppConfig() {
        return appConfig;
    }

    public static AudioInfoProvider getAudioUriValidator() {
        return audioUriValidator;
    }

    public static TaskExecutor getEventBus() {
        return eventBus;
    }

    public static RequestRegistry getResourceManager() {
        return resourceManager;
    }


    public static ProjectSessionManager getSessionManager() {
        return sessionManager;
    }

    public static VideoEditorConfigProvider getMediaManager() {
        return mediaManager;
    }

    public static ExportController getExportController() {
        return exportController;
    }

    public static VideoInfoProvider getUriValidator() {
        return uriValidator;
    }

    public static VideoSessionManager getSessionListener() {
        return sessionListener;
    }

    public static VideoSourceFactory getSourceProvider() {
        return sourceProvider;
    }

    /**
     * Overwrites all ten fields on every call, so a second call replaces every service at once. No
     * field is volatile and nothing here is synchronized, so threads other than the caller are not
     * guaranteed to see the new values without some other ordering.
     */
    public static void init(ProjectSessionManager sessionManager,
                            VideoEditorConfigProvider mediaManager,
                            VideoSourceFactory sourceProvider,
                            ApplicationConfig appConfig,
                            RequestRegistry resourceManager,
                            VideoInfoProvider uriValidator,
                            ExportController exportController,
                            AudioInfoProvider audioUriValidator,
                            TaskExecutor eventBus,
                            VideoSessionManager sessionListener) {
        ServiceLocator.sessionManager = sessionManager;
        ServiceLocator.mediaManager = mediaManager;
        ServiceLocator.appConfig = appConfig;
        ServiceLocator.sourceProvider = sourceProvider;
        ServiceLocator.resourceManager = resourceManager;
        ServiceLocator.uriValidator=uriValidator;
        ServiceLocator.exportController=exportController;
        ServiceLocator.audioUriValidator=audioUriValidator;
        ServiceLocator.eventBus=eventBus;
        ServiceLocator.sessionListener=sessionListener;
    }


}
