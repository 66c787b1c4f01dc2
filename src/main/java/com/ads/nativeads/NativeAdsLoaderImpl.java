/*
 * Feeds native ads to one observer through LiveData, drawing from a per-ad-unit ObjectCache and a
 * NativeUnifiedAdsLoader. load wires the cache, loader and observer, shows a pending cached ad at
 * once or starts a load, then starts two single-thread schedulers: one swaps in a pending cached
 * ad every refresh interval, the other requests a new ad five seconds before each swap when
 * nothing is pending. Ads reported by the loader go straight to the LiveData if nothing is shown
 * yet, otherwise into the cache. When the lifecycle owner is destroyed, queued ads return to the
 * cache, the schedulers stop and the shown ad is destroyed.
 */
package com.ads.nativeads;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.core.app.IPremiumManager;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core.CoreLibrary;
import app.core.Logger;

import app.holder.ContentLoader;

import app.dispatch.TaskExecutor;

import timedcache.CacheManager;
import timedcache.ObjectCache;

public class NativeAdsLoaderImpl implements ContentLoader, NativeUnifiedAdsLoader.OnAdLoadedListener, DefaultLifecycleObserver {
  public final IPremiumManager premiumManager;
  public final TaskExecutor remoteConfig;
  public NativeUnifiedAdsLoader adsLoader;
  public ObjectCache adCache;
  public ScheduledExecutorService refreshExecutor = null;
  public ScheduledExecutorService loadExecutor = null;

  public Context context = null;
  /**
   * Default refresh period in milliseconds; the constructor replaces it.
   */
  public long refreshIntervalMs = 60_000L;

  /**
   * Toggled through setEnabled; while false the scheduled tasks leave the shown ad in place.
   */
  public AtomicBoolean isVisible = new AtomicBoolean(true);

  @Override
  public void setEnabled(boolean enabled) { isVisible.set(enabled); }

  public final Runnable adRefreshRunnable = new Runnable() {
    @Override
    public void run() {
      // Runs on the scheduler thread, so it uses postValue; a new ad is taken only when visible,
      // observed and something is pending, and the else branches just log the first failed
      // condition in that order.
      if (isVisible.get() && adLiveData.hasActiveObservers() && adCache.hasPending()) {
        adLiveData.postValue((NativeAd) adCache.take());
      } else if (!adLiveData.hasActiveObservers()) {
        Logger.logWarn("NativeAdsLoaderImpl",
            "adRefreshRunnable run: No active observers!");
      } else if (!isVisible.get()) {
        Logger.logWarn("NativeAdsLoaderImpl",
            "adRefreshRunnable run: Ad is not visible on the screen!");
      } else {
        Logger.logWarn("NativeAdsLoaderImpl",
            "adRefreshRunnable run: No ads in the cache!");
      }
    }
  };

  public final Runnable emergencyRefreshRunnable = new Runnable() {
    @Override
    public void run() {
      // Racing condition, already received an ad.
      if (adLiveData.getValue() != null) {
        return;
      }

      if (!isVisible.get()) {
        return;
      }

      // No one is interested anymore.
      if (!adLiveData.hasActiveObservers()) {
        return;
      }

      // Nothing to show yet.
      if (!adCache.hasInUse()) {
        return;
      }

      Logger.logDebug("NativeAdsLoaderImpl",
          "emergencyAdRefresh run: showing recycled ad");

      // showing recycled ad.
      adLiveData.postValue((NativeAd) adCache.release());
    }
  };

  public final Runnable loadAdsRunnable = new Runnable() {
    @Override
    public void run() {
      // Loads only when the cache has nothing pending and someone is observing, so an unobserved
      // screen fetches no ads.
      if (!adCache.hasPending() && adLiveData.hasActiveObservers()) {
        adsLoader.loadAds(context);
      }
    }
  };

  public MutableLiveData<NativeAd> adLiveData = new MutableLiveData<>();

  public NativeAdsLoaderImpl(IPremiumManager premiumManager,
                             TaskExecutor remoteConfig) {
    this.premiumManager = premiumManager;
    this.remoteConfig = remoteConfig;
    // Both schedules below read this value as milliseconds.
    this.refreshIntervalMs = (int) CoreLibrary.getNetworkMonitor().getStartTime();
  }

