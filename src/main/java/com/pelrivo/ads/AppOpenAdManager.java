package com.pelrivo.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.core.app.IPremiumManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.core.Logger;

/**
 * Loads the app open ad once the ads SDK is up (AdsInitialiser) and shows it over the activity,
 * for non-pro users only.
 */
public class AppOpenAdManager {

    public final Context context;
    public final IPremiumManager premiumManager;
    public final String adUnitId;
    /**
     * This guard stops a second load while one is pending. It is cleared on both outcomes. The ad
     * is not kept, so each load is shown at most once.
     */
    public boolean loading = false;

    public AppOpenAdManager(Context context, IPremiumManager premiumManager, String adUnitId) {
        // The ad loads on the application context. Only the show needs the activity.
        this.context = context.getApplicationContext();
        this.premiumManager = premiumManager;
        this.adUnitId = adUnitId;
    }

    public void initialise(final Activity activity) {
        if (premiumManager.isPro() || loading) {
            return;
        }
        loading = true;
        // The callback holds the activity until the load ends.
        AppOpenAd.load(context, adUnitId, new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        loading = false;
                        // The state may have changed while loading.
                        if (!premiumManager.isPro() && !activity.isFinishing()) {
                            ad.show(activity);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        loading = false;
                        Logger.logDebug("AppOpenAdManager", "_ADS_ app open ad not loaded: " + error);
                    }
                });
    }
}
