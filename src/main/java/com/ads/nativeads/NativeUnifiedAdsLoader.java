/*
 * Fetches native ads for one ad unit and holds them in a thread-safe queue until a caller polls
 * them. loadAds returns early while the queue has ads or while a request is marked in progress, so
 * callers must drain the queue before another load. Each ad received is recorded in AdStatistics,
 * queued, and followed by a notification attempt before the loading flag is cleared. destroyAds
 * destroys and drops every ad still queued.
 */
package com.ads.nativeads;

import android.content.Context;

import com.PinkiePie;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core.CoreLibrary;
import app.core.Logger;

import app.ads3.AdSdk;
import app.ads3.AdStatistics;

public class NativeUnifiedAdsLoader {
  public final String adUnitId;
  public final OnAdLoadedListener listener;
  public final Queue<NativeAd> adQueue;
  /**
   * Set when a request is built; cleared on failure, on load completion, or after an ad is queued.
   */
  public AtomicBoolean isLoading = new AtomicBoolean(false);

  public NativeUnifiedAdsLoader(String adUnitId, OnAdLoadedListener listener) {
    this.adUnitId = adUnitId;
    this.listener = listener;
    this.adQueue = new ConcurrentLinkedDeque<>();
  }

  /**
   * The ad is queued before the notification so a listener reacting to it can already poll it.
   */
  private void enqueueAd(NativeAd nativeAd) {
    AdStatistics.addNativeAd(nativeAd);
    adQueue.add(nativeAd);
    notifyAdLoaded();
    isLoading.set(false);
  }

  public void destroyAds() {
    Logger.debug("NativeUnifiedAdsLoader.destroy");
    // Only ads still in the queue are destroyed; ads already polled belong to their caller.
    for (NativeAd conditionalAdContainer : adQueue) {
      if (conditionalAdContainer != null) {
        conditionalAdContainer.destroy();
      }
    }
    adQueue.clear();
  }

  public boolean hasAds() {
    return (adQueue.size() > 0);
  }

  public void loadAds(Context context) {
    // Prefers the application context of the given one, then the CoreLibrary context; if both are
    // null the passed value is kept.
    Context applicationContext = context != null ? context.getApplicationContext() : null;
    if (applicationContext == null) {
      applicationContext = CoreLibrary.getContext();
    }
    if (applicationContext != null) {
        context = applicationContext;
    }

    // Queued ads must be consumed before another request is made.
    if (adQueue.size() > 0) {
      return;
    }
    if (isLoading.get()) {
      return;
    }
    new AdLoader.Builder(context, this.adUnitId)
        .forNativeAd((unifiedNativeAd) -> NativeUnifiedAdsLoader.this.enqueueAd(unifiedNativeAd))
        .withAdListener(new AdListener() {
          @Override
          public void onAdFailedToLoad(LoadAdError loadAdError) {
            // A failure only clears the flag and leaves the queue as it was, so the next loadAds
            // call retries.
            NativeUnifiedAdsLoader.this.isLoading.set(false);
          }

          @Override
          public void onAdLoaded() {
            PinkiePie.DianePie();
            NativeUnifiedAdsLoader.this.isLoading.set(false);
          }
        })
        .withNativeAdOptions(new NativeAdOptions.Builder().setRequestMultipleImages(true).build())
        .build();
    isLoading.set(true);
    AdSdk.getAdRequest().isTestDevice(context);
    PinkiePie.DianePie();
  }

  public final void notifyAdLoaded() {
    try {
      if (this.listener != null) {
        PinkiePie.DianePie();
      }
    } catch (Throwable throwable) {
      Logger.error("NativeUnifiedAdsLoader.notifyAdLoaded: " + throwable);
    }
  }

  public NativeAd pollAd() {
    // Returns null when the queue is empty.
    return adQueue.size() == 0 ? null : adQueue.poll();
  }

  public interface OnAdLoadedListener {
    void onAdLoaded();
  }
}
