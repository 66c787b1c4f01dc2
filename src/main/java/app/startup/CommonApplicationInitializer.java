/*
 * Runs the startup steps for three entry points (app, activity and service), and each method sets
 * its own flag once its steps return. App start and service start share the same opening: error
 * reporting, crash reporting switched by the logging object's enabled state, log setup,
 * preloading, class-name registration and directory setup handed the injected executor. App start
 * then adds background services, remote settings with a completion listener, a delayed session
 * timer, ad marking, StrictMode relaxation, AsyncTask loading and a periodic log-cleanup job.
 * Activity start only refreshes the gallery and starts temp-file setup. Release clears temp files
 * and releases the recycle bin. None of these methods reads the flags, so calling one twice
 * repeats all of its work.
 */
package app.startup;

import android.content.Context;
import android.os.StrictMode;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import app.ads2.AdPolicy;
import app.core.CrashReporter;
import app.core.Logger;
import app.feedback.RatingDataManager;
import app.feedback.RatingStateManager;
import app.io.TempFileManager;
import app.prefs2.Initializable;
import com.core.app.ApplicationConfig;
import com.core.app.IPremiumManager;
import com.core.app.SessionTimer;
import com.core.font.FontInfo;
import com.core.media.audio.data.DefaultAudioSource;
import com.core.media.audio.data.DefaultLinkedAudioSource;
import com.core.media.audio.data.TrimmedAudioSource;
import com.core.media.common.data.AspectRatio;
import com.core.media.common.data.CanvasTransform;
import com.core.media.common.data.OutputCanvasSettings;
import com.core.media.common.data.SourceCanvasSettings;
import com.core.media.image.info.ImageInfo;
import com.dramenia.workers.LogCleanupWorker;
import com.solreno.NortaRexEditor;
import com.solreno.gpuimage.GPUImageFilter;
import com.lormelix.ads.DefaultAdsConfiguration;
import com.lormelix.ads.NoAdsConfiguration;
import com.alvevex.BrushDrawingView;
import com.alvevex.BrushMoveParams;
import com.alvevex.BrushPathCollection;
import com.alvevex.AlveVexPath;
import com.quavevex.config.AldaTroConfig;
import com.evlalor.BitmapStickerIcon;
import com.evlalor.DrawableSticker;
import com.evlalor.GifSticker;
import com.evlalor.ImageStickerList;
import com.evlalor.LottieAnimationSticker;
import com.evlalor.SVGSticker;
import com.evlalor.TextSticker;
import com.evlalor.anim.FadingInSticker;
import com.evlalor.anim.FadingInTextSticker;
import com.evlalor.anim.FadingOutSticker;
import com.evlalor.anim.FadingOutTextSticker;
import com.evlalor.anim.HorizontalScalingSticker;
import com.evlalor.anim.HorizontalScalingTextSticker;
import com.evlalor.anim.RotatingSticker;
import com.evlalor.anim.RotatingTextSticker;
import com.evlalor.anim.VerticalAndHorizontalScalingTextSticker;
import com.evlalor.anim.VerticalScalingSticker;
import com.evlalor.anim.VerticalScalingTextSticker;
import com.evlalor.anim.VerticalandHorizontalScalingSticker;
import com.evlalor.path.LinePath;
import com.evlalor.path.LineToAction;
import com.evlalor.path.MoveToAction;
import com.evlalor.path.QuadToAction;
import gallery.ImageGallery;
import persist.ClassRegistry;
import preload.Preloader;
import rating.AppSettings;
import rating.DirectoryConfig;
import recycle.RecycleBin;
import app.errors.ErrorReporter;
import onlinedb.OnlineDbVersions;

import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs the shared startup work for the application, its activities and its services.
 */
public class CommonApplicationInitializer implements ApplicationInitializer {

    /**
     * Kept to 23 characters, the tag length limit that older Android versions enforce for
     * Log.isLoggable.
     */
    private static final String TAG = "CommonApplicationInitia";

    /**
     * Its isEnabled result decides whether crash reporting is on, and its init is called on both
     * the app path and the service path.
     */
    public final Initializable logging;
    public final ApplicationConfig appConfig;
    public final IPremiumManager premiumManager;
    public final AppSettings remoteConfig;
    public final OnlineDbVersions settings;

    public final ImageGallery activityTracker;
    public final RatingStateManager remoteConfigStore;
    public final RatingDataManager sessionStore;
    public final RecycleBin backgroundServices;
    public final ExecutorService executor;
    public final AdPolicy appLifecycle;

    /**
     * Plain public fields, set to true as the last step of the matching method and never reset,
     * not even by release.
     */
    public boolean initialisedForApp = false;
    public boolean initialisedForActivity = false;
    public boolean initialisedForService = false;

