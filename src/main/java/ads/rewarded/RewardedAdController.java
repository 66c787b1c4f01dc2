/*
 * Keeps a LiveData stack of ready rewarded ads and refills it either from a timed ObjectCache
 * keyed by the ad unit id or through a Google Mobile Ads load whose callback pushes the result.
 * showAd pops an ad and shows it with the shared full-screen callback and the listener for the
 * requested type, and those callbacks drive statusEvents and screenEvents. The reward status has
 * to reach statusEvents before dismissal, because onAdDismissed reads the latest status.
 * releaseAds returns unshown ads to the cache for reuse.
 */
package ads.rewarded;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.core.CrashReporter;
import app.core.Logger;

import com.ads.rewarded.exp.RewardedAdLoadException;
import com.ads.rewarded.exp.RewardedAdShowException;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import timedcache.CacheManager;
import timedcache.ObjectCache;
import timedcache.TimedEntry;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicBoolean;

public class RewardedAdController implements RewardEarnedCallback {
    public final String adUnitId;
    public final FullScreenContentCallback fullScreenCallback;
    /**
     * Holds one listener per RewardType value, so the lookup in showAd succeeds for any non-null
     * type.
     */
    public final Map<RewardType, RewardEarnedListener> rewardListeners =  new HashMap<>();
    public ObjectCache<RewardedAd> adCache;
    public RewardedAdLoadCallback loadCallback;


    /**
     * Set to an empty stack in the constructor, so getValue() is non-null for the counting
     * methods. The newest ad sits on top and is shown first.
     */
    private MutableLiveData<Stack<TimedEntry<RewardedAd>>> loadedAds = new MutableLiveData<>();
    /**
     * True from the start of a network request until either load callback runs. Reusing a cached
     * ad never sets it.
     */
    private AtomicBoolean loading = new AtomicBoolean(false);

    public MutableLiveData<EditorStateEvent> statusEvents = new MutableLiveData<>();
    public MutableLiveData<ScreenEvent> screenEvents = new MutableLiveData<>();


