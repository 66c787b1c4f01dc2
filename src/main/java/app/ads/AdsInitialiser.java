/*
 * Starts the Google Mobile Ads SDK for users who are not premium, then passes the activity to a
 * listener and starts the app-open ad manager once the SDK reports it is ready. The constructor
 * creates the AppOpenAdManager only if isPro is false at that moment, and leaves it null
 * otherwise. initialise checks isPro again, returns early after a completed start, and posts
 * MobileAds.initialize to the main thread through the TaskExecutor. The initialised flag changes
 * only inside the SDK completion callback, so the guard blocks calls made after that callback has
 * run.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.pelrivo.ads.AppOpenAdManager;
import com.core.app.IPremiumManager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.core.CrashReporter;
import app.core.Logger;
import app.dispatch.TaskExecutor;
import app.feedback.RatingStateManager;
import app.startup.ActivityInitializer;
import app.startup.ActivityListener;

/**
 * initialises ads and app open ad manager
 */
public class AdsInitialiser implements ActivityInitializer {
    public final IPremiumManager premiumManager;
    public final AppOpenAdManager appOpenAdManager;
    public final ActivityListener adsConfig;
    public final RatingStateManager appState;
    public final TaskExecutor uiRunner;
    /**
     * Set to true only in onInitializationComplete, not when initialise posts its work.
     */
    public boolean initialised = false;

    public AdsInitialiser(
            final Context context,
            final ActivityListener adsConfig,
            final IPremiumManager premiumManager,
            final RatingStateManager appState,
            final String appOpenAdAppOpenAdId,
            final TaskExecutor uiRunner) {
        this.adsConfig = adsConfig;
        this.premiumManager = premiumManager;
        this.appState = appState;
        this.uiRunner = uiRunner;
        // This decision is fixed when the object is built, so appOpenAdManager stays null for the
        // object's lifetime if the user was pro at construction; the completion callback checks
        // for null before using it.
        if (!premiumManager.isPro()) {
            this.appOpenAdManager = new AppOpenAdManager(
                    context,
                    premiumManager,
                    appOpenAdAppOpenAdId
            );
        } else {
            this.appOpenAdManager = null;
        }
    }

    @Override
    public void initialise(final Activity activity) {
        // A pro user returns before anything is posted, so neither the SDK nor adsConfig is
        // touched.
        if (premiumManager.isPro()) {
            Logger.logError("AdsInitialiser", "initialise, should not be called for the premium app!");
            return;
        }
        if (initialised) {
            Logger.logError("AdsInitialiser", "initialise, already initialised!");
            return;
        }
        // This catch covers only the act of posting; exceptions thrown later inside run() or the
        // completion callback happen on the main thread, outside this try.
        try {
            uiRunner.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                        @Override
                        public void onInitializationComplete(InitializationStatus initializationStatus) {
                            Logger.logDebug("AdsInitialiser", "_ADS_ _INIT_ onInitializationComplete Ads");
                            // adsConfig is notified before the app-open manager is initialised, so
                            // listener setup such as consent observers comes first.
                            adsConfig.onActivity(activity);
                            if (appOpenAdManager != null) {
                                appOpenAdManager.initialise(activity);
                            }
                            initialised = true;
                        }
                    });
                }
            });
        } catch (Throwable e) {
            Logger.logError("AdsInitialiser", "_INIT_ initAds, exception: " + e);
            CrashReporter.reportException(e);
        }
    }
}