    /**
     * Creates an initializer that coordinates the application startup tasks.
     *
     * @param logging the logging initializable
     * @param remoteConfig the remote configuration
     * @param premiumManager the premium manager
     * @param settings the online DB versions
     * @param appLifecycle the ad policy
     * @param appConfig the application configuration
     * @param activityTracker the activity tracker
     * @param remoteConfigStore the rating state manager
     * @param sessionStore the rating data manager
     * @param backgroundServices the background service manager
     * @param executor the executor
     */
    public CommonApplicationInitializer(Initializable logging,
                                        AppSettings remoteConfig, IPremiumManager premiumManager,
                                        OnlineDbVersions settings, AdPolicy appLifecycle, ApplicationConfig appConfig,
                                        ImageGallery activityTracker, RatingStateManager remoteConfigStore,
                                        RatingDataManager sessionStore, RecycleBin backgroundServices,
                                        ExecutorService executor) {
        this.logging = logging;
        this.appConfig = appConfig;
        this.premiumManager = premiumManager;
        this.remoteConfig = remoteConfig;
        this.settings = settings;
        this.appLifecycle = appLifecycle;
        this.activityTracker = activityTracker;
        this.remoteConfigStore = remoteConfigStore;
        this.sessionStore = sessionStore;
        this.backgroundServices = backgroundServices;
        this.executor = executor;
    }

    @Override
    public void initialiseForService(Context applicationContext) {
        // Error reporting and the crash reporter's enabled state are set up before logging and
        // every later step.
        ErrorReporter.initialize(applicationContext);
        CrashReporter.setEnabled(applicationContext, logging.isEnabled());
        Logger.logDebug(TAG, "_INIT_ initialiseForService: ");
        logging.init(); // to init log files etc.
        Preloader.preload();
        // The service path registers the same class names as the app path, so a service started
        // without the app still finds them.
        initBundleClassNameRegistry();

        // The flag is set as soon as this call returns, so work handed to the executor may still
        // be running when initialisedForService reads true.
        DirectoryConfig.getInstance().initializeAsyncForService(applicationContext, appConfig.getAppName(), executor);
        initialisedForService = true;
    }

    @Override
    public void release() {
        // Temp files are cleared before the recycle bin is released; the initialised flags keep
        // their values afterwards.
        TempFileManager.getInstance().clearAll();
        backgroundServices.release();
    }

    @Override
    public void initialiseForActivity(Context applicationContext) {
        Logger.logDebug(TAG, "_INIT_ initialiseForActivity: ");
        // Only the gallery refresh and temp-file setup run here; logging and class registration
        // are left to the app or service path.
        activityTracker.refresh();
        TempFileManager.getInstance().initializeAsync(applicationContext);
        initialisedForActivity = true;
    }

    @Override
    public void initialiseForApp(Context applicationContext) {
        ErrorReporter.initialize(applicationContext);
        CrashReporter.setEnabled(applicationContext, logging.isEnabled());
        Logger.logDebug(TAG, "_INIT_ initialiseForApp: ");
        logging.init(); // to init log files etc.
        backgroundServices.init();
        // The pro state is read once, at this moment, and passed to configure.
        remoteConfig.configure(premiumManager.isPro(), new AppSettings.Listener() {
            @Override
            public void onFailure() {
                // On failure only an error is logged, so neither settings.init nor
                // onApplicationLaunch runs for this launch.
                Logger.logError(Logger.defaultTag, "_INIT_ remoteConfiguration.init failed!");
            }

            @Override
            public void onSuccess() {
                Logger.logDebug(TAG, "_INIT_ FirebaseRemoteConfiguration.init onSuccess");
                // Runs only after remote configuration succeeds, and this callback may come after
                // initialiseForApp has already returned and set its flag.
                settings.init();
                // The player config passed here is read from remoteConfig inside the success
                // callback, after configuration has completed.
                remoteConfigStore.onApplicationLaunch(remoteConfig.getPlayerConfig());
            }
        });
        Preloader.preload();
        initBundleClassNameRegistry();
        SessionTimer.startDelayed(30L);
        DirectoryConfig.getInstance().initializeAsync(applicationContext, appConfig.getAppName(), executor);
        appLifecycle.markShown();
        initStrictModeIfNeeded();
        initAsyncTaskOnSubThread();
        scheduleLogCleanup(applicationContext);

        initialisedForApp = true;
    }

    /**
     * Looks up StrictMode.disableDeathOnFileUriExposure, which is not part of the public SDK, by
     * reflection and invokes it with a null receiver as a static method. It then installs an empty
     * VM policy, which replaces the current one with a policy that has no detections. Any
     * Throwable, such as a missing method or denied access, is logged as text and startup goes on.
     */
    public final void initStrictModeIfNeeded() {
        /*
         * Disables the crash on file:// URI exposure through reflection.
         */
        try {
            Method disableDeathOnFileUriExposure = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
            disableDeathOnFileUriExposure.invoke(null);
            // A Builder with no detect calls produces a policy that checks nothing, so any VM
            // checks set earlier are dropped.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        } catch (Throwable ex) {
            Logger.error(ex.toString());
        }

    }

