/*
 * Implements AudioAdHelper by delegating to one RewardedAdController built from the cache manager
 * and ad unit id. init starts the first load, and the LiveData getters return the controller's
 * streams unchanged.
 */
package ads.rewarded;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import app.core.Logger;

import timedcache.CacheManager;

public class RewardedAdManager implements AudioAdHelper {

    @Nullable
    public CacheManager cacheManager = null;
    public final RewardedAdController controller;


    public RewardedAdManager(@NonNull CacheManager cacheManager, @NonNull String adUnitId){
        this.controller = new RewardedAdController(cacheManager, adUnitId);
    }



    @Override
    public boolean isAdReady() {
        return controller.hasLoadedAd();
    }

    @Override
    public LiveData getScreenEvents() {
        return controller.getScreenEventsLiveData();
    }

    @Override
    public LiveData getLoadedAds() {
        return controller.getLoadedAdsLiveData();
    }

    @Override
    public LiveData getStatusEvents() {
        return controller.getStatusEventsLiveData();
    }

    @Override
    public void releaseAds() {
        controller.releaseAds();
    }

    @Override
    public void init(@NonNull Context context) {
        Logger.debug("RewardedAdManager.init");
        controller.loadAd(context);
    }

    @Override
    public boolean showAd(@NonNull Activity activity, @NonNull RewardType rewardType) {
        boolean ok = false;
        if(controller.hasLoadedAd())
            ok = controller.showAd(activity, rewardType);
        // This refills the stack after a show. Example: with one ad loaded, showAd pops it, the
        // stack is left empty and no load is running, so loadAd takes a cached ad or requests a
        // new one. With no ad loaded, the method returns false but still starts a load unless one
        // is already running.
        if(!controller.hasLoadedAd() && !controller.isLoading())
            controller.loadAd(activity);
        return ok;
    }
}