    public RewardedAdController(@NonNull CacheManager cacheManager, String adUnitId){
        // A null id becomes the empty string, which also serves as the cache key.
        if(adUnitId != null)
            this.adUnitId = adUnitId;
        else
            this.adUnitId  = "";
        adCache = cacheManager.primaryCache(this.adUnitId);
        adCache.purgeExpired();
        loadedAds.setValue(new Stack<>());

        loadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                // Mutates the same stack instance, so getLoadedAdCount sees the ad at once.
                // postValue, unlike setValue, may be called off the main thread, and it notifies
                // observers later.
                Stack<TimedEntry<RewardedAd>> adsStack = loadedAds.getValue();
                adsStack.add(new TimedEntry<>(System.currentTimeMillis(), rewardedAd));
                loadedAds.postValue(adsStack);
                loading.set(false);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Logger.warn("_REWARD_ onRewardedAdFailedToLoad, "+loadAdError.getMessage());
                loading.set(false);
                CrashReporter.reportException(new RewardedAdLoadException(loadAdError.getMessage()));
            }
        };


        fullScreenCallback = new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
                super.onAdClicked();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Any Throwable thrown by the handler is discarded and not passed back to the SDK.
                try{
                    onAdDismissed();
                }catch (Throwable ignore){}
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Logger.error("_REWARD_ onAdFailedToShowFullScreenContent, error: " + adError.getMessage());
                CrashReporter.reportException(new RewardedAdShowException(adError.getMessage()));
                try{
                    onAdShowFailed();
                }catch (Throwable ignore){}
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                try{
                    onAdShown();
                }catch (Throwable ignore){}
            }
        };

        for (RewardType rewardType : RewardType.values()){
            rewardListeners.put(rewardType, new RewardEarnedListener(rewardType, this));
        }

    }


    @Override
    public void onRewardEarned(RewardType rewardType) {
        // The following dismissal sees this as the latest status and reports
        // AD_SCREEN_DISMISSED_WITH_REWARD.
        statusEvents.setValue(new EditorStateEvent(rewardType, RewardStatus.STATUS_REWARD_EARNED));
    }




    public void releaseAds(){
        // Pops every ad, newest first, into the cache. setValue then publishes the emptied stack
        // so observers see zero ads.
        Stack<TimedEntry<RewardedAd>> adStack = loadedAds.getValue();
        while (!adStack.isEmpty()){
            if(adCache != null)
                adCache.addEntry(adStack.pop());
        }
        loadedAds.setValue(adStack);
    }




    public final int getLoadedAdCount(){
        return loadedAds.getValue().size();
    }


    public LiveData getLoadedAdsLiveData() {
        return loadedAds;
    }


    public LiveData getScreenEventsLiveData() {
        return screenEvents;
    }


    public LiveData getStatusEventsLiveData() {
        return statusEvents;
    }


    public boolean hasLoadedAd(){
        return !loadedAds.getValue().isEmpty();
    }


    public boolean isLoading(){
        return loading.get();
    }


    /**
     * Example: onAdShown sets STATUS_REWARDED_AD_SHOWN. If the user closes the ad before the
     * reward listener fires, that status is still the latest, so the session ends as canceled.
     * Because every show overwrites the status, an earned status from an earlier ad does not carry
     * over.
     */
    private void onAdDismissed(){
        if(statusEvents.getValue() == null || statusEvents.getValue().getStatus() != RewardStatus.STATUS_REWARD_EARNED){
            // reward was not earned user canceled
            screenEvents.setValue(ScreenEvent.AD_SCREEN_DISMISSED_WITHOUT_REWARD);
            statusEvents.setValue(new EditorStateEvent(RewardStatus.STATUS_REWARD_SESSION_CANCELED));
        }else{
            screenEvents.setValue(ScreenEvent.AD_SCREEN_DISMISSED_WITH_REWARD);
        }
    }

    private void onAdShowFailed(){
        statusEvents.setValue(new EditorStateEvent(RewardStatus.STATUS_REWARDED_AD_SHOW_FAILED));
    }

    private void onAdShown(){
        statusEvents.setValue(new EditorStateEvent(RewardStatus.STATUS_REWARDED_AD_SHOWN));
        screenEvents.setValue(ScreenEvent.AD_SCREEN_SHOWN);
    }



    /**
     * If an ad is already on the stack, this returns without emitting a status. Otherwise it moves
     * one cached ad onto the stack or, when the cache is empty, starts a request that loadCallback
     * finishes. It does not check loading itself; RewardedAdManager consults isLoading before
     * calling it.
     */
    public void loadAd(Context context){
        adCache.purgeExpired();
        if(getLoadedAdCount() > 0){
            return;
        }else if(getLoadedAdCount() == 0 && adCache.hasPending()){
            // reuse a cached ad instead of requesting a new one
            TimedEntry<RewardedAd> entry = adCache.pollEntry();
            Stack<TimedEntry<RewardedAd>> s = loadedAds.getValue();
            s.add(entry);
            loadedAds.setValue(s);
        }else {
            loading.set(true);
            AdRequest adRequest = new AdRequest.Builder().build();
            // Only the application context reaches the SDK, even when the caller passes an
            // Activity.
            RewardedAd.load(context.getApplicationContext(),adUnitId, adRequest, loadCallback);
        }
        statusEvents.setValue(new EditorStateEvent(RewardStatus.STATUS_NEW_SESSION_INITIATED));
    }


    /**
     * The ad leaves the stack before it is shown, so a later pop cannot return it again. On an
     * empty stack, pop throws EmptyStackException, and the catch turns that into false, as it does
     * for any error from show.
     */
    public boolean showAd(@NonNull Activity activity, @NonNull RewardType rewardType){
        try {
            boolean ok = false;
            TimedEntry<RewardedAd> entry = loadedAds.getValue().pop();
            if (entry != null) {
                entry.value.setFullScreenContentCallback(fullScreenCallback);
                entry.value.show(activity, rewardListeners.get(rewardType));
                ok = true;
            } else {
                Logger.warn("_REWARD_ showAd, ad not loaded!");
            }
            return ok;

        }catch (Throwable th){
            Logger.error("_REWARD_ showAd: "+th);
            return false;
        }
    }

}
