/*
 * Runs one-time setup and teardown of shared components, choosing the route by the kind of context
 * it gets. onAttach sends an Application in the main process to app setup, an Application in any
 * other process to service setup, and an Activity to activity setup. Activity setup also queues an
 * InitRunnable that starts SimpleAudioPlayer on the executor. Each route is guarded by its own
 * boolean, so repeat calls do nothing. onDetach releases both initializers, stops ActionExecutor,
 * queues releaseServices and clears all three flags so setup can run again.
 */
package app.init2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import app.audio2.SimpleAudioPlayer;
import app.cache2.DiskCacheStore;
import app.core.Logger;
import app.init.VideoInitStep;
import app.player.action.ActionExecutor;
import app.startup.ApplicationInitializer;
import app.startup.ImageLoaderInitializer;
import app.startup.LifecycleHook;
import app.util.ProcessUtils;

import com.core.app.ApplicationConfig;
import com.core.app.IPremiumManager;

import java.util.concurrent.ExecutorService;

public class AppInitializer implements LifecycleHook
{
    public final ApplicationConfig applicationConfig;

    public final ApplicationInitializer appInitializer;

    public final VideoInitStep dataInitializer;

    public final IPremiumManager premiumManager;

    public final DiskCacheStore serviceInitializer;

    public final ExecutorService executor;

    public boolean initialised = false;

    public boolean finalised = false;

    public boolean initialisedForService = false;



    public AppInitializer(final ApplicationConfig _applicationConfig,
                          final ApplicationInitializer _appSharedInitializer,
                          final VideoInitStep _dataInitializer,
                          final IPremiumManager _premiumManager,
                          final ExecutorService _executor,
                          final DiskCacheStore _serviceInitializer) {
        applicationConfig = _applicationConfig;
        appInitializer = _appSharedInitializer;
        dataInitializer = _dataInitializer;
        premiumManager = _premiumManager;
        executor = _executor;
        serviceInitializer = _serviceInitializer;
    }


    @Override
    public void onAttach(final Context applicationContext) {
        Logger.logInfo("AlvovanApplicationInit", "AlvovanInitializer.initialise");

        // Any context that is neither an Application nor an Activity, such as a Service, is only
        // logged, and nothing is set up.
        if (applicationContext instanceof Application)
        {
            boolean mainProcess = ProcessUtils.isMainProcess(applicationContext);
            if (mainProcess) {
                initialiseForApp(applicationContext);
            }
            else {
                initialiseForService(applicationContext);
            }
        }
        else if (applicationContext instanceof Activity)
        {
            initialiseForActivity(applicationContext);
        }
        else
        {
            Logger.logError("AlvovanApplicationInit", "initialise: Unknown context type: " + applicationContext.getClass().getSimpleName());
        }
    }


    @Override
    public void onDetach(final Context applicationContext) {
        Logger.logInfo("AlvovanApplicationInit", "AlvovanInitializer.finalizeApplication");

        // Release order is appInitializer, then dataInitializer, then ActionExecutor; the disk
        // cache and audio player are released later on the executor.
        appInitializer.release();
        dataInitializer.release();

        ActionExecutor.getInstance().stop();

        // releaseServices runs on the executor, so onDetach returns without waiting for the disk
        // cache shutdown or the audio player release.
        executor.execute(this::releaseServices);

        // Clearing all three flags lets a later onAttach repeat whichever setup route it takes.
        finalised = false;
        initialisedForService = false;
        initialised = false;
    }



    /**
     * Runs only while initialisedForService is false. The shared and data initializers are set up
     * on the calling thread first, then the audio player start is queued on the executor.
     */
    public final void initialiseForActivity(final Context activityContext) {
        if (!initialisedForService) {
            Logger.logInfo("AlvovanApplicationInit", "_INIT_ initialiseForActivity");
            appInitializer.initialiseForActivity(activityContext);
            dataInitializer.initialiseForActivity(activityContext);
            final Runnable init = new InitRunnable(activityContext);
            executor.execute(init);
            initialisedForService = true;
        }
    }


    /**
     * Runs only while finalised is false; it sets up the shared and data initializers, then a new
     * ImageLoaderInitializer, for the main-process Application.
     */
    public final void initialiseForApp(final Context applicationContext) {
        if (!finalised) {
            Logger.logInfo("AlvovanApplicationInit", "_INIT_ initialiseForApp");
            appInitializer.initialiseForApp(applicationContext);
            dataInitializer.initialiseForApp(applicationContext);
            new ImageLoaderInitializer().initialize(applicationContext);
            finalised = true;
        }
    }


    /**
     * Runs only while initialised is false, for an Application outside the main process; unlike
     * the other routes, it queues no background work.
     */
    public final void initialiseForService(final Context serviceContext) {
        if (!initialised) {
            Logger.logInfo("AlvovanApplicationInit", "_INIT_ initialiseForService");
            appInitializer.initialiseForService(serviceContext);
            dataInitializer.initialiseForService(serviceContext);
            // value is never used
            int i = 4 << 1;
            initialised = true;
        }
    }


    /**
     * Called from InitRunnable on an executor thread, so SimpleAudioPlayer.init does not run on
     * the thread that called onAttach.
     */
    public static void initialiseServices(final Context context) {
        SimpleAudioPlayer.getInstance().init(context);
    }


    public static void initialiseStatic(final Context applicationContext)
    {
        initialiseServices(applicationContext);
    }


    /**
     * Shuts down the disk cache store first, then releases the audio player and its context.
     */
    private void releaseServices() {
        serviceInitializer.shutdown();
        SimpleAudioPlayer.getInstance().release();
        SimpleAudioPlayer.getInstance().releaseContext();
    }

}
