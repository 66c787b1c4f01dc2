package com.alvovan;

import androidx.annotation.NonNull;
import androidx.work.Configuration;
import androidx.work.WorkerFactory;

import com.core.app.ApplicationConfig;
import com.core.app.IPremiumManager;

import java.util.concurrent.ExecutorService;

import logging.LogSink;

import app.audio.AudioInfoProvider;
import app.core.CoreLibrary;
import app.billing2.BillingProvider;
import app.dispatch.TaskExecutor;
import app.feedback.RatingDataManager;
import app.feedback.RatingStateManager;
import app.player.helpers.AudioPlaylist;
import app.player.helpers.VideoPlaylist;
import app.request.RequestRegistry;
import app.resources5.AlvovanBaseApplication;
import app.startup.LifecycleHook;
import app.task.ExportController;
import app.transfer.TransferFactory;
import app.video.VideoSessionManager;
import app.video.gallery.VideoSourceFactory;
import app.videoeditor.config.VideoEditorConfigProvider;
import premium.PremiumStatusProvider;
import rating.AppSettings;
import services.AppService;
import settingsstore.AppSettingsRepository;
import startup.StartupComponent;
import videoengine.ProjectSessionManager;
import videoinfo.VideoInfoProvider;

/**
 * The application: AlvovanBaseApplication fills these fields through the app component before
 * onCreate goes on, and the start-up work runs through the injected lifecycle hook.
 * WorkManager is configured from here (its library initializer is not used), so that the app's
 * workers are made with their dependencies.
 */
public class AlvovanApplication extends AlvovanBaseApplication implements Configuration.Provider {

    /**
     * These fields are set by injection inside super.onCreate and are null until it returns.
     */
    public PremiumStatusProvider premiumStatusProvider;
    public LifecycleHook lifecycleHook;
    public ApplicationConfig applicationConfig;
    public TransferFactory transferFactory;
    public AudioInfoProvider audioInfoProvider;
    public AudioPlaylist audioPlaylist;
    public VideoPlaylist videoPlaylist;
    public BillingProvider billingProvider;
    public TaskExecutor taskExecutor;
    public ExecutorService executorService;
    public AppSettings appSettings;
    public StartupComponent startupComponent;
    public AppService appService;
    public RequestRegistry requestRegistry;
    public IPremiumManager premiumManager;
    public RatingDataManager ratingDataManager;
    public RatingStateManager ratingStateManager;
    public AppSettingsRepository appSettingsRepository;
    public ProjectSessionManager projectSessionManager;
    public ExportController exportController;
    public VideoEditorConfigProvider videoEditorConfigProvider;
    public VideoInfoProvider videoInfoProvider;
    public VideoSessionManager videoSessionManager;
    public VideoSourceFactory videoSourceFactory;
    /**
     * Read by getWorkManagerConfiguration, so it must be injected before the first WorkManager
     * use.
     */
    public WorkerFactory workerFactory;
    public LogSink logSink;

    /**
     * Order matters. Injection comes first, then the shared holders are filled from the injected
     * fields. The hook runs last, so the start-up it runs finds every holder set.
     */
    @Override
    public void onCreate() {
        // super.onCreate injects the fields first.
        super.onCreate();
        // The core library's shared stores and the log sink that Logger writes to.
        CoreLibrary.init(this, videoPlaylist, audioPlaylist, appSettings, null, logSink);
        // The shared holder the audio picker's song downloads take their transfers from.
        app.resources13.AppRegistry.init(this, applicationConfig, null, transferFactory);
        // The media services (FFMPEGService: its start-up reads the app name) read the app's config.
        app.media.helpers.AppConfig.init(this, null, applicationConfig);
        // The video engine service (VideoEngineService) takes the editor's services from here.
        editor.ServiceLocator.init(projectSessionManager, videoEditorConfigProvider, videoSourceFactory, applicationConfig,
                requestRegistry, videoInfoProvider, exportController, audioInfoProvider, taskExecutor, videoSessionManager);
        // The hook (AppInitializer) sees an Application and runs the app or service start-up
        // (CommonApplicationInitializer) once, by process.
        lifecycleHook.onAttach(this);
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // WorkManager asks for this configuration on its first use, because its own initializer is
        // not used. Workers are then built by the injected factory, so they get their
        // dependencies.
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }

    @Override
    public void onTerminate() {
        // onTerminate is only called in emulated processes, never on real devices, so onDetach
        // cannot be relied on to run. Detaching comes before super, the reverse of onCreate's
        // order.
        lifecycleHook.onDetach(this);
        super.onTerminate();
    }
}