    /**
     * Maps literal string keys to classes in the shared ClassRegistry. The keys are written out
     * rather than taken from the class, so renaming a class leaves its key unchanged. Registering
     * an existing key again goes to the same registerClass call with the same class.
     */
    public final void initBundleClassNameRegistry() {
        Logger.logDebug(TAG, "_INIT_ initBundleClassNameRegistry");
        ClassRegistry reg = ClassRegistry.getInstance();
        reg.registerClass("ImageInfo", ImageInfo.class);
        reg.registerClass("FontInfo", FontInfo.class);
        reg.registerClass("SourceCanvasSettings", SourceCanvasSettings.class);
        reg.registerClass("OutputCanvasSettings", OutputCanvasSettings.class);
        reg.registerClass("CanvasTransform", CanvasTransform.class);
        reg.registerClass("TextSticker", TextSticker.class);
        reg.registerClass("ImageStickerList", ImageStickerList.class);
        reg.registerClass("BrushDrawingView", BrushDrawingView.class);
        reg.registerClass("AlveVexPath", AlveVexPath.class);
        reg.registerClass("BrushMoveParams", BrushMoveParams.class);
        reg.registerClass("BrushPathCollection", BrushPathCollection.class);
        reg.registerClass("BrushPathCollection", BrushPathCollection.class);
        reg.registerClass("BrushPathCollection", BrushPathCollection.class);
        reg.registerClass("DrawableSticker", DrawableSticker.class);
        reg.registerClass("GifSticker", GifSticker.class);
        reg.registerClass("SVGSticker", SVGSticker.class);
        reg.registerClass("BitmapStickerIcon", BitmapStickerIcon.class);
        reg.registerClass("RotatingSticker", RotatingSticker.class);
        reg.registerClass("HorizontalScalingTextSticker", HorizontalScalingTextSticker.class);
        reg.registerClass("FadingOutTextSticker", FadingOutTextSticker.class);
        reg.registerClass("FadingInSticker", FadingInSticker.class);
        reg.registerClass("RotatingTextSticker", RotatingTextSticker.class);
        reg.registerClass("FadingInTextSticker", FadingInTextSticker.class);
        reg.registerClass("FadingOutSticker", FadingOutSticker.class);
        reg.registerClass("VerticalScalingTextSticker", VerticalScalingTextSticker.class);
        reg.registerClass("HorizontalScalingSticker", HorizontalScalingSticker.class);
        reg.registerClass("VerticalScalingSticker", VerticalScalingSticker.class);
        reg.registerClass("VerticalandHorizontalScalingSticker", VerticalandHorizontalScalingSticker.class);
        reg.registerClass("VerticalAndHorizontalScalingTextSticker", VerticalAndHorizontalScalingTextSticker.class);
        reg.registerClass("LottieAnimationSticker", LottieAnimationSticker.class);
        reg.registerClass("QuadToAction", QuadToAction.class);
        reg.registerClass("MoveToAction", MoveToAction.class);
        reg.registerClass("LineToAction", LineToAction.class);
        reg.registerClass("LinePath", LinePath.class);
        reg.registerClass("NortaRexEditor", NortaRexEditor.class);
        reg.registerClass("GPUImageFilter", GPUImageFilter.class);
        reg.registerClass("DefaultLinkedAudioSource", DefaultLinkedAudioSource.class);
        reg.registerClass("DefaultAudioSource", DefaultAudioSource.class);
        reg.registerClass("TrimmedAudioSource", TrimmedAudioSource.class);
        reg.registerClass("AldaTroConfig", AldaTroConfig.class);
        reg.registerClass("DefaultAdsConfiguration", DefaultAdsConfiguration.class);
        reg.registerClass("NoAdsConfiguration", NoAdsConfiguration.class);
        reg.registerClass("AspectRatio", AspectRatio.class);
    }

    /**
     * The one-argument Class.forName both loads and initializes the class on whichever thread
     * calls this method. Any Throwable is ignored, so a failure here never stops startup.
     */
    private void initAsyncTaskOnSubThread() {
        /*
         * Loads AsyncTask early so its static initializer runs on the calling thread.
         */
        try {
            Class.forName("android.os.AsyncTask");
        } catch (Throwable ignored) {
        }

    }
    /**
     * Enqueues a log cleanup job every 15 minutes, the smallest period WorkManager accepts for
     * periodic work. On retry the linear backoff waits 10000 ms times the attempt count, so 10 s,
     * then 20 s, then 30 s. Because it is unique work named LogCleanupWorker with REPLACE, each
     * app start cancels the scheduled job and enqueues a fresh one, so at most one stays scheduled
     * and its period restarts from that launch.
     */
    public final void scheduleLogCleanup(Context context) {
        PeriodicWorkRequest cleanupRequest = new PeriodicWorkRequest.Builder(
                LogCleanupWorker.class,
                15L,
                TimeUnit.MINUTES)
                .setBackoffCriteria(BackoffPolicy.LINEAR,
                        10000L,
                        TimeUnit.MILLISECONDS)
                .build();

        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "LogCleanupWorker",
                ExistingPeriodicWorkPolicy.REPLACE,
                cleanupRequest);

    }
}