  @Override
  public void load(String adUnitId, Context ctx, CacheManager cacheManager, LifecycleOwner lifeCycleOwner, Observer observer) {
    adCache = cacheManager.secondaryCache(adUnitId);
    // Expired entries are purged before the pending check, so a stale ad is not handed out.
    adCache.purgeExpired();

    adsLoader = new NativeUnifiedAdsLoader(adUnitId, this);
    adLiveData.observe(lifeCycleOwner, observer);

    if (adCache.hasPending()) {
      // setValue is usable here because observe above already has to run on the main thread.
      adLiveData.setValue((NativeAd) adCache.take());
    } else {
      adsLoader.loadAds(ctx);
    }

    lifeCycleOwner.getLifecycle().addObserver(this);

    // Stops schedulers from an earlier load so repeated load calls do not run duplicate tasks.
    stopExecutors();
    refreshExecutor = Executors.newSingleThreadScheduledExecutor();
    refreshExecutor.scheduleAtFixedRate(adRefreshRunnable,
        refreshIntervalMs,
        refreshIntervalMs,
        TimeUnit.MILLISECONDS);

    loadExecutor = Executors.newSingleThreadScheduledExecutor();
    // With a 60000 ms interval, loading runs at 55000, 115000, ... ms, five seconds before each
    // refresh at 60000, 120000, ... ms, so a fresh ad can reach the cache in time; an interval
    // below 5000 gives a negative first delay, which the scheduler treats as zero.
    loadExecutor.scheduleAtFixedRate(loadAdsRunnable,
        refreshIntervalMs - 5000,
        refreshIntervalMs,
        TimeUnit.MILLISECONDS);

    // Queue an extra task to show something
    // in case the cache was empty during preparation
    if (adLiveData.getValue() == null && adCache.hasInUse()) {
      Logger.logDebug("NativeAdsLoaderImpl",
          "prepare: scheduling emergencyAdRefresh");

      // One-shot task on the refresh thread, run 5000 ms after load.
      refreshExecutor.schedule(emergencyRefreshRunnable,
          5000,
          TimeUnit.MILLISECONDS);
    }
  }

  public final void release(LifecycleOwner lifeCycleOwner) {
    adLiveData.removeObservers(lifeCycleOwner);

    while (adsLoader.hasAds()) {
      // Ads the loader still holds go back to the cache for a later load instead of being
      // destroyed.
      adCache.put(adsLoader.pollAd());
    }

    if (adsLoader != null) {
      adsLoader.destroyAds();
    }

    stopExecutors();
    // Destroys the shown ad before the LiveData value is cleared below, while it can still be
    // reached.
    destroyActiveAd();

    adLiveData.setValue(null);
    context = null;
  }

  public final void destroyActiveAd() {
    if (adLiveData.getValue() != null) {
      adLiveData.getValue().destroy();
    }
  }

  public final void stopExecutors() {
    if (refreshExecutor != null) {
      // shutdownNow also cancels a pending one-shot emergency task; nulling the fields lets the
      // next load create new schedulers.
      refreshExecutor.shutdownNow();
      refreshExecutor = null;
    }
    if (loadExecutor != null) {
      loadExecutor.shutdownNow();
      loadExecutor = null;
    }
  }

  @Override
  public void onAdLoaded() {
    if (adsLoader.hasAds()) {
      // Fresh ad returned by the ad loader.
      if (adLiveData.hasActiveObservers() && adLiveData.getValue() == null) {
        // Showing the fresh ad on screen and removing it from the load queue.
        adLiveData.setValue(adsLoader.pollAd());
      } else {
        // No observer or an ad is already shown. Moving the loaded ad to the cache.
        adCache.put(adsLoader.pollAd());
      }
    } else {
      Logger.logError("NativeAdsLoaderImpl",
          "onAdLoaded: adsLoader does not have an ad!");
    }
  }

  @Override
  public void onDestroy(LifecycleOwner lifeCycleOwner) {
    Logger.logDebug("NativeAdsLoaderImpl",
        "onDestroy: lifeCycleOwner: " + lifeCycleOwner.getClass().getSimpleName());
    // Removed before release so no further lifecycle events from this owner reach this object.
    lifeCycleOwner.getLifecycle().removeObserver(this);
    release(lifeCycleOwner);
  }
}
